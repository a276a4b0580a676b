/*
 * Attaches each view field of PreArrival_Fragment to the matching view in the layout passed as
 * source, and detaches them again. bind pairs ButterKnife's findRequiredView, which fails with the
 * quoted field description when an id is absent from the layout, with castView, which converts the
 * found view to the field's declared type. A wrong id or a view of another type therefore fails at
 * bind time rather than later. unbind sets the same eleven fields back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class PreArrival_Fragment$$ViewBinder<T extends PreArrival_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLabelResortPreArrival, "field 'tvLabelResortPreArrival'");
    target.tvLabelResortPreArrival = finder.castView(view, R.id.tvLabelResortPreArrival, "field 'tvLabelResortPreArrival'");
    // Id and field names differ here: the tvPreArrivalResort view goes into tvPreArriveResort. The
    // description quotes the field, so a rename on either side must be carried into both the id
    // and the string.
    view = finder.findRequiredView(source, R.id.tvPreArrivalResort, "field 'tvPreArriveResort'");
    target.tvPreArriveResort = finder.castView(view, R.id.tvPreArrivalResort, "field 'tvPreArriveResort'");
    view = finder.findRequiredView(source, R.id.tvPreArrivalView, "field 'tvPreArrivalView'");
    target.tvPreArrivalView = finder.castView(view, R.id.tvPreArrivalView, "field 'tvPreArrivalView'");
    view = finder.findRequiredView(source, R.id.tvLabelDatesPreArrival, "field 'tvLabelDatesPreArrival'");
    target.tvLabelDatesPreArrival = finder.castView(view, R.id.tvLabelDatesPreArrival, "field 'tvLabelDatesPreArrival'");
    view = finder.findRequiredView(source, R.id.tvPreArrivalDates, "field 'tvPreArrivalDate'");
    target.tvPreArrivalDate = finder.castView(view, R.id.tvPreArrivalDates, "field 'tvPreArrivalDate'");
    view = finder.findRequiredView(source, R.id.tvLabelPreregisterPreArrival, "field 'tvLabelPreregisterPreArrival'");
    target.tvLabelPreregisterPreArrival = finder.castView(view, R.id.tvLabelPreregisterPreArrival, "field 'tvLabelPreregisterPreArrival'");
    // The id spelling tvPreArrivalPreregistred is the one the layout resource uses, while the
    // field is tvPreArrivalPreregistered, so each must keep matching its own side.
    view = finder.findRequiredView(source, R.id.tvPreArrivalPreregistred, "field 'tvPreArrivalPreregistered'");
    target.tvPreArrivalPreregistered = finder.castView(view, R.id.tvPreArrivalPreregistred, "field 'tvPreArrivalPreregistered'");
    view = finder.findRequiredView(source, R.id.tvGuestListTitle, "field 'tvGuestListTitle'");
    target.tvGuestListTitle = finder.castView(view, R.id.tvGuestListTitle, "field 'tvGuestListTitle'");
    view = finder.findRequiredView(source, R.id.rvPeople, "field 'rvPeople'");
    target.rvPeople = finder.castView(view, R.id.rvPeople, "field 'rvPeople'");
    view = finder.findRequiredView(source, R.id.tvPreArrivalInstructions, "field 'tvPreArrivalInstructions'");
    target.tvPreArrivalInstructions = finder.castView(view, R.id.tvPreArrivalInstructions, "field 'tvPreArrivalInstructions'");
    view = finder.findRequiredView(source, R.id.llPreArrivalDetails, "field 'llPreArrivalDetails'");
    target.llPreArrivalDetails = finder.castView(view, R.id.llPreArrivalDetails, "field 'llPreArrivalDetails'");
  }

  /**
   * Clears every reference assigned in bind. After this, any use of these fields in the fragment
   * throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvLabelResortPreArrival = null;
    target.tvPreArriveResort = null;
    target.tvPreArrivalView = null;
    target.tvLabelDatesPreArrival = null;
    target.tvPreArrivalDate = null;
    target.tvLabelPreregisterPreArrival = null;
    target.tvPreArrivalPreregistered = null;
    target.tvGuestListTitle = null;
    target.rvPeople = null;
    target.tvPreArrivalInstructions = null;
    target.llPreArrivalDetails = null;
  }
}
