/*
 * Shows the "BarCode" extra as a QR code while forcing the window to full brightness, then
 * restores the saved brightness when the activity is destroyed.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class ActivityBarcodeScreen extends Activity {

    // region Declarations
    ImageView imgBarcode2;
    /**
     * Window brightness from before this screen raised it, restored in onDestroy; if it is -1 (no
     * override), restoring it hands control back to the system setting.
     */
    float brilloOriginal;
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.setTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_screen);

        imgBarcode2 = findViewById(R.id.imgBarcode2);

        //brilloBackup con el origen real y llevalo al 1
        brilloOriginal = getWindow().getAttributes().screenBrightness;

        Bundle parameters = getIntent().getExtras();
        // Wraps the value in hyphens, so "12345" is encoded as "-12345-"; a missing extra still
        // yields "--".
        String cedula = '-' + parameters.getString("BarCode", "") + '-';

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // Encodes a 500 by 500 matrix that BarcodeEncoder then turns into a bitmap.
            BitMatrix bitMatrix = multiFormatWriter.encode(cedula, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imgBarcode2.setImageBitmap(bitmap);

        } catch (WriterException e) {
            // If encoding fails, the image stays empty but the brightness is still raised below.
            e.printStackTrace();
        }
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // 1F is the maximum brightness override, and it applies to this window only.
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);

        Utils.sendFirebase(getBaseContext(), "Activity", FirebaseAnalytics.Event.SIGN_UP);

        ButterKnife.bind(this);
    }
    @Override
    public void onDestroy() {
        //then back to original.
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = brilloOriginal;
        getWindow().setAttributes(layout);

        super.onDestroy();
    }
}
