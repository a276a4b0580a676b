/*
 * Binds the detail layout's four views to the fragment's fields and sets them back to null on
 * unbind. bind looks up each id in turn and casts the view to its field's type. A missing id stops
 * binding with an error that names the quoted field.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

public class Notification_Detail_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.Notification_Detail_Fragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names differ from the ids here: tvCategory takes tvNotificationDetailCategory and
    // tvDate takes tvNotificationDetailTime. Renaming either side means editing both the id and
    // the quoted string.
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.tvNotificationDetailCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, qualelor.royalresortsguest.R.id.tvNotificationDetailCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.tvNotificationDetailTime, "field 'tvDate'");
    target.tvDate = finder.castView(view, qualelor.royalresortsguest.R.id.tvNotificationDetailTime, "field 'tvDate'");
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.tvNotificationDetailMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, qualelor.royalresortsguest.R.id.tvNotificationDetailMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.ivNotificationDetailImage, "field 'ivNotificationDetailImage'");
    target.ivNotificationDetailImage = finder.castView(view, qualelor.royalresortsguest.R.id.ivNotificationDetailImage, "field 'ivNotificationDetailImage'");
  }

  /**
   * Clearing all four fields lets the fragment drop its hold on views that have been destroyed.
   */
  @Override public void unbind(T target) {
    target.tvCategory = null;
    target.tvDate = null;
    target.tvMessage = null;
    target.ivNotificationDetailImage = null;
  }
}
