/*
 * Binds Stays_Fragment's views for Butter Knife. bind finds each required view in the source by
 * resource ID, casts it to the field's type and assigns it to the target. It also attaches a
 * debounced click on the profile-picture container that calls onClickProfilePicture. unbind nulls
 * the same twelve fields, so the fragment stops holding views once it is unbound.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import qualelor.royalresortsguest.R;

public class Stays_Fragment$$ViewBinder<T extends Stays_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the ID is not in the inflated layout, so a
    // layout change that drops a view is reported at bind time rather than as a later null access.
    view = finder.findRequiredView(source, R.id.tvUserAccount, "field 'tvUserAccount'");
    target.tvUserAccount = finder.castView(view, R.id.tvUserAccount, "field 'tvUserAccount'");
    view = finder.findRequiredView(source, R.id.ivLogout, "field 'ivLogout'");
    target.ivLogout = finder.castView(view, R.id.ivLogout, "field 'ivLogout'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvUserEmail, "field 'tvUserEmail'");
    target.tvUserEmail = finder.castView(view, R.id.tvUserEmail, "field 'tvUserEmail'");
    // The layout ID (tvRRRBalance) and the field (tvRRBalance) are spelled differently; the
    // description string names the field.
    view = finder.findRequiredView(source, R.id.tvRRRBalance, "field 'tvRRBalance'");
    target.tvRRBalance = finder.castView(view, R.id.tvRRRBalance, "field 'tvRRBalance'");
    view = finder.findRequiredView(source, R.id.tvLabelProfilePicture, "field 'tvLabelProfilePicture'");
    target.tvLabelProfilePicture = finder.castView(view, R.id.tvLabelProfilePicture, "field 'tvLabelProfilePicture'");
    view = finder.findRequiredView(source, R.id.tvLabelLogout, "field 'tvLabelLogout'");
    target.tvLabelLogout = finder.castView(view, R.id.tvLabelLogout, "field 'tvLabelLogout'");
    view = finder.findRequiredView(source, R.id.rvStays, "field 'rvStays'");
    target.rvStays = finder.castView(view, R.id.rvStays, "field 'rvStays'");
    // The ID ivProfilePicture fills the field ivProfile, which the fragment tints in initData and
    // later replaces with the chosen photo.
    view = finder.findRequiredView(source, R.id.ivProfilePicture, "field 'ivProfile'");
    target.ivProfile = finder.castView(view, R.id.ivProfilePicture, "field 'ivProfile'");
    view = finder.findRequiredView(source, R.id.rlProfilePicture, "field 'rlProfilePicture' and method 'onClickProfilePicture'");
    target.rlProfilePicture = finder.castView(view, R.id.rlProfilePicture, "field 'rlProfilePicture'");
    // The listener goes on the same view just cast into rlProfilePicture. The debouncing base
    // class ignores rapid repeat clicks, so a double tap opens the picture dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickProfilePicture();
      }
    });
    view = finder.findRequiredView(source, R.id.rlLogout, "field 'rlLogout'");
    target.rlLogout = finder.castView(view, R.id.rlLogout, "field 'rlLogout'");
    view = finder.findRequiredView(source, R.id.tvStayInstructions, "field 'tvStayInstructions'");
    target.tvStayInstructions = finder.castView(view, R.id.tvStayInstructions, "field 'tvStayInstructions'");
  }

  /**
   * Nulls exactly the fields that bind assigned. Any access to them before bind runs again will
   * see null.
   */
  @Override
  public void unbind(T target) {
    target.tvUserAccount = null;
    target.ivLogout = null;
    target.tvUserName = null;
    target.tvUserEmail = null;
    target.tvRRBalance = null;
    target.tvLabelProfilePicture = null;
    target.tvLabelLogout = null;
    target.rvStays = null;
    target.ivProfile = null;
    target.rlProfilePicture = null;
    target.rlLogout = null;
    target.tvStayInstructions = null;
  }
}
