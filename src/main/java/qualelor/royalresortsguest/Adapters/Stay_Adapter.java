/*
 * Renders a grouped list of stays in which section headers and stay entries share one list of
 * ListItem. Each item's getType decides which holder and layout it gets. onCreateViewHolder
 * inflates by that type, getItemViewType reads it from the list, and onBindViewHolder casts both
 * the item and the holder according to it, so each item's type must match its class. Headers show
 * a status label; stay rows show the property, a code and the dates, and a tap hands the Stay to
 * IOnStayClick.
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

import qualelor.royalresortsguest.Activities.IOnStayClick;
import qualelor.royalresortsguest.Models.HeaderItem;
import qualelor.royalresortsguest.Models.ListItem;
import qualelor.royalresortsguest.Models.StayItem;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class Stay_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private IOnStayClick iOnStayClick;

    /**
     * A mixed list in which TYPE_HEADER entries must be HeaderItem and TYPE_STAY entries must be
     * StayItem; otherwise the casts in onBindViewHolder throw ClassCastException.
     */
    private List<ListItem> listItems;

    public Stay_Adapter(Context context, List<ListItem> listitems, IOnStayClick iOnStayClick) {
        listItems = listitems;
        this.context=context;
        this.iOnStayClick = iOnStayClick;
    }

    // View type 0 is a status header, 1 is a stay entry
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case ListItem.TYPE_HEADER: {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_stay_title_item, parent, false);
                    return new HeaderViewHolder(view, context);
                }
                case ListItem.TYPE_STAY: {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.layout_stay_item, parent, false);
                    return new StayViewHolder(view, context);
                }
            }
        // Reached only for a view type other than the two handled cases.
        throw new IllegalStateException("unsupported");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Derives the type again from the list item rather than from the holder's class.
        switch (getItemViewType(position)) {
            case ListItem.TYPE_HEADER:
                HeaderItem item0 = (HeaderItem) listItems.get(position);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Status OUT maps to the stays_out label and IN_HOUSE to stays_inhouse. Every
                // other value, including unexpected ones, maps to stays_upcoming.
                if (item0.getStatus().equals(Utils.OUT)) {
                    headerViewHolder.tvStatus.setText(context.getString(R.string.stays_out));
                } else if (item0.getStatus().equals(Utils.IN_HOUSE)){
                    headerViewHolder.tvStatus.setText(context.getString(R.string.stays_inhouse));
                } else {
                    headerViewHolder.tvStatus.setText(context.getString(R.string.stays_upcoming));
                }
                break;
            case ListItem.TYPE_STAY:
                StayItem item = (StayItem) listItems.get(position);
                StayViewHolder stayViewHolder = (StayViewHolder) holder;
                // Compares the stay's order number with the status constants. A match shows the
                // unit code, so property P with unit 204 gives P - 204; otherwise the confirmation
                // code is shown.
                if (item.getStay().getOrderNo().equals(Utils.IN_HOUSE) || item.getStay().getOrderNo().equals(Utils.OUT)) {
                    stayViewHolder.tvTitle.setText(item.getStay().getPropertyName() + " - " + item.getStay().getUnitCode());
                } else {
                    stayViewHolder.tvTitle.setText(item.getStay().getPropertyName() + " - " + item.getStay().getConfirmationCode());
                }
                // Arrival and departure strings are joined as given, with no date formatting.
                stayViewHolder.tvSubtitle.setText(item.getStay().getArrivalDate() + " - " + item.getStay().getDepartureDate());
                stayViewHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks the item up again at click time with the bind-time position and
                        // casts it to StayItem before taking its Stay.
                        iOnStayClick.onClickStay(((StayItem) listItems.get(position)).getStay());
                    }
                });
                break;

            default:
                // Guards against a type value outside the two handled cases.
                throw new IllegalStateException("unsupported");
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the list entry, which ties the holder choice to the item's
        // class.
        return listItems.get(position).getType();
    }

    public static class StayViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvSubtitle;
        private CardView item;

        StayViewHolder(View v, final Context context) {
            super(v);
            tvTitle = v.findViewById(R.id.tvItemTitle);
            tvSubtitle = v.findViewById(R.id.tvItemSubtitle);
            item = v.findViewById(R.id.cvItem);

            // Background and text colors are fixed once per created view; the text itself is
            // filled in onBindViewHolder.
            RelativeLayout itemLayout = v.findViewById(R.id.rlItem);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            item.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_card_border));
            tvTitle.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            tvSubtitle.setTextColor(context.getResources().getColor(R.color.Caribbean_text_soft_grey));
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvStatus;

        HeaderViewHolder(View v, Context context) {
            super(v);
            tvStatus = v.findViewById(R.id.tvItemStatus);

            // Header text color is set once here; the label text changes on each bind.
            tvStatus.setTextColor(context.getResources().getColor(R.color.Caribbean_card_title));
        }
    }
}
