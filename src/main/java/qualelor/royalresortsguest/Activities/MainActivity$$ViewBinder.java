/*
 * Looks up MainActivity's views by id in the given source and casts each into the activity's
 * package-private fields. unbind clears the same eight fields so the activity stops holding the
 * view tree. findRequiredView fails when an id is absent from the inflated layout, and each quoted
 * string names the target field in that error.
 */
package qualelor.royalresortsguest.Activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * T may be any MainActivity subclass, so the same binder also fills fields a subclass inherits.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wbPrincipal, "field 'wbPrincipal'");
    target.wbPrincipal = finder.castView(view, R.id.wbPrincipal, "field 'wbPrincipal'");
    view = finder.findRequiredView(source, R.id.tbMain, "field 'tbMain'");
    target.tbMain = finder.castView(view, R.id.tbMain, "field 'tbMain'");
    // Ids and field names differ here: ivMainBack fills ivBack and, further down, btToolbarRight
    // fills btSignIn.
    view = finder.findRequiredView(source, R.id.ivMainBack, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ivMainBack, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ivMainMenu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.ivMainMenu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.ivLogoMain, "field 'ivLogoMain'");
    target.ivLogoMain = finder.castView(view, R.id.ivLogoMain, "field 'ivLogoMain'");
    view = finder.findRequiredView(source, R.id.btToolbarRight, "field 'btSignIn'");
    target.btSignIn = finder.castView(view, R.id.btToolbarRight, "field 'btSignIn'");
    view = finder.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.ivLogin, "field 'ivLogin'");
    view = finder.findRequiredView(source, R.id.ivQR, "field 'ivQR'");
    target.ivQR = finder.castView(view, R.id.ivQR, "field 'ivQR'");
  }

  @Override
  public void unbind(T target) {
    target.wbPrincipal = null;
    target.tbMain = null;
    target.ivBack = null;
    target.ivMenu = null;
    target.ivLogoMain = null;
    target.btSignIn = null;
    target.ivLogin = null;
    target.ivQR = null;
  }
}
