/*
 * Builds a full-screen, transparent loading dialog that shows a message beside a spinner, with
 * both tinted in the accent color. The dialog is returned unshown, so the caller must show it, and
 * because it cannot be cancelled, the caller must also dismiss it.
 */
package qualelor.royalresortsguest.Activities.Creators;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import qualelor.royalresortsguest.R;

public class ProgresDialog_Creator
{
    public  Dialog showLoadingdialog(Context context,String message)
    {
        final Dialog dialog = new Dialog(context, android.R.style.
                Theme_DeviceDefault_Dialog_NoActionBar);

        // The title feature must be requested before setContentView; Android throws otherwise.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_progressdialog);
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps leave the dialog open, so only dismiss() closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pbLoading);
        TextView tvLoadingMesagge=(TextView)dialog.findViewById(R.id.tvLoadingMessage);

        tvLoadingMesagge.setText(message);

        // MULTIPLY blends the accent color into the spinner's own drawable rather than replacing
        // it.
        progressBar.getIndeterminateDrawable().setColorFilter(
                context.getResources().getColor(R.color.colorAccent),
                PorterDuff.Mode.MULTIPLY);

        tvLoadingMesagge.setTextColor(context.getResources().getColor(R.color.colorAccent));
        return dialog;
    }
}
