/*
 * Binds the activity's form views to its fields and clears them again. bind looks up each of the
 * thirteen views by resource id in source, checks it against the field's widget type and assigns
 * it. unbind sets the same thirteen fields back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import qualelor.royalresortsguest.R;

public class CreateTransfersSubmit$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersSubmit>
    implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each line looks up one view by id through the Finder. findRequiredView fails with the quoted
   * field description when the layout lacks that id. castView then checks the view against the
   * declared widget type before the assignment.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.lblDear = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.lblDear, "field 'lblDear'"), R.id.lblDear, "field 'lblDear'");
    target.lblMsgConfirm = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.lblMsgConfirm, "field 'lblMsgConfirm'"), R.id.lblMsgConfirm, "field 'lblMsgConfirm'");
    target.txtAirlineArrival = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtAirlineArrival, "field 'txtAirlineArrival'"), R.id.txtAirlineArrival, "field 'txtAirlineArrival'");
    target.txtAirlineDeparture = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtAirlineDeparture, "field 'txtAirlineDeparture'"), R.id.txtAirlineDeparture, "field 'txtAirlineDeparture'");
    target.txtHora = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtHora, "field 'txtHora'"), R.id.txtHora, "field 'txtHora'");
    target.txtHoraB = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtHoraB, "field 'txtHoraB'"), R.id.txtHoraB, "field 'txtHoraB'");
    // btnSubmit is the only Button here. The two name fields and the comment field are EditText,
    // and the other nine views are TextView, matching the field types declared on the activity.
    target.btnSubmit = finder.castView((android.widget.Button) finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'"), R.id.btnSubmit, "field 'btnSubmit'");
    target.txtVuelo = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtVuelo, "field 'txtVuelo'"), R.id.txtVuelo, "field 'txtVuelo'");
    target.txtVueloB = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtVueloB, "field 'txtVueloB'"), R.id.txtVueloB, "field 'txtVueloB'");
    target.txtFName = finder.castView((android.widget.EditText) finder.findRequiredView(source, R.id.txtFName, "field 'txtFName'"), R.id.txtFName, "field 'txtFName'");
    target.txtLName = finder.castView((android.widget.EditText) finder.findRequiredView(source, R.id.txtLName, "field 'txtLName'"), R.id.txtLName, "field 'txtLName'");
    target.txtComment = finder.castView((android.widget.EditText) finder.findRequiredView(source, R.id.txtComment, "field 'txtComment'"), R.id.txtComment, "field 'txtComment'");
    target.lblHelp = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.lblHelp, "field 'lblHelp'"), R.id.lblHelp, "field 'lblHelp'");
  }

  /**
   * Drops every view reference set in bind so the activity no longer holds them after unbinding.
   * Any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.lblDear = null;
    target.lblMsgConfirm = null;
    target.txtAirlineArrival = null;
    target.txtAirlineDeparture = null;
    target.txtHora = null;
    target.txtHoraB = null;
    target.btnSubmit = null;
    target.txtVuelo = null;
    target.txtVueloB = null;
    target.txtFName = null;
    target.txtLName = null;
    target.txtComment = null;
    target.lblHelp = null;
  }
}
