/*
 * Displays a list of JSON-object strings as tappable service cards. On each bind it re-parses the
 * list text into a JSONArray and labels the card with the value stored under the description key
 * given to the constructor. A tap hands that card's JSONObject to the IOnReciclerViewClick
 * callback. The parsed array and the last chosen object live in adapter fields shared by every
 * row, so a click reads whatever jsonArray held after the latest bind.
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qualelor.royalresortsguest.Activities.Main_Controller.IOnReciclerViewClick;
import qualelor.royalresortsguest.R;

public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerView_Adapter.ViewHolder> {
    public Context context;
    private IOnReciclerViewClick serviceClick;
    private ArrayList<String> servicesList;
    /**
     * Holds the text that onBindViewHolder parses; each bind appends the wrapped list to it before
     * parsing.
     */
    private StringBuilder StrBResultJson = new StringBuilder();

    /**
     * JSON key whose value becomes the card label; with key Name and item {"Name":"Spa"} the card
     * shows Spa.
     */
    private String FieldKeyDescription;
    private String FieldKeyName;

    private JSONObject respJSON;
    private JSONObject child, mChild;
    private JSONArray jsonArray;

    public RecyclerView_Adapter(Context context, ArrayList<String> listitems, IOnReciclerViewClick serviceClick,String FieldKeyDescription) {
        servicesList = listitems;
        this.context=context;
        this.serviceClick =serviceClick;
        this.FieldKeyDescription=FieldKeyDescription;
        this.FieldKeyName=FieldKeyName;
    }

    @Override
    public RecyclerView_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_newrequest_dialog_service_item, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final RecyclerView_Adapter.ViewHolder holder, final int position) {


        try {
            // The list items are JSON objects; wrap them in a single object to parse them as an array
            StrBResultJson.append("{\"Result\" :" + servicesList.toString() + " }");
            respJSON = new JSONObject(StrBResultJson.toString());

            jsonArray = respJSON.optJSONArray("Result");


            // The adapter position indexes the parsed array, so list order and array order must
            // match; an index out of range throws JSONException.
            mChild  = child = jsonArray.getJSONObject(position);

            // get throws JSONException when the key is missing, and that is caught below; any
            // value type is shown through its toString.
            holder.tvServiceName.setText(mChild.get(FieldKeyDescription).toString());


        } catch (JSONException e) {
            // Parse and lookup failures are only logged, so a recycled holder keeps the label from
            // its previous row.
            e.printStackTrace();
        }


        holder.cvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Re-reads the shared jsonArray at click time with the position captured at
                    // bind; if this throws, child keeps its earlier object, which is what gets
                    // passed on.
                    child = jsonArray.getJSONObject(position);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mChild = child;

                // The listener receives the parsed JSONObject, not the raw string.
                serviceClick.OnReciclerView(mChild);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the raw string list, whose positions also index the parsed array.
        return servicesList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvServiceName;
        private CardView cvService;
        private RelativeLayout relativeLayout;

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
