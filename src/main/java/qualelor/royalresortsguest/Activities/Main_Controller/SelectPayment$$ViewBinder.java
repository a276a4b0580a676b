/*
 * Connects the payment-selection screen's layout to its view fields. bind looks up each of
 * thirteen views by resource ID through the supplied finder, casts it to the field's type and
 * stores it on the target. unbind clears the same fields to null. Every lookup uses
 * findRequiredView, so the layout holding these IDs must already exist when bind runs. The
 * description string passed with each ID names the field in the finder's error when a view is
 * missing or has the wrong type.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

@SuppressWarnings("unchecked")
public class SelectPayment$$ViewBinder<T extends SelectPayment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for the IDs. A view's class in the layout must be
   * assignable to the cast type, so changing a view's class means changing the matching field type
   * as well.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvlblKeys = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblKeys, "field 'tvlblKeys'"), R.id.tvlblKeys, "field 'tvlblKeys'");
    target.tvPaymentKeys = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentKeys, "field 'tvPaymentKeys'"), R.id.tvPaymentKeys, "field 'tvPaymentKeys'");
    target.tvlblBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblBalance, "field 'tvlblBalance'"), R.id.tvlblBalance, "field 'tvlblBalance'");
    target.tvMxnAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMxnAmount, "field 'tvMxnAmount'"), R.id.tvMxnAmount, "field 'tvMxnAmount'");
    // vLine is declared as a plain View, so no cast step is needed after the lookup.
    target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.tvUsdAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUsdAmount, "field 'tvUsdAmount'"), R.id.tvUsdAmount, "field 'tvUsdAmount'");
    target.tvMxn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMxn, "field 'tvMxn'"), R.id.tvMxn, "field 'tvMxn'");
    target.tvUsd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUsd, "field 'tvUsd'"), R.id.tvUsd, "field 'tvUsd'");
    target.tvUSDExchange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUSDExchange, "field 'tvUSDExchange'"), R.id.tvUSDExchange, "field 'tvUSDExchange'");
    target.tvPaymentForm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentForm, "field 'tvPaymentForm'"), R.id.tvPaymentForm, "field 'tvPaymentForm'");
    target.llMXNBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMXNBalance, "field 'llMXNBalance'"), R.id.llMXNBalance, "field 'llMXNBalance'");
    target.llUSDBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUSDBalance, "field 'llUSDBalance'"), R.id.llUSDBalance, "field 'llUSDBalance'");
    // SelectPayment later gives this list its layout manager and adapter; it has neither when bind
    // returns.
    target.rvPayMethodView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvPayMethodView, "field 'rvPayMethodView'"), R.id.rvPayMethodView, "field 'rvPayMethodView'");
  }

  /**
   * Every field set in bind is cleared here, so the fragment keeps no view references after
   * unbinding. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvlblKeys = null;
    target.tvPaymentKeys = null;
    target.tvlblBalance = null;
    target.tvMxnAmount = null;
    target.vLine = null;
    target.tvUsdAmount = null;
    target.tvMxn = null;
    target.tvUsd = null;
    target.tvUSDExchange = null;
    target.tvPaymentForm = null;
    target.llMXNBalance = null;
    target.llUSDBalance = null;
    target.rvPayMethodView = null;
  }
}
