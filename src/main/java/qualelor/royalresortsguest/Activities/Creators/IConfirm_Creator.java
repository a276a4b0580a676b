/*
 * Callbacks for ok, accept and decline choices, each handed the AlertDialog.
 */
package qualelor.royalresortsguest.Activities.Creators;

import android.app.AlertDialog;

public interface IConfirm_Creator
{
    void onOk(AlertDialog dialog);
    void onAccept(AlertDialog dialog);
    void onDecline(AlertDialog dialog);
}
