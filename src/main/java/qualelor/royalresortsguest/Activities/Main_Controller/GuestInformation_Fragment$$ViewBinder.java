/*
 * Connects the twelve view fields of GuestInformation_Fragment to views in an inflated layout, and
 * later releases them. bind looks up each field's resource id in source through the ButterKnife
 * Finder, casts the view to the field's widget class and stores it on the target. unbind sets the
 * same twelve fields back to null. The fragment calls ButterKnife.bind in onCreateView, so every
 * field that onActivityCreated reads depends on bind having run first.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class GuestInformation_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.GuestInformation_Fragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each assignment follows one pattern. findRequiredView locates the id under source, castView
     * narrows the result to the declared widget class, and the quoted field description is what
     * ButterKnife reports if the view is missing or is of another class. If a lookup or cast
     * throws, the fields after it are not assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etGuestInfoAge = (EditText) finder.castView(
                (View) finder.findRequiredView(source, R.id.etGuestInfoAge, "field 'etGuestInfoAge'"),
                R.id.etGuestInfoAge,
                "field 'etGuestInfoAge'");
        target.etGuestInfoEmail =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoEmail, "field 'etGuestInfoEmail'"),
                        R.id.etGuestInfoEmail,
                        "field 'etGuestInfoEmail'");
        target.etGuestInfoFirstName =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoFirstName, "field 'etGuestInfoFirstName'"),
                        R.id.etGuestInfoFirstName,
                        "field 'etGuestInfoFirstName'");
        target.etGuestInfoLastName =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoLastName, "field 'etGuestInfoLastName'"),
                        R.id.etGuestInfoLastName,
                        "field 'etGuestInfoLastName'");
        target.etGuestInfoMiddleName =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoMiddleName, "field 'etGuestInfoMiddleName'"),
                        R.id.etGuestInfoMiddleName,
                        "field 'etGuestInfoMiddleName'");
        target.etGuestInfoSecondLastName =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoSecondLastName, "field 'etGuestInfoSecondLastName'"),
                        R.id.etGuestInfoSecondLastName,
                        "field 'etGuestInfoSecondLastName'");
        target.etGuestInfoPhone =
                (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etGuestInfoPhone, "field 'etGuestInfoPhone'"),
                        R.id.etGuestInfoPhone,
                        "field 'etGuestInfoPhone'");
        // The arrival date and time are bound as plain TextViews, not EditTexts, because the
        // fragment fills them from its date and time pickers instead of from typing.
        target.tvGuestInfoExpectedArrivalDate =
                (TextView) finder.castView((View) finder.findRequiredView(source,
                        R.id.tvGuestInfoExpectedArrivalDate,
                        "field 'tvGuestInfoExpectedArrivalDate'"), R.id.tvGuestInfoExpectedArrivalDate, "field 'tvGuestInfoExpectedArrivalDate'");
        target.tvGuestInfoExpectedArrivalTime =
                (TextView) finder.castView((View) finder.findRequiredView(source,
                        R.id.tvGuestInfoExpectedArrivalTime,
                        "field 'tvGuestInfoExpectedArrivalTime'"), R.id.tvGuestInfoExpectedArrivalTime, "field 'tvGuestInfoExpectedArrivalTime'");
        // These two buttons are the guest / primary-guest role toggle. The fragment swaps their
        // backgrounds and text colours and enables or disables them together.
        target.btGuestDetailGuest =
                (Button) finder.castView((View) finder.findRequiredView(source, R.id.btGuestDetailGuest, "field 'btGuestDetailGuest'"),
                        R.id.btGuestDetailGuest,
                        "field 'btGuestDetailGuest'");
        target.btGuestDetailPrimaryGuest =
                (Button) finder.castView((View) finder.findRequiredView(source,
                        R.id.btGuestDetailPrimaryGuest,
                        "field 'btGuestDetailPrimaryGuest'"), R.id.btGuestDetailPrimaryGuest, "field 'btGuestDetailPrimaryGuest'");
        // The fragment uses the container bound here only to set its background and its enabled
        // flag, together with the two role buttons.
        target.llGuestInfo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGuestInfo, "field 'llGuestInfo'"),
                R.id.llGuestInfo,
                "field 'llGuestInfo'");
    }

    /**
     * Clears the same twelve fields that bind assigned, so the target no longer holds the views.
     * Any of these fields read after unbind is null.
     */
    @Override
    public void unbind(T target) {
        target.etGuestInfoAge = null;
        target.etGuestInfoEmail = null;
        target.etGuestInfoFirstName = null;
        target.etGuestInfoLastName = null;
        target.etGuestInfoMiddleName = null;
        target.etGuestInfoSecondLastName = null;
        target.etGuestInfoPhone = null;
        target.tvGuestInfoExpectedArrivalDate = null;
        target.tvGuestInfoExpectedArrivalTime = null;
        target.btGuestDetailGuest = null;
        target.btGuestDetailPrimaryGuest = null;
        target.llGuestInfo = null;
    }
}
