/*
 * Feeds a list of Country rows to a RecyclerView: each row inflates layout_country_item, shows the
 * description in tvCountry and reports a tap on that text through IOnCountryClick. The adapter
 * keeps the very list it is given, so changes to that list appear after a notify call.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnCountryClick;
import qualelor.royalresortsguest.Models.Country;
import qualelor.royalresortsguest.R;

/**
 * Lists countries by description; a row click passes the country to the listener.
 */
public class Country_Adapter extends RecyclerView.Adapter<Country_Adapter.ViewHolder> {

    private List<Country> countries;
    private IOnCountryClick listener;

    public Country_Adapter(Context context, List<Country> countries, IOnCountryClick listener) {
        this.countries = countries;
        this.listener = listener;
    }

    @Override
    public Country_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_country_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Country_Adapter.ViewHolder holder, final int position) {
        holder.tvCountry.setText(countries.get(position).getDescription());
        // The listener sits on the text view, not the whole row, so only taps on the text count;
        // each bind replaces the previous listener.
        holder.tvCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountryClick(countries.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return countries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCountry;

        ViewHolder(View v) {
            super(v);
            // Looked up once per holder, so binding does not search the view tree again.
            tvCountry = v.findViewById(R.id.tvCountry);
        }
    }
}
