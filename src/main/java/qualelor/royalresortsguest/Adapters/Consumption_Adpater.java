/*
 * Shows a list of consumption records as RecyclerView rows that all use one row layout.
 * onCreateViewHolder inflates a row, and the ViewHolder looks up its text views and colours the
 * card once. onBindViewHolder then fills those views from the record at the given position, or
 * blanks them when the record's result is "0". The adapter reads the caller's list on every count
 * and bind, so it shares that list rather than owning a copy.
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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

import qualelor.royalresortsguest.Models.Response.Consumption;
import qualelor.royalresortsguest.R;

public class Consumption_Adpater extends RecyclerView.Adapter<Consumption_Adpater.ViewHolder> {

    /**
     * The caller's list is held by reference, so getItemCount and onBindViewHolder always see its
     * current contents.
     */
    private List<Consumption> consumptionList;
    public Context context;

    public Consumption_Adpater(Context context, List<Consumption> listitems) {
        this.consumptionList = listitems;
        this.context = context;
    }

    @Override
    public Consumption_Adpater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_consumption_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v, context);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Consumption_Adpater.ViewHolder holder, final int position) {

        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.CEILING);

        // Rows whose result is "0" are shown with their text cleared.
        if (!consumptionList.get(position).getResult().equals("0")) {
            // This branch is taken for any result other than the exact string "0". getResult must
            // not return null, because equals is called on it. Quantity and total must parse as
            // numbers, or Double.parseDouble throws.
            holder.tvConsumptionItemCode.setText(consumptionList.get(position).getItemCode());
            // The quantity is shown with one decimal, e.g. "1.00" becomes "1.0" and "12.00" "12.0".
            holder.tvConsumptionQuantity.setText(String.format("%.1f", Double.parseDouble(consumptionList.get(position).getQuantity())));
            holder.tvConsumptionDescription.setText(consumptionList.get(position).getItemDesc());
            // The money sign is prefixed to the total, formatted with two decimals in the default
            // locale. For example, a total of "15.5" is shown with the money sign followed by
            // "15.50".
            holder.tvConsumptionTotal.setText(context.getResources().getString(R.string.MoneySign) + String.format("%.2f", Double.parseDouble(consumptionList.get(position).getTotal())));
        } else {
            // Rows are recycled, so each field is set to empty here. Otherwise a "0" row would
            // keep the text of whatever record the holder showed before.
            holder.tvConsumptionItemCode.setText("");
            holder.tvConsumptionQuantity.setText("");
            holder.tvConsumptionDescription.setText("");
            holder.tvConsumptionTotal.setText("");
        }
    }

    @Override
    public int getItemCount() {

        return consumptionList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvConsumptionItemCode;
        private TextView tvConsumptionQuantity;
        private TextView tvConsumptionTotal;
        private TextView tvConsumptionDescription;
        private CardView cvConsumption;
        private RelativeLayout relativeLayout;

        /**
         * The card and background colours are the same for every row, so they are applied once per
         * holder at creation instead of on every bind.
         */
        ViewHolder(View v, Context context) {
            super(v);

            tvConsumptionItemCode = (TextView) v.findViewById(R.id.tvConsumptionItemCode);
            tvConsumptionQuantity = (TextView) v.findViewById(R.id.tvConsumptionQuantity);
            tvConsumptionTotal = (TextView) v.findViewById(R.id.tvConsumptionTotal);
            tvConsumptionDescription = (TextView) v.findViewById(R.id.tvConsumptionDescription);
            cvConsumption = (CardView) v.findViewById(R.id.cvConsumption);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.rlConsumption);
            cvConsumption.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
            ((RelativeLayout) v.findViewById(R.id.rlConsumption)).setBackgroundColor(context.getResources().getColor(R.color.color_background_gray));

        }
    }
}
