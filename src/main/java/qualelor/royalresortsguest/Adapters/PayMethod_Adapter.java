/*
 * Lists payment methods in a RecyclerView, with enabled and disabled entries shown differently.
 * getItemViewType reads each element's type. onCreateViewHolder inflates the same row layout for
 * both types but builds a different holder class, and each class styles the row once in its
 * constructor. onBindViewHolder casts the element to the matching model and sets the title. Only
 * enabled rows get a click listener, which passes the pay method to the IOnPayMethodClick
 * callback. Unknown types throw IllegalStateException.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnPayMethodClick;
import qualelor.royalresortsguest.Models.ListPayMethodItem;
import qualelor.royalresortsguest.Models.PayMethodItem;
import qualelor.royalresortsguest.Models.PayMethodItemDisabled;
import qualelor.royalresortsguest.R;

public class PayMethod_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ListPayMethodItem> listItems;
    public Context context;
    private IOnPayMethodClick iOnPayMethodClick;

    public PayMethod_Adapter(Context context, List<ListPayMethodItem> listitems, IOnPayMethodClick iOnPayMethodClick) {
        this.listItems = listitems;
        this.context = context;
        this.iOnPayMethodClick = iOnPayMethodClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 0 = enabled pay method, 1 = disabled pay method
        switch (viewType) {
            // Both types share payment_row. Only the holder class differs, and it alone decides
            // the colours, so a disabled row looks different only through its constructor.
            case ListPayMethodItem.TYPE_PayMethod:
                view = inflater.inflate(R.layout.payment_row, parent, false);
                return new PayMethodViewHolder(view, context);
            case ListPayMethodItem.TYPE_PayMethodDisable:
                view = inflater.inflate(R.layout.payment_row, parent, false);
                return new PayMethodViewHolderDisabled(view, context);
            default:
                throw new IllegalStateException("unsupported");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final int viewType = getItemViewType(position);
        switch (viewType) {
            case ListPayMethodItem.TYPE_PayMethod:
                final PayMethodItem pItem = (PayMethodItem) listItems.get(position);
                PayMethodViewHolder payMethodViewHolder = (PayMethodViewHolder) holder;

                payMethodViewHolder.tvTitle.setText(pItem.getPayMethod().getsTitle());
                // The listener is set on every bind of an enabled row and replaces the one from a
                // previous bind of the same holder.
                payMethodViewHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The list is read again when the tap happens, using the position captured
                        // at bind time, instead of using pItem.
                        iOnPayMethodClick.onClickPayMethod(((PayMethodItem) listItems.get(position)).getPayMethod());

                    }
                });
                break;

            // Disabled rows get a title but no click listener. Because they have their own view
            // type, a disabled holder is never one that was bound as an enabled row and carries
            // its listener.
            case ListPayMethodItem.TYPE_PayMethodDisable:
                final PayMethodItemDisabled disabledItem = (PayMethodItemDisabled) listItems.get(position);
                PayMethodViewHolderDisabled payMethodViewHolderDisabled = (PayMethodViewHolderDisabled) holder;


                payMethodViewHolderDisabled.tvTitle.setText(disabledItem.getPayMethodDisabled().getsTitle());

                break;
            default:
                throw new IllegalStateException("unsupported");
        }
    }

    @Override
    public int getItemCount() {

        return listItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        return listItems.get(position).getType();
    }

    /**
     * Styles a disabled row with a gray background and the primary colour on the card. The image
     * view is looked up but not tinted.
     */
    public static class PayMethodViewHolderDisabled extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private CardView item;
        private ImageView imgView;

        PayMethodViewHolderDisabled(View v, final Context context) {
            super(v);

            tvTitle = v.findViewById(R.id.tvPayMethodRow);
            item = v.findViewById(R.id.cvItem);
            imgView = v.findViewById(R.id.tvPayMethodRowIMG);
            RelativeLayout relativeLayout = v.findViewById(R.id.rlPayMethodItem);
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.color_background_gray));
            item.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
        }
    }

    /**
     * Styles an enabled row with a white background and card, and tints the row image with the
     * arrow colour.
     */
    public static class PayMethodViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private CardView item;
        private ImageView imgView;

        PayMethodViewHolder(View v, final Context context) {
            super(v);

            tvTitle = v.findViewById(R.id.tvPayMethodRow);
            item = v.findViewById(R.id.cvItem);
            imgView = v.findViewById(R.id.tvPayMethodRowIMG);
            RelativeLayout relativeLayout = v.findViewById(R.id.rlPayMethodItem);
            relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            item.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            imgView.setColorFilter(context.getResources().getColor(R.color.Caribbean_arrow));
        }
    }
}
