/*
 * Looks up the view with ID wvRestaurant in the source and requires it to exist, then casts it
 * into the target Restaurants_Web_Fragment's field. unbind sets that field back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Restaurants_Web_Fragment$$ViewBinder<T extends Restaurants_Web_Fragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvRestaurant, "field 'wvRestaurant'");
    target.wvRestaurant = finder.castView(view, R.id.wvRestaurant, "field 'wvRestaurant'");
  }

  @Override
  public void unbind(T target) {
    target.wvRestaurant = null;
  }
}
