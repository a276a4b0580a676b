/*
 * Scanning activity that inherits all behavior from CaptureActivity and adds nothing.
 */
package qualelor.royalresortsguest.Activities;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureQRActivity extends CaptureActivity {
}
