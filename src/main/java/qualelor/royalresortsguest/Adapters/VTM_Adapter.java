/*
 * Binds ServiceVTM records to rows showing the confirmation number, arrival date and reservation
 * confirmation code. Tapping a row passes the ServiceVTM at that position to
 * IOnVTMClick.onClickedVTM. Every row uses the same layout, and colors are set once when the
 * holder is created.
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

import qualelor.royalresortsguest.Activities.IOnVTMClick;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.R;

public class VTM_Adapter extends RecyclerView.Adapter<VTM_Adapter.ViewHolder> {
    /**
     * The caller's list is held by reference; the size and the tapped item both come from it.
     */
    private List<ServiceVTM> requiereList;
    public Context context;
    private IOnVTMClick IOnVTMClick;
    private boolean isHistory;
    public VTM_Adapter(Context context, List<ServiceVTM> listitems, IOnVTMClick IOnVTMClick,boolean isHistory){
        requiereList=listitems;
        this.context=context;
        this.IOnVTMClick=IOnVTMClick;
        this.isHistory= isHistory;
    }


    @Override
    public VTM_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_fragment_vtm_item,parent,false);
        // viewType is not read because every row shares one layout.
        return new VTM_Adapter.ViewHolder(itemView,context);
    }

    @Override
    public void onBindViewHolder( VTM_Adapter.ViewHolder holder, final int position) {
        holder.tvVTMConfirmation.setText(requiereList.get(position).getConfirmationNo());
        holder.tvVTMFecha.setText(requiereList.get(position).getArrivaldate());
        holder.tvVTMCode.setText(requiereList.get(position).getresConfCode());
        // A new listener is attached on each bind and replaces the one a recycled holder carried.
        // The item is looked up when tapped, using the position captured at bind time.
        holder.rlVTM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VTM_Adapter.this.IOnVTMClick.onClickedVTM(requiereList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return requiereList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvVTMConfirmation, tvVTMFecha,tvVTMCode;
        private RelativeLayout rlVTM;
        private CardView cvVTM;
        /**
         * Looks up the three text views, the card and the row, and paints the card and row
         * backgrounds once, when the holder is created.
         */
        ViewHolder(View v, Context context) {
            super(v);
            tvVTMConfirmation = v.findViewById(R.id.tvVTMConfirmation);
            cvVTM=v.findViewById(R.id.cvVTM);
            tvVTMFecha = v.findViewById(R.id.tvVTMFecha);
            tvVTMCode = v.findViewById(R.id.tvVTMCode);
            rlVTM = v.findViewById(R.id.rlVTM);
            cvVTM.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
            // Finds the same rlVTM view again through a local variable and gives the row its gray
            // background.
            RelativeLayout rlVTM = v.findViewById(R.id.rlVTM);
            rlVTM.setBackgroundColor(context.getResources().getColor(R.color.color_background_gray));
        }
    }
}
