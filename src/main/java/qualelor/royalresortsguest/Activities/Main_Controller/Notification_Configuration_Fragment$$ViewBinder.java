/*
 * Connects the fragment's llConfiguration field to the view with that id in the inflated layout.
 * It clears the field again on unbind, so the fragment no longer holds the view.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

public class Notification_Configuration_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.Notification_Configuration_Fragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field in its message, if the layout has no view
    // with this id.
    view = finder.findRequiredView(source, qualelor.royalresortsguest.R.id.llConfiguration, "field 'llConfiguration'");
    target.llConfiguration = finder.castView(view, qualelor.royalresortsguest.R.id.llConfiguration, "field 'llConfiguration'");
  }

  @Override public void unbind(T target) {
    target.llConfiguration = null;
  }
}
