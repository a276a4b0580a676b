/*
 * Binds the six view fields of NewRequest_Fragment to views found by id in a source object, and
 * clears them on unbind, through ButterKnife's Finder-based ViewBinder interface.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class NewRequest_Fragment$$ViewBinder<T extends NewRequest_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, and castView throws when the view has another
    // type. The quoted field name only appears in that error, so a mismatched layout fails at bind
    // time.
    target.cvRequestStay = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvRequestStay, "field 'cvRequestStay'"), R.id.cvRequestStay, "field 'cvRequestStay'");
    target.cvRequestType = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cvRequestType, "field 'cvRequestType'"), R.id.cvRequestType, "field 'cvRequestType'");
    // The field etShortDescrption is bound to the view id etRequestShortDescription, so renaming
    // either side means updating this pair together.
    target.etShortDescrption = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRequestShortDescription, "field 'etShortDescrption'"), R.id.etRequestShortDescription, "field 'etShortDescrption'");
    target.etComments = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRequestComments, "field 'etComments'"), R.id.etRequestComments, "field 'etComments'");
    target.tvNewReqService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNewReqService, "field 'tvNewReqService'"), R.id.tvNewReqService, "field 'tvNewReqService'");
    target.tvNewReqStay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNewReqStay, "field 'tvNewReqStay'"), R.id.tvNewReqStay, "field 'tvNewReqStay'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment holds no view references, and any later use of these fields throws
    // NullPointerException until bind runs again.
    target.cvRequestStay = null;
    target.cvRequestType = null;
    target.etShortDescrption = null;
    target.etComments = null;
    target.tvNewReqService = null;
    target.tvNewReqStay = null;
  }
}
