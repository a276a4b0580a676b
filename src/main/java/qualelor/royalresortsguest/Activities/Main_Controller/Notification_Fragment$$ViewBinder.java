/*
 * Ties the fragment's rvNotifications field to the list view with that id. It fails with the
 * quoted field name if the layout lacks that id, and clears the field on unbind.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

public class Notification_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.Notification_Fragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.rvNotifications, "field 'rvNotifications'");
    target.rvNotifications = finder.castView(view, qualelor.royalresortsguest.R.id.rvNotifications, "field 'rvNotifications'");
  }

  @Override public void unbind(T target) {
    target.rvNotifications = null;
  }
}
