/*
 * Connects the view fields of Login_Confirmation_Activity to the views of its inflated layout, and
 * later disconnects them. bind looks up each id in source through the finder and stores the result
 * in the matching field of target. unbind sets the same thirteen fields back to null. bind must
 * therefore run before the activity touches any of those fields.
 */
package qualelor.royalresortsguest.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import qualelor.royalresortsguest.R;

/**
 * T is bounded by the activity type so the fields it writes can be reached. Those fields have no
 * access modifier in the activity, so they are visible only within this package.
 */
public class Login_Confirmation_Activity$$ViewBinder<T extends Login_Confirmation_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line asks findRequiredView for the id. For typed fields, castView then converts the View
   * to the field's declared type. The quoted text names the field in the error the finder raises
   * when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tbRecoveryConfirmation = finder.castView((View) finder.findRequiredView(source, R.id.tbRecoveryConfirmation, "field 'tbRecoveryConfirmation'"), R.id.tbRecoveryConfirmation, "field 'tbRecoveryConfirmation'");
    // hLineLeft and hLineRight are declared as plain View, so they take the found view through a
    // cast alone, without a castView step.
    target.hLineLeft = (View) finder.findRequiredView(source, R.id.hLineLeft, "field 'hLineLeft'");
    target.tvLogIn_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.tvLogIn_Confirmation, "field 'tvLogIn_Confirmation'"), R.id.tvLogIn_Confirmation, "field 'tvLogIn_Confirmation'");
    target.hLineRight = (View) finder.findRequiredView(source, R.id.hLineRight, "field 'hLineRight'");
    target.tiFirstName = finder.castView((View) finder.findRequiredView(source, R.id.tiFirstName, "field 'tiFirstName'"), R.id.tiFirstName, "field 'tiFirstName'");
    target.etFirstName_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.etFirstName_Confirmation, "field 'etFirstName_Confirmation'"), R.id.etFirstName_Confirmation, "field 'etFirstName_Confirmation'");
    target.tiLastName = finder.castView((View) finder.findRequiredView(source, R.id.tiLastName, "field 'tiLastName'"), R.id.tiLastName, "field 'tiLastName'");
    target.etLastName_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.etLastName_Confirmation, "field 'etLastName_Confirmation'"), R.id.etLastName_Confirmation, "field 'etLastName_Confirmation'");
    target.tiCheckIn = finder.castView((View) finder.findRequiredView(source, R.id.tiCheckIn, "field 'tiCheckIn'"), R.id.tiCheckIn, "field 'tiCheckIn'");
    target.etCheckInDate_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.etCheckInDate_Confirmation, "field 'etCheckInDate_Confirmation'"), R.id.etCheckInDate_Confirmation, "field 'etCheckInDate_Confirmation'");
    target.tvInfo_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.tvInfo_Confirmation, "field 'tvInfo_Confirmation'"), R.id.tvInfo_Confirmation, "field 'tvInfo_Confirmation'");
    target.btLogin_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.btLogin_Confirmation, "field 'btLogin_Confirmation'"), R.id.btLogin_Confirmation, "field 'btLogin_Confirmation'");
    target.pbLogin_Confirmation = finder.castView((View) finder.findRequiredView(source, R.id.pbLogin_Confirmation, "field 'pbLogin_Confirmation'"), R.id.pbLogin_Confirmation, "field 'pbLogin_Confirmation'");
  }

  /**
   * Clears every bound field so the activity no longer holds its views. Any use of those fields
   * after this hits null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tbRecoveryConfirmation = null;
    target.hLineLeft = null;
    target.tvLogIn_Confirmation = null;
    target.hLineRight = null;
    target.tiFirstName = null;
    target.etFirstName_Confirmation = null;
    target.tiLastName = null;
    target.etLastName_Confirmation = null;
    target.tiCheckIn = null;
    target.etCheckInDate_Confirmation = null;
    target.tvInfo_Confirmation = null;
    target.btLogin_Confirmation = null;
    target.pbLogin_Confirmation = null;
  }
}
