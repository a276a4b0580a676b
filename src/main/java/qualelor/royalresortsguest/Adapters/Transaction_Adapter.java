/*
 * Shows a list of ListTransaction entries as two kinds of row: date headers and transaction
 * groups. getItemViewType reads each entry's own type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the entry to HeaderTransactionItem or TransactionItem to fill
 * the row. Each group row holds a nested RecyclerView driven by a new Transaction_Detail_Adapter,
 * which gets this adapter's listener so taps on single transactions reach the same handler. Any
 * type other than the two ListTransaction constants throws IllegalStateException.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnTransactionClick;
import qualelor.royalresortsguest.Models.HeaderTransactionItem;
import qualelor.royalresortsguest.Models.ListTransaction;
import qualelor.royalresortsguest.Models.TransactionItem;
import qualelor.royalresortsguest.R;

public class Transaction_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as-is, and each element's getType() must match its concrete class
     * because binding casts on that value.
     */
    private List<ListTransaction> listItems;
    public Context context;
    private IOnTransactionClick listener;

    public Transaction_Adapter(Context context, List<ListTransaction> listitems, IOnTransactionClick listener) {
        listItems = listitems;
        this.context = context;
        this.listener = listener;
    }

    /**
     * viewType is the value getItemViewType returned for the position, so it follows the entry's
     * getType().
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh;
        View itemView;
        switch (viewType) {
            case ListTransaction.TYPE_HEADER:
                itemView = inflater.inflate(R.layout.layout_stay_title_item, parent, false);
                vh = new HeaderViewHolder(itemView, context);
                break;

            case ListTransaction.TYPE_TRANSACTION:
                itemView = inflater.inflate(R.layout.layout_fragment_deail_item, parent, false);
                vh = new TransactionViewHolder(itemView, context);
                break;

            default:
                throw new IllegalStateException("unsupported");

        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case ListTransaction.TYPE_HEADER:
                // A TYPE_HEADER entry that is not a HeaderTransactionItem fails here with
                // ClassCastException.
                HeaderTransactionItem item = (HeaderTransactionItem) listItems.get(position);
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.tvDate.setText(item.getDate());
                break;
            case ListTransaction.TYPE_TRANSACTION:
                TransactionItem transactionItem=(TransactionItem)listItems.get(position);
                TransactionViewHolder holder1=(TransactionViewHolder)holder;
                holder1.rvTransaction.setHasFixedSize(true);
                // A new layout manager and detail adapter are built on every bind, so a recycled
                // group row drops the transactions it showed before and lists only this entry's.
                LinearLayoutManager layoutManager= new LinearLayoutManager(context);
                holder1.rvTransaction.setLayoutManager(layoutManager);

                // The nested adapter shows transactionItem.getTransaction() and gets the same
                // click listener, so transaction taps go straight to the outer caller.
                Transaction_Detail_Adapter adapter=new Transaction_Detail_Adapter(context,transactionItem.getTransaction(),listener);
                holder1.rvTransaction.setAdapter(adapter);
                break;
            default:
                throw new IllegalStateException("unsupported");
        }

    }


    @Override
    public int getItemCount() {
        return listItems.size();
    }
    /**
     * The value is passed on unchanged; a type other than TYPE_HEADER or TYPE_TRANSACTION makes
     * both create and bind throw.
     */
    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getType();
    }

    /**
     * Row for a date heading; its text color is set once at creation, not on each bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;

        HeaderViewHolder(View v, Context context) {
            super(v);
            tvDate = v.findViewById(R.id.tvItemStatus);
            tvDate.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
        }

    }
    /**
     * Row for a transaction group: a card whose background is set once, wrapping the nested list
     * of that group's transactions.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvTransaction;
        private CardView item;

        TransactionViewHolder(View v, final Context context) {
            super(v);
            rvTransaction=v.findViewById(R.id.rvTransactions);
            item=v.findViewById(R.id.cvTransaction);
            item.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_card_border));
        }

    }
}
