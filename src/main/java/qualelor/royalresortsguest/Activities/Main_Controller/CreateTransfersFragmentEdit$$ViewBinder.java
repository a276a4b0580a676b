/*
 * Binds the views of CreateTransfersFragmentEdit for ButterKnife. bind looks up each of ten
 * required view ids in the source, casts each view to its field's type and stores it on the
 * target. unbind sets the same ten fields back to null. The activity calls ButterKnife.bind(this)
 * right after setContentView, which runs bind while the ids exist in the inflated layout. Any
 * bound field added to the activity needs a matching pair of lines in bind and a null assignment
 * in unbind.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class CreateTransfersFragmentEdit$$ViewBinder<T extends CreateTransfersFragmentEdit> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines reuses the local view variable. The description text names the field in
   * ButterKnife's error when that id is missing or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lblName, "field 'lblName'");
    target.lblName = finder.castView(view, R.id.lblName, "field 'lblName'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.txtReservation, "field 'txtReservation'");
    target.txtReservation = finder.castView(view, R.id.txtReservation, "field 'txtReservation'");
    view = finder.findRequiredView(source, R.id.txtArrivalHotel, "field 'txtArrivalHotel'");
    target.txtArrivalHotel = finder.castView(view, R.id.txtArrivalHotel, "field 'txtArrivalHotel'");
    view = finder.findRequiredView(source, R.id.txtArrivalDate, "field 'txtArrivalDate'");
    target.txtArrivalDate = finder.castView(view, R.id.txtArrivalDate, "field 'txtArrivalDate'");
    view = finder.findRequiredView(source, R.id.txtDepartureHotel, "field 'txtDepartureHotel'");
    target.txtDepartureHotel = finder.castView(view, R.id.txtDepartureHotel, "field 'txtDepartureHotel'");
    view = finder.findRequiredView(source, R.id.txtDepartureDate, "field 'txtDepartureDate'");
    target.txtDepartureDate = finder.castView(view, R.id.txtDepartureDate, "field 'txtDepartureDate'");
    view = finder.findRequiredView(source, R.id.txtPax, "field 'txtPax'");
    target.txtPax = finder.castView(view, R.id.txtPax, "field 'txtPax'");
    view = finder.findRequiredView(source, R.id.llArrivalHotel, "field 'llArrivalHotel'");
    target.llArrivalHotel = finder.castView(view, R.id.llArrivalHotel, "field 'llArrivalHotel'");
  }

  /**
   * Clears exactly the fields set in bind, so the target no longer holds references to its views.
   */
  @Override public void unbind(T target) {
    target.lblName = null;
    target.btnSave = null;
    target.btnCancel = null;
    target.txtReservation = null;
    target.txtArrivalHotel = null;
    target.txtArrivalDate = null;
    target.txtDepartureHotel = null;
    target.txtDepartureDate = null;
    target.txtPax = null;
    target.llArrivalHotel = null;
  }
}
