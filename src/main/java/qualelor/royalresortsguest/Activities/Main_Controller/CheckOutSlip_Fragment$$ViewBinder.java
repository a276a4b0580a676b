/*
 * Connects CheckOutSlip_Fragment's five view fields to views found by id, and clears them again on
 * unbind.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * The target's fields are package-private, which is why this binder must share their package.
 */
public class CheckOutSlip_Fragment$$ViewBinder<T extends CheckOutSlip_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field description, if the layout lacks the id, so
    // every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tvSlipUnit, "field 'tvSlipUnit'");
    target.tvSlipUnit = finder.castView(view, R.id.tvSlipUnit, "field 'tvSlipUnit'");
    view = finder.findRequiredView(source, R.id.tvSlipDate, "field 'tvSlipDate'");
    target.tvSlipDate = finder.castView(view, R.id.tvSlipDate, "field 'tvSlipDate'");
    view = finder.findRequiredView(source, R.id.tvSlipTime, "field 'tvSlipTime'");
    target.tvSlipTime = finder.castView(view, R.id.tvSlipTime, "field 'tvSlipTime'");
    view = finder.findRequiredView(source, R.id.llPersons, "field 'llPersons'");
    target.llPersons = finder.castView(view, R.id.llPersons, "field 'llPersons'");
    view = finder.findRequiredView(source, R.id.tvSlipInstructions, "field 'tvSlipInstructions'");
    target.tvSlipInstructions = finder.castView(view, R.id.tvSlipInstructions, "field 'tvSlipInstructions'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops references to views that belong to a destroyed layout.
    target.tvSlipUnit = null;
    target.tvSlipDate = null;
    target.tvSlipTime = null;
    target.llPersons = null;
    target.tvSlipInstructions = null;
  }
}
