/*
 * Shows notifications grouped under date headers in a RecyclerView with two row kinds.
 * getItemViewType takes the type stored on each list element. onCreateViewHolder turns that type
 * into a header or notification layout and holder, and onBindViewHolder casts the element to the
 * matching model to fill it. Notification rows show message, hour and category, and tint a read or
 * unread icon. A tap on a notification row hands the notification to the listener supplied at
 * construction. Any type other than the two known ones throws IllegalStateException in both create
 * and bind.
 */
package qualelor.royalresortsguest.Adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualelor.royalresortsguest.Activities.IOnNotificationClick;
import qualelor.royalresortsguest.Models.HeaderListNotification;
import qualelor.royalresortsguest.Models.ListNotification;
import qualelor.royalresortsguest.Models.NotificationItem;
import qualelor.royalresortsguest.R;

public class Notification_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ListNotification> notificationList;
    private IOnNotificationClick notificationListener;

    public Notification_Adapter(Context context, List<ListNotification> notificationList, IOnNotificationClick notificationListener) {
        this.context = context;
        this.notificationList = notificationList;
        this.notificationListener = notificationListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // 0 = date header, 1 = notification
        switch (viewType) {
            case ListNotification.TYPE_HEADER:
                view = inflater.inflate(R.layout.layout_fragment_notification_title, parent, false);
                return new HeaderViewHolder(view);
            case ListNotification.TYPE_NOTIFICATION:
                view = inflater.inflate(R.layout.layout_fragment_notification_item, parent, false);
                return new NotificationViewHolder(view);
            default:
                throw new IllegalStateException("unsupported");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The same type that chose the holder in onCreateViewHolder is used here. This makes the
        // holder cast below match the holder that was actually created.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case ListNotification.TYPE_HEADER:
                // Elements whose type is TYPE_HEADER must be HeaderListNotification instances, or
                // this cast throws ClassCastException.
                final HeaderListNotification hln = (HeaderListNotification) notificationList.get(position);
                final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                headerHolder.date.setText(hln.getDate());
                headerHolder.date.setTextColor(context.getResources().getColor(R.color.Caribbean_colorPrimaryDark));

                break;
            case ListNotification.TYPE_NOTIFICATION:
                // Elements whose type is TYPE_NOTIFICATION must be NotificationItem instances for
                // this cast to succeed.
                final NotificationItem notItem = (NotificationItem) notificationList.get(position);
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
                notificationViewHolder.message.setText(notItem.getNotification().getMessage());
                notificationViewHolder.hour.setText(notItem.getNotification().getHour());
                notificationViewHolder.category.setText(notItem.getNotification().getCategoryDesc());
                // A new listener replaces the previous one on every bind. A recycled holder
                // therefore reports the notification it currently shows, which notItem captures.
                notificationViewHolder.llNotification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notificationListener.onNotificationClicked(notItem.getNotification());
                    }
                });

                notificationViewHolder.message.setTextColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
                notificationViewHolder.hour.setTextColor(context.getResources().getColor(R.color.Caribbean_colorPrimary));
                notificationViewHolder.category.setTextColor(context.getResources().getColor(R.color.Caribbean_colorPrimaryDark));

                // Both branches set the icon and the typeface, so a recycled holder never keeps
                // the read state of an earlier row. Read rows get the drafts icon and a normal
                // category; unread rows get the email icon and a bold category.
                if (notItem.getNotification().getYnReaded()) {
                    notificationViewHolder.readed.setImageDrawable(setIconColor(context.getResources().getDrawable(R.drawable.ic_drafts_black_24dp)));
                    notificationViewHolder.category.setTypeface(Typeface.DEFAULT);
                } else {
                    notificationViewHolder.category.setTypeface(Typeface.DEFAULT_BOLD);
                    notificationViewHolder.readed.setImageDrawable(setIconColor(context.getResources().getDrawable(R.drawable.ic_email_black_24dp)));
                }
                break;
            default:
                throw new IllegalStateException("unsupported");
        }
    }

    /**
     * Tints the given drawable with the dark primary colour using SRC_IN. This keeps the icon's
     * shape and replaces its colour. The filter is set on the drawable passed in, which is then
     * returned.
     */
    private Drawable setIconColor(Drawable unwrappedDrawable) {

        unwrappedDrawable.setColorFilter(ContextCompat.getColor(context, R.color.Caribbean_colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        return unwrappedDrawable;
    }

    @Override
    public int getItemCount() {

        return notificationList.size();
    }

    /**
     * The returned value is passed by RecyclerView to onCreateViewHolder as viewType, which links
     * each list element to its layout.
     */
    @Override
    public int getItemViewType(int position) {

        return notificationList.get(position).getType();
    }


    /**
     * Holds the views of one notification row. These are looked up once here so that binding does
     * not search the view tree again.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        private TextView hour;
        private TextView category;
        private TextView message;
        private ImageView readed;
        private LinearLayout llNotification;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            hour = (TextView) itemView.findViewById(R.id.tvNotificationItemDate);
            category = (TextView) itemView.findViewById(R.id.tvNotificationItemCategory);
            message = (TextView) itemView.findViewById(R.id.tvNotificationItemMessage);
            readed = (ImageView) itemView.findViewById(R.id.ivNotificationItemImage);
            llNotification = (LinearLayout) itemView.findViewById(R.id.llNotificationItem);
        }

    }

    /**
     * Holds the single date label of a header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView date;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.date = (TextView) itemView.findViewById(R.id.tvNotificationDate);
        }
    }
}
