package qualelor.royalresortsguest.Activities.Creators;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Confirm_Cretator
{
    /**
     * Shows an alert with one OK button, which calls onOk with the dialog. A button closes the
     * dialog by itself, so a dismiss in the callback changes nothing.
     */
    public void showConfirmAlert(Context context, String title, String message, final IConfirm_Creator listener)
    {
        final AlertDialog dialog = build(context, title, message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onOk(dialog);
            }
        });
        dialog.show();
    }

    /**
     * Shows a question with accept and decline buttons, which call onAccept and onDecline with the
     * dialog.
     */
    public void showConfirmDialog(Context context, String title, String message, final IConfirm_Creator listener)
    {
        final AlertDialog dialog = build(context, title, message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onAccept(dialog);
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onDecline(dialog);
            }
        });
        dialog.show();
    }

    private AlertDialog build(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).create();
    }
}
