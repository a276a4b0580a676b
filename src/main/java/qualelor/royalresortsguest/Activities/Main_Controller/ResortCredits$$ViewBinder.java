/*
 * Connects the layout's views to the ResortCredits fragment's fields and later clears them. bind
 * looks up each of the twenty views by its resource id within the source, converts it to the
 * field's declared type and stores it on the target. unbind sets the same twenty fields back to
 * null. bind must run before the fragment touches any of these fields. After unbind they stay null
 * until the next bind.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * Generic over T so that subclasses of ResortCredits can use it too. It writes the target's fields
 * directly, so those fields must stay non-private and in this package.
 */
public class ResortCredits$$ViewBinder<T extends ResortCredits> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, whose description string names the field, so a
     * layout lacking one of these ids fails here instead of leaving a null field. castView then
     * narrows the found view to the field's type, for example TextView for tvMxnAmount.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and only carries each found view into the cast that
        // follows it.
        View view;
        view = finder.findRequiredView(source, R.id.tvlblKeys, "field 'tvlblKeys'");
        target.tvlblKeys = finder.castView(view, R.id.tvlblKeys, "field 'tvlblKeys'");
        view = finder.findRequiredView(source, R.id.tvPaymentKeys, "field 'tvPaymentKeys'");
        target.tvPaymentKeys = finder.castView(view, R.id.tvPaymentKeys, "field 'tvPaymentKeys'");
        view = finder.findRequiredView(source, R.id.tvlblBalance, "field 'tvlblBalance'");
        target.tvlblBalance = finder.castView(view, R.id.tvlblBalance, "field 'tvlblBalance'");
        view = finder.findRequiredView(source, R.id.tvMxnAmount, "field 'tvMxnAmount'");
        target.tvMxnAmount = finder.castView(view, R.id.tvMxnAmount, "field 'tvMxnAmount'");
        // vLine is declared as a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.vLine = view;
        view = finder.findRequiredView(source, R.id.tvUsdAmount, "field 'tvUsdAmount'");
        target.tvUsdAmount = finder.castView(view, R.id.tvUsdAmount, "field 'tvUsdAmount'");
        view = finder.findRequiredView(source, R.id.tvMxn, "field 'tvMxn'");
        target.tvMxn = finder.castView(view, R.id.tvMxn, "field 'tvMxn'");
        view = finder.findRequiredView(source, R.id.tvUsd, "field 'tvUsd'");
        target.tvUsd = finder.castView(view, R.id.tvUsd, "field 'tvUsd'");
        view = finder.findRequiredView(source, R.id.tvUSDExchange, "field 'tvUSDExchange'");
        target.tvUSDExchange = finder.castView(view, R.id.tvUSDExchange, "field 'tvUSDExchange'");
        view = finder.findRequiredView(source, R.id.tvPaymentForm, "field 'tvPaymentForm'");
        target.tvPaymentForm = finder.castView(view, R.id.tvPaymentForm, "field 'tvPaymentForm'");
        view = finder.findRequiredView(source, R.id.ivCheckView, "field 'ivCheckView'");
        target.ivCheckView = finder.castView(view, R.id.ivCheckView, "field 'ivCheckView'");
        view = finder.findRequiredView(source, R.id.tvResortCredit, "field 'tvResortCredit'");
        target.tvResortCredit = finder.castView(view, R.id.tvResortCredit, "field 'tvResortCredit'");
        view = finder.findRequiredView(source, R.id.tvCredMax, "field 'tvCredMax'");
        target.tvCredMax = finder.castView(view, R.id.tvCredMax, "field 'tvCredMax'");
        view = finder.findRequiredView(source, R.id.tvCredMaxAmount, "field 'tvCredMaxAmount'");
        target.tvCredMaxAmount = finder.castView(view, R.id.tvCredMaxAmount, "field 'tvCredMaxAmount'");
        view = finder.findRequiredView(source, R.id.tvAvailAcc, "field 'tvAvailAcc'");
        target.tvAvailAcc = finder.castView(view, R.id.tvAvailAcc, "field 'tvAvailAcc'");
        view = finder.findRequiredView(source, R.id.tvAvailAccAmount, "field 'tvAvailAccAmount'");
        target.tvAvailAccAmount = finder.castView(view, R.id.tvAvailAccAmount, "field 'tvAvailAccAmount'");
        view = finder.findRequiredView(source, R.id.tvBalanceCred, "field 'tvBalanceCred'");
        target.tvBalanceCred = finder.castView(view, R.id.tvBalanceCred, "field 'tvBalanceCred'");
        view = finder.findRequiredView(source, R.id.tvBalanceCredAmount, "field 'tvBalanceCredAmount'");
        target.tvBalanceCredAmount = finder.castView(view, R.id.tvBalanceCredAmount, "field 'tvBalanceCredAmount'");
        view = finder.findRequiredView(source, R.id.tvResCredNote, "field 'tvResCredNote'");
        target.tvResCredNote = finder.castView(view, R.id.tvResCredNote, "field 'tvResCredNote'");
        // Cast to TextView because that is the field's declared type; the fragment uses it as the
        // pay button by attaching a click listener.
        view = finder.findRequiredView(source, R.id.btPayResortCredits, "field 'btPayResortCredits'");
        target.btPayResortCredits = finder.castView(view, R.id.btPayResortCredits, "field 'btPayResortCredits'");
    }

    /**
     * Drops every bound reference so the fragment no longer holds views of a destroyed layout; the
     * fields must be bound again before any further use.
     */
    @Override
    public void unbind(T target) {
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
        target.ivCheckView = null;
        target.tvResortCredit = null;
        target.tvCredMax = null;
        target.tvCredMaxAmount = null;
        target.tvAvailAcc = null;
        target.tvAvailAccAmount = null;
        target.tvBalanceCred = null;
        target.tvBalanceCredAmount = null;
        target.tvResCredNote = null;
        target.btPayResortCredits = null;
    }
}
