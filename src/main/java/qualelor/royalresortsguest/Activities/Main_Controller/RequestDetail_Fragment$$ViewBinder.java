/*
 * Looks up the request detail fragment's views in a view hierarchy, stores them in its fields, and
 * later clears them. bind resolves each of eighteen ids through the Finder and casts each view to
 * its field's type. unbind sets the same eighteen fields to null, so the fragment stops
 * referencing the views once they are released. bind must run before the fragment reads any of
 * these fields.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * T may be RequestDetail_Fragment or a subclass, and both methods write its package-visible fields
 * directly.
 */
public class RequestDetail_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.RequestDetail_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when source has no view with the id, and castView fails when the view
    // is not of the cast type. The quoted field text names the field in those errors. Every id
    // here must therefore exist in the layout passed as source, which the fragment inflates from
    // layout_fragment_requestdetail.
    target.tvlblReqDetailDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblReqDetailDescription, "field 'tvlblReqDetailDescription'"), R.id.tvlblReqDetailDescription, "field 'tvlblReqDetailDescription'");
    // Of each tvlbl and tv pair, the fragment writes text only into the tv field; the four tvlbl
    // fields are bound but never changed there.
    target.tvReqDetailDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReqDetailDescription, "field 'tvReqDetailDescription'"), R.id.tvReqDetailDescription, "field 'tvReqDetailDescription'");
    target.tvlblReqDetailtype = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblReqDetailtype, "field 'tvlblReqDetailtype'"), R.id.tvlblReqDetailtype, "field 'tvlblReqDetailtype'");
    target.tvReqDetailtype = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReqDetailtype, "field 'tvReqDetailtype'"), R.id.tvReqDetailtype, "field 'tvReqDetailtype'");
    target.tvlblReqDetailStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblReqDetailStatus, "field 'tvlblReqDetailStatus'"), R.id.tvlblReqDetailStatus, "field 'tvlblReqDetailStatus'");
    target.tvReqDetailStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReqDetailStatus, "field 'tvReqDetailStatus'"), R.id.tvReqDetailStatus, "field 'tvReqDetailStatus'");
    target.tvlblReqDetailStay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblReqDetailStay, "field 'tvlblReqDetailStay'"), R.id.tvlblReqDetailStay, "field 'tvlblReqDetailStay'");
    target.tvReqDetailStay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReqDetailStay, "field 'tvReqDetailStay'"), R.id.tvReqDetailStay, "field 'tvReqDetailStay'");
    target.tvRequireDetailDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRequireDetailDescription, "field 'tvRequireDetailDescription'"), R.id.tvRequireDetailDescription, "field 'tvRequireDetailDescription'");
    target.tvRequireDetailDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRequireDetailDate, "field 'tvRequireDetailDate'"), R.id.tvRequireDetailDate, "field 'tvRequireDetailDate'");
    target.tvResponseDetailDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvResponseDetailDate, "field 'tvResponseDetailDate'"), R.id.tvResponseDetailDate, "field 'tvResponseDetailDate'");
    target.tvResponseDetailDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvResponseDetailDescription, "field 'tvResponseDetailDescription'"), R.id.tvResponseDetailDescription, "field 'tvResponseDetailDescription'");
    target.tvcloseby = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvcloseby, "field 'tvcloseby'"), R.id.tvcloseby, "field 'tvcloseby'");
    target.tvcreateby = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvcreateby, "field 'tvcreateby'"), R.id.tvcreateby, "field 'tvcreateby'");
    // The cards and layouts follow the same pattern with their own types, so a layout view of a
    // different class than CardView or RelativeLayout fails at this point.
    target.cvReqDetail = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvReqDetail, "field 'cvReqDetail'"), R.id.cvReqDetail, "field 'cvReqDetail'");
    target.cvResponseDetail = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvResponseDetail, "field 'cvResponseDetail'"), R.id.cvResponseDetail, "field 'cvResponseDetail'");
    // The field name relativeLayout does not match its id rlRequeriDetail, so a rename in the
    // layout or in the fragment must be mirrored here. The error text names the field, not the id.
    target.relativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlRequeriDetail, "field 'relativeLayout'"), R.id.rlRequeriDetail, "field 'relativeLayout'");
    target.rlResponse = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlResponse, "field 'rlResponse'"), R.id.rlResponse, "field 'rlResponse'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigns. A field added to bind without a matching line here
    // would keep its view referenced after unbinding.
    target.tvlblReqDetailDescription = null;
    target.tvReqDetailDescription = null;
    target.tvlblReqDetailtype = null;
    target.tvReqDetailtype = null;
    target.tvlblReqDetailStatus = null;
    target.tvReqDetailStatus = null;
    target.tvlblReqDetailStay = null;
    target.tvReqDetailStay = null;
    target.tvRequireDetailDescription = null;
    target.tvRequireDetailDate = null;
    target.tvResponseDetailDate = null;
    target.tvResponseDetailDescription = null;
    target.tvcloseby = null;
    target.tvcreateby = null;
    target.cvReqDetail = null;
    target.cvResponseDetail = null;
    target.relativeLayout = null;
    target.rlResponse = null;
  }
}
