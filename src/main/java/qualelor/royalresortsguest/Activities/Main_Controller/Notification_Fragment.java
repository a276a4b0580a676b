/*
 * Lists the stored notifications under date headers, newest first, and opens the detail screen for
 * a tapped one. Once the activity exists, it turns the toolbar's right button into a settings
 * button, registers itself with the repository and asks it for the notifications. The list arrives
 * in getListNotifications. toMap sorts the list in place by parsed date and time and groups it by
 * date string. initNotificationList then turns each group into a header row followed by one item
 * row per notification, for Notification_Adapter.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.IOnNotificationClick;
import qualelor.royalresortsguest.Adapters.Notification_Adapter;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryNotifications;
import qualelor.royalresortsguest.Models.DataBase.Notification;
import qualelor.royalresortsguest.Models.HeaderListNotification;
import qualelor.royalresortsguest.Models.ListNotification;
import qualelor.royalresortsguest.Models.NotificationItem;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class Notification_Fragment extends Fragment implements IOnNotificationClick, IRepositoryNotifications {


    /**
     * The host, cast once in onActivityCreated; configData needs it to be set first.
     */
    private Main_Controller_Activity activity;
    RecyclerView rvNotifications;
    List<Notification> notificationList;
    @Inject
    RepositoryNotifications repositoryNotifications;
    /**
     * The activity's shared right toolbar button, set up here as the settings button. The
     * configuration and detail screens hide it again.
     */
    private Button btConfiguration;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_notification, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before configData, which reaches the toolbar through this field.
        activity = ((Main_Controller_Activity) getActivity());
        notificationList = new ArrayList<Notification>();
        configData();
        // Registers the callback before the request so that the reply reaches
        // getListNotifications.
        repositoryNotifications.setiRepositoryNotifications(this);
        repositoryNotifications.RetrieveNotifications();
    }

    private void configData() {
        btConfiguration = activity.btRightToolbar;
        // Settings icon at the end, no text and 20 px of right padding. The button is made visible
        // again because the configuration and detail screens set it to GONE.
        btConfiguration.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.ic_settings_white_36dp), null);
        btConfiguration.setText(null);
        btConfiguration.setEnabled(true);
        btConfiguration.setPadding(0, 0, 20, 0);
        btConfiguration.setVisibility(View.VISIBLE);
        btConfiguration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setFragment(new Notification_Configuration_Fragment(), true);
            }
        });
        activity.tvTitle.setText(getResources().getString(R.string.notifications_title));
    }

    private void initNotificationList(List<Notification> notificationList) {
        // Flattens the groups into one list: two notifications on one day and one on an earlier
        // day give header, item, item, header, item.
        Map<String, List<Notification>> mapNotifications = toMap(notificationList);
        List<ListNotification> listNotification = new ArrayList<>();
        for (String key : mapNotifications.keySet()) {
            HeaderListNotification headerNotification = new HeaderListNotification();

            headerNotification.setDate(key);
            listNotification.add(headerNotification);
            for (Notification notification1 : mapNotifications.get(key)) {

                NotificationItem notificationItem = new NotificationItem();
                notificationItem.setNotification(notification1);
                listNotification.add(notificationItem);
            }
        }
        // The layout manager and adapter are replaced on every call, so each new list is drawn
        // from scratch.
        rvNotifications.setHasFixedSize(true);
        rvNotifications.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNotifications.setAdapter(new Notification_Adapter(getActivity(), listNotification, Notification_Fragment.this));
    }

    private Map<String, List<Notification>> toMap(List<Notification> notificationList) {
        // Sorts the caller's list in place, so the list passed in by the repository ends up
        // reordered too.
        Collections.sort(notificationList, new Comparator<Notification>() {
            @Override
            public int compare(Notification o1, Notification o2) {

                // Both dates start as the current time, so an entry whose text fails to parse
                // sorts as if it were now, ahead of every parsed past date.
                Date dateOne = new Date(), dateTwo = new Date();
                // The pattern is day, full month name, year and 24-hour time, parsed in the
                // device's default locale, so month names in another language fail to parse.
                SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy HH:mm:ss");
                try {
                    // Date and hour are joined with one space to match the pattern.
                    dateOne = sdf.parse(o1.getDate() + " " + o1.getHour());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    dateTwo = sdf.parse(o2.getDate() + " " + o2.getHour());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // newest first
                return Long.compare(dateTwo.getTime(), dateOne.getTime());
            }
        });
        // Keeps the date keys in the order first met, so the days stay newest first.
        Map<String, List<Notification>> map = new LinkedHashMap<>();


        // Items keep their sorted order within each date group.
        for (Notification notification : notificationList) {
            List<Notification> listNotification = map.get(notification.getDate());
            if (listNotification == null) {
                listNotification = new ArrayList<>();
                // A notification with a null date gets a list that is never stored, so it is left
                // out of the map and off the screen.
                if (notification.getDate() != null)
                    map.put(notification.getDate(), listNotification);
            }
            listNotification.add(notification);
        }
        return map;
    }

    @Override
    public void onNotificationClicked(Notification notification) {
        // Serializes the tapped notification under "Notification", the key
        // Notification_Detail_Fragment reads back.
        Notification_Detail_Fragment notification_detail_fragment = new Notification_Detail_Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Notification", notification);
        // Opens the database helper with version 1 and runs createDataBase before switching
        // screens.
        BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME, null, 1);
        try {
            // An IOException here is only printed; the detail still opens.
            baseHelper.createDataBase();
        } catch (IOException io) {
            io.printStackTrace();
        }
        notification_detail_fragment.setArguments(bundle);
        ((Main_Controller_Activity) getActivity()).setFragment(notification_detail_fragment, true);
    }

    @Override
    public void getListNotifications(List<Notification> notification) {
        this.initNotificationList(notification);
    }

    @Override
    public void insertNotifications(Boolean inserted) {

    }

    @Override
    public void deleteNotifications(int deleted) {

    }

}
