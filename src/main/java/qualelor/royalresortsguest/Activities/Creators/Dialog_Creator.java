/*
 * Builds a titled alert with three buttons and hands every press, together with the dialog itself,
 * to an IDialogListener; the method returns nothing, so callers act only inside those callbacks.
 */
package qualelor.royalresortsguest.Activities.Creators;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Dialog_Creator
{
    /**
     * Shows the camera / gallery / cancel choice; each button calls its callback with the dialog.
     */
    public void showDialog(Context context, String title, String message, final IDialogListener listener)
    {
        // create() instead of show() leaves the dialog unshown, so the buttons can still be added
        // and each listener can capture this final reference.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnCameraClick(dialog);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnGalleryClick(dialog);
            }
        });
        // Cancel takes the platform's localized text, while Camera and Gallery stay fixed English
        // labels.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.OnCancelClick(dialog);
            }
        });
        // A back press closes the dialog without calling any of the three callbacks.
        dialog.show();
    }
}
