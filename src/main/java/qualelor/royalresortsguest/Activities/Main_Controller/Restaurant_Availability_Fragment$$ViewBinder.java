/*
 * Connects the fragment's nine layout views to its fields and later lets them go. bind looks each
 * view up by id in the source and casts it to the field's type. unbind sets the same nine fields
 * back to null, so the fragment holds no views after it. The fragment reads these fields in
 * onActivityCreated, after bind has run from onCreateView.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Restaurant_Availability_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.Restaurant_Availability_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a required view and then casts it. The quoted text names the
   * field in the error ButterKnife raises when the id is missing or the view has another type. A
   * field added to the fragment needs a matching pair here and a matching null in unbind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llAvailabilities, "field 'llAvailabilities'");
    target.llAvailabilities = (LinearLayout) finder.castView(view, R.id.llAvailabilities, "field 'llAvailabilities'");
    view = finder.findRequiredView(source, R.id.btSearchTable, "field 'btSearchTable'");
    target.btSearchTable = (Button) finder.castView(view, R.id.btSearchTable, "field 'btSearchTable'");
    view = finder.findRequiredView(source, R.id.tvRestaurantsUnit, "field 'tvRestaurantsUnit'");
    target.tvRestaurantsUnit = (TextView) finder.castView(view, R.id.tvRestaurantsUnit, "field 'tvRestaurantsUnit'");
    view = finder.findRequiredView(source, R.id.tvRestaurantsDate, "field 'tvRestaurantsDate'");
    target.tvRestaurantsDate = (TextView) finder.castView(view, R.id.tvRestaurantsDate, "field 'tvRestaurantsDate'");
    view = finder.findRequiredView(source, R.id.etRestaurantsAdults, "field 'etRestaurantsAdults'");
    target.etRestaurantsAdults = (EditText) finder.castView(view, R.id.etRestaurantsAdults, "field 'etRestaurantsAdults'");
    view = finder.findRequiredView(source, R.id.etRestaurantsChilds, "field 'etRestaurantsChilds'");
    target.etRestaurantsChilds = (EditText) finder.castView(view, R.id.etRestaurantsChilds, "field 'etRestaurantsChilds'");
    view = finder.findRequiredView(source, R.id.etRestaurantsName, "field 'etRestaurantsName'");
    target.etRestaurantsName = (EditText) finder.castView(view, R.id.etRestaurantsName, "field 'etRestaurantsName'");
    view = finder.findRequiredView(source, R.id.etRestaurantsLastName, "field 'etRestaurantsLastName'");
    target.etRestaurantsLastName = (EditText) finder.castView(view, R.id.etRestaurantsLastName, "field 'etRestaurantsLastName'");
    view = finder.findRequiredView(source, R.id.tvRestaurantsOpeningTime, "field 'tvRestaurantsOpeningTime'");
    target.tvRestaurantsOpeningTime = (TextView) finder.castView(view, R.id.tvRestaurantsOpeningTime, "field 'tvRestaurantsOpeningTime'");
  }

  /**
   * Clears every field that bind set, so the views can go away with the layout. The target must
   * not touch these fields again until it is bound again.
   */
  @Override
  public void unbind(T target) {
    target.llAvailabilities = null;
    target.btSearchTable = null;
    target.tvRestaurantsUnit = null;
    target.tvRestaurantsDate = null;
    target.etRestaurantsAdults = null;
    target.etRestaurantsChilds = null;
    target.etRestaurantsName = null;
    target.etRestaurantsLastName = null;
    target.tvRestaurantsOpeningTime = null;
  }
}
