/*
 * Lists Transaction records in one row layout, showing the place description, the voucher and the
 * amount with the money sign. Rows whose amount string parses to a number above zero pass the
 * Transaction at that position to IOnTransactionClick when tapped. Rows with no amount or a zero
 * or negative amount get no click handler. Transaction_Adapter creates this adapter for the nested
 * list inside each of its group rows.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import qualelor.royalresortsguest.Activities.IOnTransactionClick;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;

public class Transaction_Detail_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held directly; row count and click lookups both read from it.
     */
    private List<Transaction> listItems;
    public Context context;
    private IOnTransactionClick listener;

    public Transaction_Detail_Adapter(Context context, List<Transaction> listitems, IOnTransactionClick listener) {
        listItems = listitems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_deail_transaction_item, parent, false);
        // One layout serves every row, so viewType is not read.
        return new TransactionDetailViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        final Transaction transaction = listItems.get(position);
        TransactionDetailViewHolder itemHolder = (TransactionDetailViewHolder) holder;
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);
        for (int i = 0; i < listItems.size(); i++) {
        }
        itemHolder.tvDescription.setText(transaction.getPlaceDesc());
        itemHolder.tvID.setText(transaction.getVoucher());
        //Setting mount of item
        if (transaction.getAmount() != null) {
            // The amount arrives as a string: "12.5" parses to 12.5 and "%.2f" prints "12.50"
            // after the MoneySign string. The decimal separator follows the default locale, and a
            // non-numeric string throws NumberFormatException.
            itemHolder.tvMount.setText(String.format(context.getResources().getString(R.string.MoneySign) + "%.2f", Float.parseFloat(transaction.getAmount() )));
        } else {
            // Clears the text so a recycled row does not keep the amount of the transaction it
            // showed before.
            itemHolder.tvMount.setText("");
        }

        //Click listener only for items with a positive amount
        itemHolder.item.setOnClickListener(null);
        // The handler was cleared just above, so a row recycled from a positive amount loses its
        // old tap. "0" or "-3.00" leaves the row unclickable, while "12.50" attaches a handler.
        if (transaction.getAmount() != null) {
            if (Double.parseDouble(transaction.getAmount()) > 0) {
                itemHolder.item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the list at tap time with the position captured when the row was
                        // bound.
                        listener.onClickTransaction(listItems.get(position));
                    }
                });
            }
        }


    }



    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public static class TransactionDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDescription, tvMount, tvID;
        private RelativeLayout item;
        private ImageView ivArrow;

        /**
         * Colors and the arrow icon are applied once here, so binding only sets text and the click
         * handler.
         */
        TransactionDetailViewHolder(View v, final Context context) {
            super(v);
            tvID = v.findViewById(R.id.tvTransactionID);
            tvDescription = v.findViewById(R.id.tvTransactionDescription);
            tvMount = v.findViewById(R.id.tvTransactionMount);
            item = v.findViewById(R.id.rlTransactionItem);
            ivArrow = v.findViewById(R.id.ivArrow);

            // This is the same view as item, found again by the same id so its background can be
            // painted.
            RelativeLayout rlTransactionItem = v.findViewById(R.id.rlTransactionItem);
            rlTransactionItem.setBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            tvID.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            tvDescription.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            tvMount.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            ivArrow.setImageResource(R.mipmap.arrow_right_caribbean);
            ivArrow.setColorFilter(context.getResources().getColor(R.color.Caribbean_arrow));
        }

    }
}
