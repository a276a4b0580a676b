/*
 * Connects the eight view fields of a CheckOut_Fragment to views in its inflated layout, and
 * clears them again. bind looks up each id with findRequiredView. That call fails with the quoted
 * field description if the view is absent. bind then casts the view to the field's type. unbind
 * sets the same eight fields to null, so the fragment holds no view references once its layout is
 * gone.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class CheckOut_Fragment$$ViewBinder<T extends CheckOut_Fragment> implements ButterKnife.ViewBinder<T> {

  /**
   * The source is the root view the fragment inflated. Each lookup runs before its field is
   * assigned, so a missing id stops binding at that field and leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btCheckOutNoService, "field 'btCheckOutNoService'");
    target.btCheckOutNoService = finder.castView(view, R.id.btCheckOutNoService, "field 'btCheckOutNoService'");
    view = finder.findRequiredView(source, R.id.btCheckOutService, "field 'btCheckOutService'");
    target.btCheckOutService = finder.castView(view, R.id.btCheckOutService, "field 'btCheckOutService'");
    view = finder.findRequiredView(source, R.id.etCheOutLuggage, "field 'etCheOutLuggage'");
    target.etCheOutLuggage = finder.castView(view, R.id.etCheOutLuggage, "field 'etCheOutLuggage'");
    view = finder.findRequiredView(source, R.id.tvCheckOutTime, "field 'tvCheckOutTime'");
    target.tvCheckOutTime = finder.castView(view, R.id.tvCheckOutTime, "field 'tvCheckOutTime'");
    view = finder.findRequiredView(source, R.id.tvCheckOutServiceTime, "field 'tvCheckOutServiceTime'");
    target.tvCheckOutServiceTime = finder.castView(view, R.id.tvCheckOutServiceTime, "field 'tvCheckOutServiceTime'");
    view = finder.findRequiredView(source, R.id.tvCheckOutPreauth, "field 'tvCheckOutPreauth'");
    target.tvCheckOutPreauth = finder.castView(view, R.id.tvCheckOutPreauth, "field 'tvCheckOutPreauth'");
    view = finder.findRequiredView(source, R.id.llCheckOutService, "field 'llCheckOutService'");
    target.llCheckOutService = finder.castView(view, R.id.llCheckOutService, "field 'llCheckOutService'");
    view = finder.findRequiredView(source, R.id.tvCheckOutInvoice, "field 'tvCheckOutInvoice'");
    target.tvCheckOutInvoice = finder.castView(view, R.id.tvCheckOutInvoice, "field 'tvCheckOutInvoice'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field left out here would keep pointing at a
   * view after the layout is destroyed.
   */
  @Override public void unbind(T target) {
    target.btCheckOutNoService = null;
    target.btCheckOutService = null;
    target.etCheOutLuggage = null;
    target.tvCheckOutTime = null;
    target.tvCheckOutServiceTime = null;
    target.tvCheckOutPreauth = null;
    target.llCheckOutService = null;
    target.tvCheckOutInvoice = null;
  }
}
