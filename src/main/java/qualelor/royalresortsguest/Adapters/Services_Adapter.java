/*
 * Lists service models as tappable cards showing each service's external description. It uses the
 * same dialog item layout and colors as RecyclerView_Adapter but reads typed Services objects
 * instead of JSON strings. A tap passes the Services at that row to IOnServiceClick.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.Main_Controller.IOnServiceClick;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.R;

public class Services_Adapter extends RecyclerView.Adapter<Services_Adapter.ViewHolder> {
    public Context context;
    private IOnServiceClick serviceClick;
    private List<Services> servicesList;

    public Services_Adapter(Context context, List<Services> listitems, IOnServiceClick serviceClick) {
        servicesList = listitems;
        this.context=context;
        this.serviceClick=serviceClick;
    }

    @Override
    public Services_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_newrequest_dialog_service_item, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final Services_Adapter.ViewHolder holder, final int position) {
        // The label is the external description from the Services at this position.
        holder.tvServiceName.setText(servicesList.get(position).getDescriptionForExternal());

        // The listener sits on the card and reads the list at click time, using the position
        // captured at bind.
        holder.cvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceClick.onClickService(servicesList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor; an empty list shows nothing.
        return servicesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvServiceName;
        private CardView cvService;
        private RelativeLayout relativeLayout;

        /**
         * Colors are applied once per created view: primary color for the card, accent for the
         * inner background and primary for the text.
         */
        ViewHolder(View v, Context context) {
            super(v);
            tvServiceName = v.findViewById(R.id.tvServiceDialogName);
            cvService = v.findViewById(R.id.cvDialogService);
            relativeLayout = v.findViewById(R.id.rlDialogService);

            cvService.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
            RelativeLayout itemLayout = v.findViewById(R.id.rlDialogService);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            tvServiceName.setTextColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
        }
    }
}
