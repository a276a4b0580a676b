/*
 * Looks up the view with ID rvRestaurant in the given source and requires it to exist, then casts
 * it and stores it on the target Restaurants_Fragment. unbind sets the same field back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Restaurants_Fragment$$ViewBinder<T extends Restaurants_Fragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvRestaurant, "field 'rvRestaurant'");
    target.rvRestaurant = finder.castView(view, R.id.rvRestaurant, "field 'rvRestaurant'");
  }

  @Override
  public void unbind(T target) {
    target.rvRestaurant = null;
  }
}
