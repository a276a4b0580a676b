/*
 * Renders follow-up requests (Requiere models) as cards showing short text, creation date, status
 * and account code, and forwards a tapped row's model to IOnRequireClick. Styling happens in two
 * places: the ViewHolder constructor applies fixed colors once when a row view is created, and
 * onBindViewHolder applies the per-row status color and icon on every bind. The isHistory flag is
 * fixed at construction and selects one status icon for the whole list.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnRequireClick;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.R;

public class Request_Adapter extends RecyclerView.Adapter<Request_Adapter.ViewHolder> {


    public Context context;
    private IOnRequireClick iOnRequireClick;
    /**
     * Set once in the constructor; true gives every row a check-circle icon, false a filled
     * circle.
     */
    private boolean isHistory = false;

    private List<Requiere> requiereList;

    public Request_Adapter(Context context, List<Requiere> listitems, IOnRequireClick iOnRequireClick, boolean isHistory) {
        requiereList = listitems;
        this.context=context;
        this.iOnRequireClick = iOnRequireClick;
        this.isHistory = isHistory;
    }

    @Override
    public Request_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_request_item, parent, false);
        return new ViewHolder(view, context);
    }


    @Override
    public void onBindViewHolder(final Request_Adapter.ViewHolder holder, final int position) {


        // Each row reads its Requiere from the list at the bound position; the getters' strings go
        // straight into the text views.
        holder.tvRequireName.setText(requiereList.get(position).getReqshort());
        holder.tvRequireDate.setText(requiereList.get(position).getCrDt());
        holder.tvRequireStatus.setText(requiereList.get(position).getStatus());
        // An exact, case-sensitive match on Completed picks the completed color; any other status
        // falls to grey. Both branches set a color because a recycled holder would otherwise keep
        // the previous row's color.
        if (requiereList.get(position).getStatus().equals("Completed")) {
            holder.tvRequireStatus.setTextColor(context.getResources().getColor(R.color.status_completed));
        } else {
            holder.tvRequireStatus.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
        }
        holder.tvRequireCode.setText(requiereList.get(position).getAccCode());

        // The listener is attached to the inner RelativeLayout, not the card. It reads the list at
        // click time using the position captured at bind.
        holder.rlRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iOnRequireClick.onRequireClicked(requiereList.get(position));
            }
        });

        // The icon is tinted with SRC_IN, which keeps the icon's shape from its alpha channel and
        // fills it with the primary color.
        if (isHistory) {
            Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_check_circle_white_36dp);
            myDrawable.setColorFilter(ContextCompat.getColor(context, R.color.Caribbean_colorPrimary), PorterDuff.Mode.SRC_IN);
            holder.ivStatus.setImageDrawable(myDrawable);

        } else {
            Drawable myDrawable = context.getResources().getDrawable(R.drawable.ic_brightness_1_white_36dp);
            myDrawable.setColorFilter(ContextCompat.getColor(context, R.color.Caribbean_colorPrimary), PorterDuff.Mode.SRC_IN);
            holder.ivStatus.setImageDrawable(myDrawable);
        }
    }

    @Override
    public int getItemCount() {
        // One card per Requiere; an empty list shows no rows.
        return requiereList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRequireName;
        private CardView cvRequire;
        private TextView tvRequireStatus;
        private TextView tvRequireDate;
        private TextView tvRequireCode;
        private RelativeLayout rlRequire;
        private ImageView ivStatus;

        /**
         * These colors are applied once per created view; the status color set here is overwritten
         * on each bind.
         */
        ViewHolder(View v, Context context) {
            super(v);
            tvRequireName = v.findViewById(R.id.tvRequireName);
            cvRequire = v.findViewById(R.id.cvRequire);
            tvRequireStatus = v.findViewById(R.id.tvRequireStatus);
            tvRequireDate = v.findViewById(R.id.tvRequireDate);
            tvRequireCode = v.findViewById(R.id.tvRequireCode);
            rlRequire = v.findViewById(R.id.rlRequire);
            ivStatus = v.findViewById(R.id.ivStatus);

            // Grey card background around a white inner layout.
            cvRequire.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_grey_background));
            RelativeLayout itemLayout = v.findViewById(R.id.rlRequire);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            tvRequireName.setTextColor(context.getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvRequireStatus.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            tvRequireDate.setTextColor(context.getResources().getColor(R.color.Caribbean_text_soft_grey));
            tvRequireCode.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
        }
    }

}
