/*
 * Shows one notification passed in the arguments under the key "Notification" and updates it
 * through the repository. It fills in the category, date and time, message and image. With no
 * arguments or no notification the views stay as inflated, but the toolbar is still set up.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Models.DataBase.Notification;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;

public class Notification_Detail_Fragment extends Fragment {

    TextView tvCategory;
    TextView tvDate;
    TextView tvMessage;
    ImageView ivNotificationDetailImage;
    @Inject
    RepositoryNotifications repositoryNotifications;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injects repositoryNotifications and binds the four views before onActivityCreated uses
        // them.
        View view = inflater.inflate(R.layout.layout_fragment_notification_detail, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // This key must match the one Notification_Fragment.onNotificationClicked puts in the
            // bundle.
            Notification notification = (Notification) getArguments().getSerializable("Notification");
            if (notification != null) {
                // Calls updateYnReaded on every opening, before any view is filled.
                repositoryNotifications.updateYnReaded(notification);
                tvCategory.setText(notification.getCategoryDesc());
                // Date and hour are joined with no separator between them.
                tvDate.setText(notification.getDate() + notification.getHour());
                // No HTML body (null, or the literal text "null") shows the plain message instead.
                if (String.valueOf(notification.getHTMLMessage()).equals("null")) {
                    tvMessage.setText(notification.getMessage());
                } else {
                    tvMessage.setText(Html.fromHtml(notification.getHTMLMessage()));
                }
                // Glide loads the image URL into the view and sets the image once it is ready.
                Glide.with(getActivity()).load(notification.getImageURL()).into(ivNotificationDetailImage);
            }
        }
        configData();
    }

    /**
     * Hides the right toolbar button that the list screen shows and sets the detail title.
     */
    private void configData() {
        ((Main_Controller_Activity) getActivity()).btRightToolbar.setVisibility(View.GONE);
        ((Main_Controller_Activity) getActivity()).tvTitle.setText(getActivity().getString(R.string.notification_detail_title));
    }

}
