/*
 * Binds the eleven image and label fields of CreateTransfersFragmentSucessfull to views in its
 * inflated layout, and clears them again. bind looks up each id under source and casts it to the
 * field's type. unbind nulls the same eleven fields so the fragment holds no view references once
 * its layout is gone. Any field added to the fragment must be added to both methods.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class CreateTransfersFragmentSucessfull$$ViewBinder<T extends CreateTransfersFragmentSucessfull> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this, view) in the fragment's onCreateView, before
   * onActivityCreated reads these fields. findRequiredView throws when an id is absent from the
   * layout, so every id listed here must exist in the inflated layout; castView fails if the
   * view's class does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgBarcode, "field 'imgBarcode'");
    target.imgBarcode = finder.castView(view, R.id.imgBarcode, "field 'imgBarcode'");
    view = finder.findRequiredView(source, R.id.imgTrip, "field 'imgTrip'");
    target.imgTrip = finder.castView(view, R.id.imgTrip, "field 'imgTrip'");
    view = finder.findRequiredView(source, R.id.lblDear, "field 'lblDear'");
    target.lblDear = finder.castView(view, R.id.lblDear, "field 'lblDear'");
    view = finder.findRequiredView(source, R.id.lblConfirmation, "field 'lblConfirmation'");
    target.lblConfirmation = finder.castView(view, R.id.lblConfirmation, "field 'lblConfirmation'");
    view = finder.findRequiredView(source, R.id.lblPeopleName, "field 'lblPeopleName'");
    target.lblPeopleName = finder.castView(view, R.id.lblPeopleName, "field 'lblPeopleName'");
    view = finder.findRequiredView(source, R.id.lblArrivalDate, "field 'lblArrivalDate'");
    target.lblArrivalDate = finder.castView(view, R.id.lblArrivalDate, "field 'lblArrivalDate'");
    view = finder.findRequiredView(source, R.id.lblService, "field 'lblService'");
    target.lblService = finder.castView(view, R.id.lblService, "field 'lblService'");
    view = finder.findRequiredView(source, R.id.lblStage, "field 'lblStage'");
    target.lblStage = finder.castView(view, R.id.lblStage, "field 'lblStage'");
    view = finder.findRequiredView(source, R.id.lblResorts, "field 'lblResorts'");
    target.lblResorts = finder.castView(view, R.id.lblResorts, "field 'lblResorts'");
    view = finder.findRequiredView(source, R.id.lblPax, "field 'lblPax'");
    target.lblPax = finder.castView(view, R.id.lblPax, "field 'lblPax'");
    view = finder.findRequiredView(source, R.id.lblDepartureDate, "field 'lblDepartureDate'");
    target.lblDepartureDate = finder.castView(view, R.id.lblDepartureDate, "field 'lblDepartureDate'");
  }

  /**
   * Mirrors bind field for field; a field missed here keeps its view alive after the layout is
   * released.
   */
  @Override public void unbind(T target) {
    target.imgBarcode = null;
    target.imgTrip = null;
    target.lblDear = null;
    target.lblConfirmation = null;
    target.lblPeopleName = null;
    target.lblArrivalDate = null;
    target.lblService = null;
    target.lblStage = null;
    target.lblResorts = null;
    target.lblPax = null;
    target.lblDepartureDate = null;
  }
}
