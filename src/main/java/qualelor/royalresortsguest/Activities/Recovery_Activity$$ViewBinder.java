/*
 * Binds Recovery_Activity's eight views from their ids into its fields and attaches the recover
 * button's click handler; unbind clears those fields so the activity no longer holds the views.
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

public class Recovery_Activity$$ViewBinder<T extends Recovery_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // etEmailID and tiEmailID fill etRecoveryMailID and tiEmailIDRecovery; each message string
    // names the target field for the error raised when an id is missing.
    view = finder.findRequiredView(source, R.id.etEmailID, "field 'etRecoveryMailID'");
    target.etRecoveryMailID = finder.castView(view, R.id.etEmailID, "field 'etRecoveryMailID'");
    view = finder.findRequiredView(source, R.id.tbRecovery, "field 'tbRecovery'");
    target.tbRecovery = finder.castView(view, R.id.tbRecovery, "field 'tbRecovery'");
    view = finder.findRequiredView(source, R.id.ivLogoRecovery, "field 'ivLogoRecovery'");
    target.ivLogoRecovery = finder.castView(view, R.id.ivLogoRecovery, "field 'ivLogoRecovery'");
    view = finder.findRequiredView(source, R.id.tiEmailID, "field 'tiEmailIDRecovery'");
    target.tiEmailIDRecovery = finder.castView(view, R.id.tiEmailID, "field 'tiEmailIDRecovery'");
    view = finder.findRequiredView(source, R.id.pbRecovery, "field 'pbRecovery'");
    target.pbRecovery = finder.castView(view, R.id.pbRecovery, "field 'pbRecovery'");
    view = finder.findRequiredView(source, R.id.svPin, "field 'svPin'");
    target.svPin = finder.castView(view, R.id.svPin, "field 'svPin'");
    view = finder.findRequiredView(source, R.id.tvRecoveryInformation, "field 'tvRecoveryInformation'");
    target.tvRecoveryInformation = finder.castView(view, R.id.tvRecoveryInformation, "field 'tvRecoveryInformation'");
    // The message names both the field and the method because this one view also carries the click
    // binding.
    view = finder.findRequiredView(source, R.id.btRecoverPin, "field 'btRecoverPin' and method 'recoveryPIN'");
    target.btRecoverPin = finder.castView(view, R.id.btRecoverPin, "field 'btRecoverPin'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after an
    // accepted click, so a double tap sends one recovery request. recoveryPIN is package-private
    // and reachable here because the binder shares its package.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoveryPIN();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etRecoveryMailID = null;
    target.tbRecovery = null;
    target.ivLogoRecovery = null;
    target.tiEmailIDRecovery = null;
    target.pbRecovery = null;
    target.svPin = null;
    target.tvRecoveryInformation = null;
    target.btRecoverPin = null;
  }
}
