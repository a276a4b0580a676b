/*
 * Binds the login button, the container layout and the subtitle label of Login_Info_Fragment to
 * their layout ids and clears them in unbind. Each lookup throws if the id is missing from the
 * layout. The field names differ from the ids, which carry the frgLoginInfo_ prefix.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Login_Info_Fragment$$ViewBinder<T extends Login_Info_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frgLoginInfo_btnGoLogin, "field 'btnGoLogin'");
    target.btnGoLogin = finder.castView(view, R.id.frgLoginInfo_btnGoLogin, "field 'btnGoLogin'");
    view = finder.findRequiredView(source, R.id.frgLoginInfo_layoutContainer, "field 'frgLoginInfo_layoutContainer'");
    target.frgLoginInfo_layoutContainer = finder.castView(view, R.id.frgLoginInfo_layoutContainer, "field 'frgLoginInfo_layoutContainer'");
    view = finder.findRequiredView(source, R.id.frgLoginInfo_txtSubTitleContainer, "field 'txtSubTitleContainer'");
    target.txtSubTitleContainer = finder.castView(view, R.id.frgLoginInfo_txtSubTitleContainer, "field 'txtSubTitleContainer'");
  }

  /**
   * Nulls exactly the three fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.btnGoLogin = null;
    target.frgLoginInfo_layoutContainer = null;
    target.txtSubTitleContainer = null;
  }
}
