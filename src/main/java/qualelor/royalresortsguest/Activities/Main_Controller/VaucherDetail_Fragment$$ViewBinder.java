/*
 * Connects each of the sixteen view fields of a VaucherDetail_Fragment to the view with the
 * matching id in the inflated layout, and later clears them again. bind looks up every view
 * through the ButterKnife Finder and casts it to the field's declared type, while unbind sets
 * every one of those same fields back to null. bind has to run before the fragment touches any of
 * these fields, and after unbind each of them is null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * Typed on the fragment class so the binder can assign the fragment's package-private fields
 * directly from the same package.
 */
public class VaucherDetail_Fragment$$ViewBinder<T extends VaucherDetail_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up every view in source, the root view passed to ButterKnife.bind; findRequiredView
   * treats a missing id as an error, and the quoted text names the field in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is wrapped in castView, which casts the found view to the field's type, so a
    // layout id whose view has a different class fails here rather than later in the fragment.
    target.btGetConsumption = finder.castView((View) finder.findRequiredView(source, R.id.btGetConsumption, "field 'btGetConsumption'"), R.id.btGetConsumption, "field 'btGetConsumption'");
    // The field btGetVoucher is bound to the id btGetVoucherPDF, while the description text uses
    // the field name, so an error here reports the field, not the id.
    target.btGetVoucher = finder.castView((View) finder.findRequiredView(source, R.id.btGetVoucherPDF, "field 'btGetVoucher'"), R.id.btGetVoucherPDF, "field 'btGetVoucher'");
    target.rvConsumptionDetails = finder.castView((View) finder.findRequiredView(source, R.id.rvConsumptionDetails, "field 'rvConsumptionDetails'"), R.id.rvConsumptionDetails, "field 'rvConsumptionDetails'");
    // The background layout and the twelve text views that follow are the label and value pairs
    // that the fragment recolours right after binding.
    target.llConsumptionBackground = finder.castView((View) finder.findRequiredView(source, R.id.llConsumptionBackground, "field 'llConsumptionBackground'"), R.id.llConsumptionBackground, "field 'llConsumptionBackground'");
    target.tvLabelConsumptionLocation = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionLocation, "field 'tvLabelConsumptionLocation'"), R.id.tvLabelConsumptionLocation, "field 'tvLabelConsumptionLocation'");
    target.tvConsumptionLocation = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionLocation, "field 'tvConsumptionLocation'"), R.id.tvConsumptionLocation, "field 'tvConsumptionLocation'");
    target.tvLabelConsumptionDate = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionDate, "field 'tvLabelConsumptionDate'"), R.id.tvLabelConsumptionDate, "field 'tvLabelConsumptionDate'");
    target.tvConsumptionDate = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionDate, "field 'tvConsumptionDate'"), R.id.tvConsumptionDate, "field 'tvConsumptionDate'");
    target.tvLabelConsumptionKeyCard = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionKeyCard, "field 'tvLabelConsumptionKeyCard'"), R.id.tvLabelConsumptionKeyCard, "field 'tvLabelConsumptionKeyCard'");
    target.tvConsumptionKeyCard = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionKeyCard, "field 'tvConsumptionKeyCard'"), R.id.tvConsumptionKeyCard, "field 'tvConsumptionKeyCard'");
    target.tvLabelConsumptionSubtotal = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionSubtotal, "field 'tvLabelConsumptionSubtotal'"), R.id.tvLabelConsumptionSubtotal, "field 'tvLabelConsumptionSubtotal'");
    target.tvConsumptionSubtotal = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionSubtotal, "field 'tvConsumptionSubtotal'"), R.id.tvConsumptionSubtotal, "field 'tvConsumptionSubtotal'");
    target.tvLabelConsumptionTips = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionTips, "field 'tvLabelConsumptionTips'"), R.id.tvLabelConsumptionTips, "field 'tvLabelConsumptionTips'");
    target.tvConsumptionTips = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionTips, "field 'tvConsumptionTips'"), R.id.tvConsumptionTips, "field 'tvConsumptionTips'");
    target.tvLabelConsumptionAmount = finder.castView((View) finder.findRequiredView(source, R.id.tvLabelConsumptionAmount, "field 'tvLabelConsumptionAmount'"), R.id.tvLabelConsumptionAmount, "field 'tvLabelConsumptionAmount'");
    target.tvConsumptionAmount = finder.castView((View) finder.findRequiredView(source, R.id.tvConsumptionAmount, "field 'tvConsumptionAmount'"), R.id.tvConsumptionAmount, "field 'tvConsumptionAmount'");
  }

  /**
   * Mirrors bind field for field, so the fragment keeps no view references once its view is gone;
   * a field added to bind but not cleared here would keep its old view reachable.
   */
  @Override
  public void unbind(T target) {
    target.btGetConsumption = null;
    target.btGetVoucher = null;
    target.rvConsumptionDetails = null;
    target.llConsumptionBackground = null;
    target.tvLabelConsumptionLocation = null;
    target.tvConsumptionLocation = null;
    target.tvLabelConsumptionDate = null;
    target.tvConsumptionDate = null;
    target.tvLabelConsumptionKeyCard = null;
    target.tvConsumptionKeyCard = null;
    target.tvLabelConsumptionSubtotal = null;
    target.tvConsumptionSubtotal = null;
    target.tvLabelConsumptionTips = null;
    target.tvConsumptionTips = null;
    target.tvLabelConsumptionAmount = null;
    target.tvConsumptionAmount = null;
  }
}
