/*
 * Copies the views of the stay-detail layout into the matching fields of a DetailStay_Fragment,
 * and clears those fields again later. bind needs the inflated layout as source, because it looks
 * up every id there. unbind sets the same eighteen fields back to null, so the fragment stops
 * holding views from that layout.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * Works for any DetailStay_Fragment subtype T. The fields it assigns are package-private on the
 * fragment, which Java requires for a class in the same package to write them directly.
 */
public class DetailStay_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.DetailStay_Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * For each of the eighteen fields, findRequiredView looks the id up in source and castView
     * converts the view to the field's type. The quoted text names the field in the exception
     * ButterKnife raises when the id is absent or the view has the wrong type. Such an exception
     * ends binding at that field, so every later field is left unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvDetailResort, "field 'tvResort'");
        target.tvResort = finder.castView(view, R.id.tvDetailResort, "field 'tvResort'");
        view = finder.findRequiredView(source, R.id.tvDetailUnit, "field 'tvUnit'");
        target.tvUnit = finder.castView(view, R.id.tvDetailUnit, "field 'tvUnit'");
        view = finder.findRequiredView(source, R.id.tvDetailDates, "field 'tvDates'");
        target.tvDates = finder.castView(view, R.id.tvDetailDates, "field 'tvDates'");
        view = finder.findRequiredView(source, R.id.tvDetailPrimary, "field 'tvPrimary'");
        target.tvPrimary = finder.castView(view, R.id.tvDetailPrimary, "field 'tvPrimary'");
        view = finder.findRequiredView(source, R.id.tvDetailStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvDetailStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'");
        target.tvTotalAmount = finder.castView(view, R.id.tvTotalAmount, "field 'tvTotalAmount'");
        view = finder.findRequiredView(source, R.id.tvRRRBalance, "field 'tvRRRBalance'");
        target.tvRRRBalance = finder.castView(view, R.id.tvRRRBalance, "field 'tvRRRBalance'");
        view = finder.findRequiredView(source, R.id.tvTransactionIntructions, "field 'tvTransactionIntructions'");
        target.tvTransactionIntructions = finder.castView(view, R.id.tvTransactionIntructions, "field 'tvTransactionIntructions'");
        view = finder.findRequiredView(source, R.id.tvLabelResort, "field 'tvLabelResort'");
        target.tvLabelResort = finder.castView(view, R.id.tvLabelResort, "field 'tvLabelResort'");
        view = finder.findRequiredView(source, R.id.tvLabelUnit, "field 'tvLabelUnit'");
        target.tvLabelUnit = finder.castView(view, R.id.tvLabelUnit, "field 'tvLabelUnit'");
        view = finder.findRequiredView(source, R.id.tvLabelDates, "field 'tvLabelDates'");
        target.tvLabelDates = finder.castView(view, R.id.tvLabelDates, "field 'tvLabelDates'");
        view = finder.findRequiredView(source, R.id.tvLabelPrimary, "field 'tvLabelPrimary'");
        target.tvLabelPrimary = finder.castView(view, R.id.tvLabelPrimary, "field 'tvLabelPrimary'");
        view = finder.findRequiredView(source, R.id.tvLabelRRRBalance, "field 'tvLabelRRRBalance'");
        target.tvLabelRRRBalance = finder.castView(view, R.id.tvLabelRRRBalance, "field 'tvLabelRRRBalance'");
        view = finder.findRequiredView(source, R.id.tlPeoples, "field 'tlPeoples'");
        target.tlPeoples = finder.castView(view, R.id.tlPeoples, "field 'tlPeoples'");
        // The RecyclerView and TabLayout fields are bound the same way as the text views, because
        // castView infers its target type from the field the result is assigned to.
        view = finder.findRequiredView(source, R.id.rvTransactions, "field 'rvTransactions'");
        target.rvTransactions = finder.castView(view, R.id.rvTransactions, "field 'rvTransactions'");
        view = finder.findRequiredView(source, R.id.btPay, "field 'btPay'");
        target.btPay = finder.castView(view, R.id.btPay, "field 'btPay'");
        view = finder.findRequiredView(source, R.id.btCheckOut, "field 'btCheckOut'");
        target.btCheckOut = finder.castView(view, R.id.btCheckOut, "field 'btCheckOut'");
        view = finder.findRequiredView(source, R.id.btCheckOutSlip, "field 'btCheckOutSlip'");
        target.btCheckOutSlip = finder.castView(view, R.id.btCheckOutSlip, "field 'btCheckOutSlip'");
    }

    /**
     * Mirrors bind field for field. Any field added to bind must also be nulled here, or the
     * fragment keeps a reference to a view from a layout that has been torn down.
     */
    @Override public void unbind(T target) {
        target.tvResort = null;
        target.tvUnit = null;
        target.tvDates = null;
        target.tvPrimary = null;
        target.tvStatus = null;
        target.tvTotalAmount = null;
        target.tvRRRBalance = null;
        target.tvTransactionIntructions = null;
        target.tvLabelResort = null;
        target.tvLabelUnit = null;
        target.tvLabelDates = null;
        target.tvLabelPrimary = null;
        target.tvLabelRRRBalance = null;
        target.tlPeoples = null;
        target.rvTransactions = null;
        target.btPay = null;
        target.btCheckOut = null;
        target.btCheckOutSlip = null;
    }
}
