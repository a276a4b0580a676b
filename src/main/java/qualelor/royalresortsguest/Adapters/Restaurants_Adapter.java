/*
 * Shows restaurants as image banners with a name overlay, and sizes each row to 30 percent of the
 * screen height. On bind, Picasso loads the banner URL into the image. Tapping the image passes
 * that Restaurant to IOnRestaurantClick.
 */
package qualelor.royalresortsguest.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnRestaurantClick;
import qualelor.royalresortsguest.Models.Response.Restaurant;
import qualelor.royalresortsguest.R;

/**
 * Class that is used to map information to interface for Restaurants
 */

public class Restaurants_Adapter  extends RecyclerView.Adapter<Restaurants_Adapter.ViewHolder> {

    public Context context;
    private IOnRestaurantClick restaurantClick;
    private List<Restaurant> restaurants;

    public Restaurants_Adapter(Context context, List<Restaurant> listitems, IOnRestaurantClick restaurantClick) {
        restaurants = listitems;
        this.context=context;
        this.restaurantClick = restaurantClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_restaurant_item, parent, false);
        // Requires context to be an Activity; any other Context fails this cast with
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int screenHeight = outSize.y;
        // A display 1920 px tall gives 576 px; the int cast drops any fraction.
        int itemHeight = (int) (screenHeight*0.3);
        // Replacing the inflated layout params forces full width and the computed height, whatever
        // the XML says.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                itemHeight));
        return new ViewHolder(view, context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // fit waits until the ImageView is measured and resizes the image to its bounds;
        // centerCrop then fills those bounds and trims the overflow.
        Picasso.get().load(restaurants.get(position).getURLBanner()).fit().centerCrop().into(holder.ivRestaurant);
        holder.tvRestaurant.setText(restaurants.get(position).getRestaurantName());

        // Only the image is clickable, not the name text; the Restaurant is read from the list at
        // click time.
        holder.ivRestaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restaurantClick.onClickRestaunt(restaurants.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivRestaurant;
        TextView tvRestaurant;

        ViewHolder(View v, Context context) {
            super(v);
            ivRestaurant = v.findViewById(R.id.ivRestaurant);
            tvRestaurant = v.findViewById(R.id.tvRestaurant);


            // Applied once per created view, so every restaurant name is white.
            tvRestaurant.setTextColor(context.getResources().getColor(R.color.Caribbean_White_Color));

        }
    }
}
