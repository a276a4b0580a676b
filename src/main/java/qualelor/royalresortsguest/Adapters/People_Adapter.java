/*
 * Lists the people of a stay as swipeable RecyclerView rows. Each row shows the person's name
 * upper-cased, and a swipe reveals a delete area. onBindViewHolder allows swipe and delete only
 * for non-primary people and blocks both on every row when the date-limit flag is set. A delete
 * tap goes to IOnClickDeletePeople. A tap on the row body goes to IOnPeopleStayClick for any row,
 * primary or not. Colours are applied once per holder in the ViewHolder constructor.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnClickDeletePeople;
import qualelor.royalresortsguest.Activities.IOnPeopleStayClick;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.R;

public class People_Adapter extends RecyclerView.Adapter<People_Adapter.ViewHolder> {

    private List<PeopleStay> peopleList;
    public Context context;
    private IOnClickDeletePeople deletePeopleClick;
    private IOnPeopleStayClick peopleStayClick;
    /**
     * This Boolean is unboxed in onBindViewHolder, so it must be non-null. When true, it disables
     * swipe and delete on every row.
     */
    private Boolean isDateLimit;

    public People_Adapter(Context context, List<PeopleStay> listitems, IOnClickDeletePeople listener, IOnPeopleStayClick peopleStayClick, Boolean isDateLimit) {
        this.peopleList = listitems;
        this.context = context;
        this.deletePeopleClick = listener;
        this.peopleStayClick = peopleStayClick;
        this.isDateLimit = isDateLimit;
    }

    @Override
    public People_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_prearrival_people_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v, context);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(People_Adapter.ViewHolder holder, final int position) {

        // Only the first name and the first last name are joined with one space and upper-cased in
        // the default locale. Both getters must return non-null values.
        holder.tvPeopleName.setText(peopleList.get(position).getFirstName().toUpperCase() + " " + peopleList.get(position).getLastName1().toUpperCase());

        // Only the exact string "True" marks a primary person. Any other value, including "true",
        // makes the row deletable.
        if (!peopleList.get(position).getYnPrimary().equals("True")) {
            holder.slPreArrivalPeople.setShowMode(SwipeLayout.ShowMode.LayDown);
            holder.tvItemPeoplePrimary.setVisibility(View.GONE);
            holder.llDelete.setEnabled(true);
            holder.slPreArrivalPeople.setSwipeEnabled(true);
            holder.slPreArrivalPeople.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });
            // The delete tap reads the list at the position captured at bind time and passes that
            // person to the delete callback.
            holder.llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    deletePeopleClick.deletePeopleStay(peopleList.get(position));
                }
            });
        } else {
            // A primary person shows the primary label and can be neither swiped nor deleted.
            holder.tvItemPeoplePrimary.setVisibility(View.VISIBLE);
            holder.llDelete.setEnabled(false);
            holder.slPreArrivalPeople.setSwipeEnabled(false);
        }

        // This runs after the primary check, so when isDateLimit is true it overrides the enabling
        // done above, even for non-primary rows.
        if (isDateLimit) {
            holder.llDelete.setEnabled(false);
            holder.slPreArrivalPeople.setSwipeEnabled(false);
        }

        // The row-body tap is wired for every row, regardless of primary or date-limit state.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                peopleStayClick.onClickPeopleStay(peopleList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {

        return peopleList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvPeopleName;
        private CardView cvPeople;
        private LinearLayout llDelete;
        private SwipeLayout slPreArrivalPeople;
        private TextView tvItemPeoplePrimary;
        private RelativeLayout relativeLayout;

        /**
         * The card, background and text colours do not depend on the person, so they are set once
         * when the holder is created.
         */
        ViewHolder(View v, Context context) {
            super(v);

            tvPeopleName = (TextView) v.findViewById(R.id.tvItemPeopleName);
            cvPeople = (CardView) v.findViewById(R.id.cvPeople);
            llDelete = v.findViewById(R.id.llEliminar);
            slPreArrivalPeople = v.findViewById(R.id.slPreArrivalPeople);
            tvItemPeoplePrimary = v.findViewById(R.id.tvItemPeoplePrimary);
            relativeLayout = v.findViewById(R.id.rlItemPeople);
            cvPeople.setCardBackgroundColor(context.getResources().getColor(R.color.Caribbean_card_border));
            ((RelativeLayout) v.findViewById(R.id.rlItemPeople)).setBackgroundColor(context.getResources().getColor(R.color.Caribbean_White_Color));
            tvPeopleName.setTextColor(context.getResources().getColor(R.color.Caribbean_text_grey));
            tvItemPeoplePrimary.setTextColor(context.getResources().getColor(R.color.Caribbean_text_soft_grey));
        }
    }
}
