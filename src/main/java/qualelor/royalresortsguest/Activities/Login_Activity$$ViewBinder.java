/*
 * Copies the login screen's views into the activity's fields by layout id, and hooks the
 * recovery-PIN text to startRecoveryActivity. unbind later clears the same fifteen fields.
 * ButterKnife.bind in Login_Activity.onCreate runs bind, so every field below is set before that
 * method goes on to use them. Each lookup goes through findRequiredView, so a missing id fails at
 * bind time instead of turning up later as a null field. castView fails when the view is not of
 * the field's type, and the description string names the field in either error.
 */
package qualelor.royalresortsguest.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;

import qualelor.royalresortsguest.R;

public class Login_Activity$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Login_Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.tiEmailID = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.tiEmailID, "field 'tiEmailID'"), R.id.tiEmailID, "field 'tiEmailID'");
    target.tiPin = (TextInputLayout) finder.castView((View) finder.findRequiredView(source, R.id.tiPin, "field 'tiPin'"), R.id.tiPin, "field 'tiPin'");
    target.btLogin = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btLogin, "field 'btLogin'"), R.id.btLogin, "field 'btLogin'");
    // The field etEmail is filled from the view whose id is etEmailID; the two names differ, so
    // renaming either must keep this pairing.
    target.etEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etEmailID, "field 'etEmail'"), R.id.etEmailID, "field 'etEmail'");
    target.svLogin = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.svLogin, "field 'svLogin'"), R.id.svLogin, "field 'svLogin'");
    target.etPin = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPin, "field 'etPin'"), R.id.etPin, "field 'etPin'");
    target.ivLogoLogin = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivLogoLogin, "field 'ivLogoLogin'"), R.id.ivLogoLogin, "field 'ivLogoLogin'");
    target.tbLogin = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.tbLogin, "field 'tbLogin'"), R.id.tbLogin, "field 'tbLogin'");
    target.pbLogin = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pbLogin, "field 'pbLogin'"), R.id.pbLogin, "field 'pbLogin'");
    target.tvOR = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOR, "field 'tvOR'"), R.id.tvOR, "field 'tvOR'");
    target.tvLoginIntructions = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLoginIntructions, "field 'tvLoginIntructions'"), R.id.tvLoginIntructions, "field 'tvLoginIntructions'");
    target.tvRecoveryIntructions = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRecoveryIntructions, "field 'tvRecoveryIntructions'"), R.id.tvRecoveryIntructions, "field 'tvRecoveryIntructions'");
    // One lookup serves both the field and the click listener, and its description names both, so
    // a missing view reports that the field and the method depend on it.
    View view = (View) finder.findRequiredView(source, R.id.tvRecoveryPIN, "field 'tvRecoveryPIN' and method 'startRecoveryActivity'");
    target.tvRecoveryPIN = (TextView) finder.castView(view, R.id.tvRecoveryPIN, "field 'tvRecoveryPIN'");
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap calls startRecoveryActivity once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.startRecoveryActivity();
      }
    });
    target.tvNotRegistered = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNotRegistered, "field 'tvNotRegistered'"), R.id.tvNotRegistered, "field 'tvNotRegistered'");
    target.tvConfirmationCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvConfirmationCode, "field 'tvConfirmationCode'"), R.id.tvConfirmationCode, "field 'tvConfirmationCode'");
  }

  /**
   * Only the activity's references are cleared; the views are left as they are, and any use of
   * these fields in Login_Activity after this runs throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tiEmailID = null;
    target.tiPin = null;
    target.btLogin = null;
    target.etEmail = null;
    target.svLogin = null;
    target.etPin = null;
    target.ivLogoLogin = null;
    target.tbLogin = null;
    target.pbLogin = null;
    target.tvOR = null;
    target.tvLoginIntructions = null;
    target.tvRecoveryIntructions = null;
    target.tvRecoveryPIN = null;
    target.tvNotRegistered = null;
    target.tvConfirmationCode = null;
  }
}
