/*
 * Connects the rewards fragment's view fields to the views of its inflated layout, and later
 * releases them. bind looks up each field's id in the source through ButterKnife's Finder and
 * casts the result to the field's declared type. unbind sets every one of those fields back to
 * null. bind must run after the layout is inflated and before the fragment reads any field. After
 * unbind the fields stay null until the next bind.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * The type parameter lets this binder serve subclasses of RRRewards_Fragment too. It writes the
 * fields directly, so they must not be private in the fragment.
 */
public class RRRewards_Fragment$$ViewBinder<T extends RRRewards_Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the field when an id is missing from the source.
     * A layout without any of these views therefore fails here at bind, not later through a null
     * field. The description strings appear only in the error messages of findRequiredView and
     * castView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvlblKeys = finder.castView((View) finder.findRequiredView(source, R.id.tvlblKeys, "field 'tvlblKeys'"), R.id.tvlblKeys, "field 'tvlblKeys'");
        target.tvPaymentKeys = finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentKeys, "field 'tvPaymentKeys'"), R.id.tvPaymentKeys, "field 'tvPaymentKeys'");
        target.tvlblBalance = finder.castView((View) finder.findRequiredView(source, R.id.tvlblBalance, "field 'tvlblBalance'"), R.id.tvlblBalance, "field 'tvlblBalance'");
        target.tvMxnAmount = finder.castView((View) finder.findRequiredView(source, R.id.tvMxnAmount, "field 'tvMxnAmount'"), R.id.tvMxnAmount, "field 'tvMxnAmount'");
        target.tvMxn = finder.castView((View) finder.findRequiredView(source, R.id.tvMxn, "field 'tvMxn'"), R.id.tvMxn, "field 'tvMxn'");
        // vLine is declared as a plain View, so it skips the castView step.
        target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.tvUsdAmount = finder.castView((View) finder.findRequiredView(source, R.id.tvUsdAmount, "field 'tvUsdAmount'"), R.id.tvUsdAmount, "field 'tvUsdAmount'");
        target.tvUsd = finder.castView((View) finder.findRequiredView(source, R.id.tvUsd, "field 'tvUsd'"), R.id.tvUsd, "field 'tvUsd'");
        target.tvUSDExchange = finder.castView((View) finder.findRequiredView(source, R.id.tvUSDExchange, "field 'tvUSDExchange'"), R.id.tvUSDExchange, "field 'tvUSDExchange'");
        target.tvPaymentForm = finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentForm, "field 'tvPaymentForm'"), R.id.tvPaymentForm, "field 'tvPaymentForm'");
        // castView's cast target comes from the field it is assigned to: ImageView here, EditText
        // for etRewardsToApplyAmt and TextView for the other fields.
        target.ivCheckView = finder.castView((View) finder.findRequiredView(source, R.id.ivCheckView, "field 'ivCheckView'"), R.id.ivCheckView, "field 'ivCheckView'");
        target.tvRRRewards = finder.castView((View) finder.findRequiredView(source, R.id.tvRRRewards, "field 'tvRRRewards'"), R.id.tvRRRewards, "field 'tvRRRewards'");
        target.tvLblRewardsBalance = finder.castView((View) finder.findRequiredView(source, R.id.tvLblRewardsBalance, "field 'tvLblRewardsBalance'"), R.id.tvLblRewardsBalance, "field 'tvLblRewardsBalance'");
        target.tvRewardsBalanceAmt = finder.castView((View) finder.findRequiredView(source, R.id.tvRewardsBalanceAmt, "field 'tvRewardsBalanceAmt'"), R.id.tvRewardsBalanceAmt, "field 'tvRewardsBalanceAmt'");
        target.tvLblRewardsToApply = finder.castView((View) finder.findRequiredView(source, R.id.tvLblRewardsToApply, "field 'tvLblRewardsToApply'"), R.id.tvLblRewardsToApply, "field 'tvLblRewardsToApply'");
        target.etRewardsToApplyAmt = finder.castView((View) finder.findRequiredView(source, R.id.etRewardsToApplyAmt, "field 'etRewardsToApplyAmt'"), R.id.etRewardsToApplyAmt, "field 'etRewardsToApplyAmt'");
        target.tvLblRewardsUSD = finder.castView((View) finder.findRequiredView(source, R.id.tvLblRewardsUSD, "field 'tvLblRewardsUSD'"), R.id.tvLblRewardsUSD, "field 'tvLblRewardsUSD'");
        target.tvRewardsUSDAmt = finder.castView((View) finder.findRequiredView(source, R.id.tvRewardsUSDAmt, "field 'tvRewardsUSDAmt'"), R.id.tvRewardsUSDAmt, "field 'tvRewardsUSDAmt'");
        target.tvLblRewardsMXN = finder.castView((View) finder.findRequiredView(source, R.id.tvLblRewardsMXN, "field 'tvLblRewardsMXN'"), R.id.tvLblRewardsMXN, "field 'tvLblRewardsMXN'");
        target.tvRewardsMXNAmt = finder.castView((View) finder.findRequiredView(source, R.id.tvRewardsMXNAmt, "field 'tvRewardsMXNAmt'"), R.id.tvRewardsMXNAmt, "field 'tvRewardsMXNAmt'");
        target.tvRRRewardsNotice = finder.castView((View) finder.findRequiredView(source, R.id.tvRRRewardsNotice, "field 'tvRRRewardsNotice'"), R.id.tvRRRewardsNotice, "field 'tvRRRewardsNotice'");
        // btPayRRRewards is declared as a TextView in the fragment, so it is cast to TextView even
        // though the fragment attaches the pay click handler to it.
        target.btPayRRRewards = finder.castView((View) finder.findRequiredView(source, R.id.btPayRRRewards, "field 'btPayRRRewards'"), R.id.btPayRRRewards, "field 'btPayRRRewards'");
    }

    /**
     * Clears exactly the fields that bind set, so the fragment no longer holds views once its view
     * hierarchy is gone. Any code that reads one of these fields afterwards gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvlblKeys = null;
        target.tvPaymentKeys = null;
        target.tvlblBalance = null;
        target.tvMxnAmount = null;
        target.tvMxn = null;
        target.vLine = null;
        target.tvUsdAmount = null;
        target.tvUsd = null;
        target.tvUSDExchange = null;
        target.tvPaymentForm = null;
        target.ivCheckView = null;
        target.tvRRRewards = null;
        target.tvLblRewardsBalance = null;
        target.tvRewardsBalanceAmt = null;
        target.tvLblRewardsToApply = null;
        target.etRewardsToApplyAmt = null;
        target.tvLblRewardsUSD = null;
        target.tvRewardsUSDAmt = null;
        target.tvLblRewardsMXN = null;
        target.tvRewardsMXNAmt = null;
        target.tvRRRewardsNotice = null;
        target.btPayRRRewards = null;
    }
}
