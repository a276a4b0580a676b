/*
 * Binds four views of a Restaurants_History_Fragment: the reservation list, the switch container
 * and its two switch buttons. bind looks up each ID in the source through the finder, which
 * demands that the view exist, then casts it to the field's type and assigns it. unbind sets the
 * same four fields back to null, so the fragment keeps no view references once its layout is
 * released.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Restaurants_History_Fragment$$ViewBinder<T extends Restaurants_History_Fragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRequieres, "field 'rvRequieres'");
    target.rvRequieres = finder.castView(view, R.id.rvRequieres, "field 'rvRequieres'");
    view = finder.findRequiredView(source, R.id.llSwitchRequest, "field 'llSwitchRequest'");
    target.llSwitchRequest = finder.castView(view, R.id.llSwitchRequest, "field 'llSwitchRequest'");
    view = finder.findRequiredView(source, R.id.btRequireHistory, "field 'btRequireHistory'");
    target.btRequireHistory = finder.castView(view, R.id.btRequireHistory, "field 'btRequireHistory'");
    view = finder.findRequiredView(source, R.id.btRequireLatest, "field 'btRequireLatest'");
    target.btRequireLatest = finder.castView(view, R.id.btRequireLatest, "field 'btRequireLatest'");
  }

  @Override
  public void unbind(T target) {
    target.rvRequieres = null;
    target.llSwitchRequest = null;
    target.btRequireHistory = null;
    target.btRequireLatest = null;
  }
}
