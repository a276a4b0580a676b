/*
 * Connects the transfer welcome screen's view fields to views in an inflated layout and releases
 * them again. bind looks up twelve views by resource ID and assigns them to the target's fields.
 * unbind sets the same twelve fields back to null, so both methods must list the same fields.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * Typed on the fragment class so that bind and unbind can write its package-private view fields
 * directly; a subclass of the fragment can be bound the same way.
 */
public class CreateTransfersFragmentWelcome$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersFragmentWelcome> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView makes bind fail when an ID is absent from source, and castView fails when the
   * found view is not of the field's type; the quoted field description is used in that error.
   * Every ID here must therefore exist in the layout being bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lblDear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblDear, "field 'lblDear'"), R.id.lblDear, "field 'lblDear'");
    target.lbldearSorry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lbldearSorry, "field 'lbldearSorry'"), R.id.lbldearSorry, "field 'lbldearSorry'");
    target.lblTranfersTo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblTranfersTo, "field 'lblTranfersTo'"), R.id.lblTranfersTo, "field 'lblTranfersTo'");
    target.btnOneway = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnOneway, "field 'btnOneway'"), R.id.btnOneway, "field 'btnOneway'");
    target.btnRoundTrip = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnRoundTrip, "field 'btnRoundTrip'"), R.id.btnRoundTrip, "field 'btnRoundTrip'");
    target.llRoundInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRoundInfo, "field 'llRoundInfo'"), R.id.llRoundInfo, "field 'llRoundInfo'");
    target.btnShared = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnShared, "field 'btnShared'"), R.id.btnShared, "field 'btnShared'");
    target.btnPrivate = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnPrivate, "field 'btnPrivate'"), R.id.btnPrivate, "field 'btnPrivate'");
    target.llPrivateInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPrivateInfo, "field 'llPrivateInfo'"), R.id.llPrivateInfo, "field 'llPrivateInfo'");
    target.lblAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblAmount, "field 'lblAmount'"), R.id.lblAmount, "field 'lblAmount'");
    target.btnContinueReserv = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnContinueReserv, "field 'btnContinueReserv'"), R.id.btnContinueReserv, "field 'btnContinueReserv'");
    target.lblEdit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lblEdit, "field 'lblEdit'"), R.id.lblEdit, "field 'lblEdit'");
  }

  /**
   * Nulls each view reference so the fragment stops holding views of a layout that is no longer
   * shown; any use of these fields after this call and before the next bind throws
   * NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.lblDear = null;
    target.lbldearSorry = null;
    target.lblTranfersTo = null;
    target.btnOneway = null;
    target.btnRoundTrip = null;
    target.llRoundInfo = null;
    target.btnShared = null;
    target.btnPrivate = null;
    target.llPrivateInfo = null;
    target.lblAmount = null;
    target.btnContinueReserv = null;
    target.lblEdit = null;
  }
}
