/*
 * Shows credit-card pre-authorizations as RecyclerView rows. Each row has the amount with a money
 * sign, the transaction date, the card number with its X characters removed and the card type.
 * onCreateViewHolder inflates the row and the ViewHolder looks up its views. onBindViewHolder
 * fills them and makes a card tap send the pre-authorization to the IOnPreAuthorizationClick
 * listener. The static round helper cuts the amount to two decimals before it is formatted.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnPreAuthorizationClick;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.R;

public class PreAuthorization_Adapter extends RecyclerView.Adapter<PreAuthorization_Adapter.ViewHolder> {

    private Context context;
    private List<PreAuthorization> preAuthorizations;
    private IOnPreAuthorizationClick listener;

    public PreAuthorization_Adapter(Context context, List<PreAuthorization> preAuthorizations, IOnPreAuthorizationClick listener) {
        this.context = context;
        this.preAuthorizations = preAuthorizations;
        this.listener = listener;
    }

    @Override
    public PreAuthorization_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_preauthorization_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, context);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PreAuthorization_Adapter.ViewHolder holder, final int position) {

        // The amount is parsed, rounded by round and formatted with two decimals in the default
        // locale. For example, "3.14159" becomes 3.14 and is shown as the money sign followed by
        // "3.14".
        holder.tvPreauthorizationAmount.setText(context.getResources().getString(R.string.MoneySign) + String.format("%.2f", round(Double.parseDouble(preAuthorizations.get(position).getAmount()), 2)));
        holder.tvPreauthorizationDate.setText(preAuthorizations.get(position).getTrxDate());
        // Every 'X' is removed from the card number, so "XXXXXXXX1234" is shown as "1234".
        holder.tvPreauthorizationID.setText(preAuthorizations.get(position).getCcNumber().replace("X",""));
        holder.tvPreauthorizationType.setText(preAuthorizations.get(position).getCcType());
        holder.cvPreauthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPreauthorization(preAuthorizations.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {

        return preAuthorizations.size();
    }

    /**
     * Scales the value by 10 to the power of places, rounds it with Math.round and scales it back.
     * For example, round(3.14159, 2) gives 314.159, then 314, then 3.14. A negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPreauthorizationID;
        private TextView tvPreauthorizationType;
        private TextView tvPreauthorizationDate;
        private TextView tvPreauthorizationAmount;
        private CardView cvPreauthorization;

        ViewHolder(View v, Context context) {
            super(v);

            tvPreauthorizationID = v.findViewById(R.id.tvPreauthorizationID);
            tvPreauthorizationType = v.findViewById(R.id.tvPreauthorizationType);
            tvPreauthorizationDate = v.findViewById(R.id.tvPreauthorizationDate);
            tvPreauthorizationAmount = v.findViewById(R.id.tvPreauthorizationAmount);
            cvPreauthorization = v.findViewById(R.id.cvPreAuthorization);
        }
    }
}
