/*
 * ButterKnife binder for Payment_Web_Fragment: bind looks up the wvPayment view in the source,
 * failing if it is absent, and casts it into the fragment's field, while unbind clears that field
 * again.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Payment_Web_Fragment$$ViewBinder<T extends Payment_Web_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.wvPayment, "field 'wvPayment'");
    target.wvPayment = (WebView) finder.castView(view, R.id.wvPayment, "field 'wvPayment'");
  }

  @Override
  public void unbind(T target) {
    target.wvPayment = null;
  }
}
