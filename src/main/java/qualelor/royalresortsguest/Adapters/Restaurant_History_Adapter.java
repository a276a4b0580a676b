/*
 * Lists saved restaurant reservations in the same row layout used for requests. It fills the name,
 * date and code text views with text built from each RestaurantReservation's getters. Tapping the
 * card sends the reservation at that position to IONRestaurantReservationClick. The status image
 * is hidden on every row, and onBindViewHolder never writes the status text view, so that view
 * shows whatever the layout supplies.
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

import qualelor.royalresortsguest.Activities.IONRestaurantReservationClick;
import qualelor.royalresortsguest.Activities.IOnRequireClick;
import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;
import qualelor.royalresortsguest.R;

public class Restaurant_History_Adapter extends RecyclerView.Adapter<Restaurant_History_Adapter.ViewHolder> {


    public Context context;
    private IOnRequireClick iOnRequireClick;
    private boolean isHistory = false;

    private List<RestaurantReservation> reserveList;

    /**
     * Receives the reservation whose card was tapped.
     */
    private IONRestaurantReservationClick restaurantReservationClick;

    public Restaurant_History_Adapter(Context context, List<RestaurantReservation> listitems, IOnRequireClick iOnRequireClick, boolean isHistory, IONRestaurantReservationClick restaurantReservationClick) {
        reserveList = listitems;
        this.context=context;
        this.iOnRequireClick = iOnRequireClick;
        this.isHistory = isHistory;
        this.restaurantReservationClick = restaurantReservationClick;
    }

    @Override
    public Restaurant_History_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_request_item, parent, false);
        return new ViewHolder(view, context);
    }


    @Override
    public void onBindViewHolder(final Restaurant_History_Adapter.ViewHolder holder, final int position) {

        RestaurantReservation temp = reserveList.get(position);

        // Joins restaurant name, date and time, for example Grill - <date> <time>; Java string
        // concatenation prints null for any missing value.
        holder.tvRequireName.setText(temp.getRestaurantName()+ " - " + temp.getDateReservation() + " " + temp.getTimeReservation() );
        // Builds a sentence from the zone and party size; zone Terrace with 2 adults and 1 child
        // gives Table in Terrace zone for 2 Adults and 1 children.
        holder.tvRequireDate.setText("Table in " + temp.getZoneDescripcion() + " zone for " + temp.getAdults() + " Adults and " + temp.getChildrens() + " children");
        // Prefixes the confirmation number, so number 123 shows as Confirmation #123.
        holder.tvRequireCode.setText("Confirmation #" + temp.getConfirmacionNumber());

        // Unlike Request_Adapter, the listener sits on the card view. Position is the index
        // captured when the row was bound.
        holder.cvRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restaurantReservationClick.onClickRestaurantReservation(reserveList.get(position));
            }
        });

        // Hidden on every bind, so the icon chosen below is stored on the view but not displayed
        // while it stays GONE.
        holder.ivStatus.setVisibility(View.GONE);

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
        // One row per reservation in the list passed to the constructor.
        return reserveList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRequireName;
        private CardView cvRequire;
        private TextView tvRequireStatus;
        private TextView tvRequireDate;
        private TextView tvRequireCode;
        private RelativeLayout rlRequire;
        private ImageView ivStatus;

        ViewHolder(View v, Context context) {
            super(v);
            tvRequireName = v.findViewById(R.id.tvRequireName);
            cvRequire = v.findViewById(R.id.cvRequire);
            tvRequireStatus = v.findViewById(R.id.tvRequireStatus);
            tvRequireDate = v.findViewById(R.id.tvRequireDate);
            tvRequireCode = v.findViewById(R.id.tvRequireCode);
            rlRequire = v.findViewById(R.id.rlRequire);
            ivStatus = v.findViewById(R.id.ivStatus);

            // Only the card and layout backgrounds are styled here; text colors come from the
            // layout.
            cvRequire.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
            RelativeLayout itemLayout = v.findViewById(R.id.rlRequire);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_background_gray));
        }
    }

}
