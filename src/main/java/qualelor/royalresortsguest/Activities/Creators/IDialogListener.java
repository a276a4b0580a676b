/*
 * Callbacks for camera, gallery and cancel choices, each handed the AlertDialog involved.
 */
package qualelor.royalresortsguest.Activities.Creators;

import android.app.AlertDialog;

public interface IDialogListener {

    void OnCameraClick(AlertDialog dialog);
    void OnGalleryClick(AlertDialog dialog);
    void OnCancelClick(AlertDialog dialog);
}
