/*
 * Tests airport transfers from the services menu of a signed-in controller: quote prices, the edit
 * screen, the arrival form checks, and a booked transfer with its code screen. servicesMenu()
 * signs in and opens the services menu, quote() taps the transfer tile, and oneWay() continues a
 * one-way quote into the submit activity. There it fills airline, flight and time, using pick() to
 * tap a row by its label in the latest dialog's list. Activities started for a result are built
 * with SignedIn.started, and their results are handed back with receiveResult using the intent
 * captured just before the start.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static qualelor.royalresortsguest.SignedIn.alert;
import static qualelor.royalresortsguest.SignedIn.laidOut;
import static qualelor.royalresortsguest.SignedIn.shown;
import static qualelor.royalresortsguest.SignedIn.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.SignedIn;

/** Airport transfers, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    /** Ana signs in; stays (cached in tblStay), then services and their menu, as a guest goes. */
    static Main_Controller_Activity servicesMenu() throws Exception {
        Main_Controller_Activity mca = SignedIn.controller("1001", "1234");
        tab(mca, R.id.navigation_stays);
        tab(mca, R.id.navigation_services);
        mca.btRightToolbar.performClick();
        // Settling lets the menu fragment attach before quote() casts the shown fragment to
        // Services_Fragment.
        AppStart.settle();
        return mca;
    }

    /** The transfer tile: Ana's upcoming stay RC5002 opens the quote. */
    static CreateTransfersFragmentWelcome quote(Main_Controller_Activity mca) {
        ((Services_Fragment) shown(mca)).ivAirportTransportation.performClick();
        AppStart.settle();
        AppStart.settle(); // the price request waits a second
        return (CreateTransfersFragmentWelcome) shown(mca);
    }

    /**
     * Taps a trip or transfer-type button and returns the total it produces. Choices add up, so
     * each result depends on the buttons tapped before it.
     */
    static String amount(CreateTransfersFragmentWelcome w, View button) {
        button.performClick();
        return w.lblAmount.getText().toString();
    }

    /** Taps the row showing text in the latest full-screen picker. */
    static void pick(String text) {
        // Only the laid-out children of the picker's list are searched. A missing label fails the
        // test with its text.
        RecyclerView rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvReqServices));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tvServiceDialogName)).getText().toString().equals(text)) {
                rv.getChildAt(i).findViewById(R.id.cvDialogService).performClick();
                AppStart.settle();
                return;
            }
        }
        fail("no row " + text);
    }

    /**
     * Set by oneWay() and read later in the same test: the controller and the intent that started
     * CreateTransfersSubmit, which receiveResult needs to deliver the submit screen's result.
     */
    static Main_Controller_Activity mca;
    static Intent request;

    /** A one-way quote of either type, continued; then arrival airline, flight and time. */
    static CreateTransfersSubmit oneWay(boolean shared, int h, int m) throws Exception {
        mca = servicesMenu();
        CreateTransfersFragmentWelcome w = quote(mca);
        w.btnOneway.performClick();
        (shared ? w.btnShared : w.btnPrivate).performClick();
        w.btnContinueReserv.performClick();
        // peek leaves the started intent queued, and the intent is kept for the receiveResult call
        // later.
        request = shadowOf(mca).peekNextStartedActivityForResult().intent;
        CreateTransfersSubmit s = SignedIn.started(mca, CreateTransfersSubmit.class);
        AppStart.settle();
        AppStart.settle(); // the configuration request waits a second
        s.txtAirlineArrival.performClick();
        pick("American Airlines");
        s.txtVuelo.performClick();
        pick("AA 1234");
        s.txtHora.performClick();
        // Calls onTimeSet directly with h:m after tapping the hour field instead of driving the
        // time dialog.
        s.onTimeSet(null, h, m);
        return s;
    }

    @Test
    public void quotePricesFollowTripAndTransferType() throws Exception {
        CreateTransfersFragmentWelcome w = quote(servicesMenu());
        assertEquals("Transportation for 1 guests", w.lblTranfersTo.getText().toString());
        // the cheaper round trip is preselected: shared, 40 USD a guest
        assertEquals("Total: $40.00 USD", w.lblAmount.getText().toString());
        // Starting from a shared round trip at 40 USD for one guest, the totals are: private round
        // trip 150, one-way private 85, one-way shared 22.
        assertEquals("Total: $150.00 USD", amount(w, w.btnPrivate));
        assertEquals("Total: $85.00 USD", amount(w, w.btnOneway));
        assertEquals("Total: $22.00 USD", amount(w, w.btnShared));
    }

    @Test
    public void editChecksThenRepricesForTheNewPartySize() throws Exception {
        Main_Controller_Activity mca = servicesMenu();
        CreateTransfersFragmentWelcome w = quote(mca);
        w.lblEdit.performClick();
        request = shadowOf(mca).peekNextStartedActivityForResult().intent;
        CreateTransfersFragmentEdit e = SignedIn.started(mca, CreateTransfersFragmentEdit.class);
        // Zero guests is refused first.
        e.txtPax.setText("0");
        e.btnSave.performClick();
        assertEquals("Enter the number of guests", alert());
        e.txtPax.setText("2");
        String departure = e.txtDepartureDate.getText().toString();
        // Swapping arrival and departure is refused, and the editor stays open. The next two lines
        // swap them back.
        e.txtDepartureDate.setText(e.txtArrivalDate.getText());
        e.txtArrivalDate.setText(departure);
        e.btnSave.performClick();
        assertEquals("The departure must be after the arrival", alert());
        assertFalse(e.isFinishing());
        e.txtArrivalDate.setText(e.txtDepartureDate.getText());
        e.txtDepartureDate.setText(departure);
        e.txtReservation.performClick();
        pick("RC5001");
        e.btnSave.performClick();
        Intent result = shadowOf(e).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        // Choosing RC5001 returns its unit, A101, in the result.
        assertEquals("A101", result.getStringExtra("UnitCode"));
        shadowOf(mca).receiveResult(request, Activity.RESULT_OK, result);
        AppStart.settle();
        AppStart.settle();
        assertEquals("Transportation for 2 guests", w.lblTranfersTo.getText().toString());
        // Delivering the result reprices for the new party: 2 guests × 40 USD for the shared round
        // trip = 80.00.
        assertEquals("Total: $80.00 USD", w.lblAmount.getText().toString());
        assertEquals("RC5001", w.mConfirmationCode);
    }

    @Test
    public void stayUnderWayOpensTheEditorOnANewArrivalThatOnlySavingLeaves() throws Exception {
        Main_Controller_Activity mca = servicesMenu();
        // as Services_Fragment opens it for a stay under way (RC5001, in house)
        CreateTransfersFragment f = new CreateTransfersFragment();
        f.mCursor = mca.baseHelper.execQueryDinamic("SELECT * FROM tblStay WHERE ConfirmationCode = 'RC5001'");
        mca.setFragment(f, true);
        AppStart.settle();
        AppStart.settle();
        CreateTransfersFragmentEdit e = SignedIn.started(mca, CreateTransfersFragmentEdit.class);
        Calendar in2 = Calendar.getInstance();
        in2.add(Calendar.DAY_OF_MONTH, 2);
        // The editor opens with an arrival two days ahead, in US MM/dd/yyyy form.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(in2.getTime()), e.txtArrivalDate.getText().toString());
        // Neither back nor Cancel finishes the editor. Only Save does, and it returns mMode "0".
        e.onBackPressed();
        e.btnCancel.performClick();
        assertFalse(e.isFinishing());
        e.btnSave.performClick();
        assertTrue(e.isFinishing());
        assertEquals("0", shadowOf(e).getResultIntent().getStringExtra("mMode"));
    }

    @Test
    public void sharedTransferTimeMustFallInTheWindow() throws Exception {
        CreateTransfersSubmit s = oneWay(true, 7, 59);
        s.btnSubmit.performClick();
        // 7:59 is refused for a shared one-way transfer.
        assertEquals("One-way flights must land between 8:00 a.m. and 8:00 p.m.", alert());
        s.txtHora.performClick();
        // 20:00 passes the time check, so 8 p.m. is inside the window. The cleared first name is
        // the check that stops the submit.
        s.onTimeSet(null, 20, 0);
        s.txtFName.setText("");
        s.btnSubmit.performClick(); // the window passes; the next check stops it
        assertEquals("Enter the first name", alert());
    }

    @Test
    public void changingTheArrivalAirlineAsksForItsFlightAgain() throws Exception {
        CreateTransfersSubmit s = oneWay(false, 9, 5);
        s.txtAirlineArrival.performClick();
        // Picking a different airline clears the flight, so submitting asks for the flight number
        // again.
        pick("Delta");
        s.btnSubmit.performClick();
        assertEquals("Enter the arrival flight number", alert());
    }

    @Test
    public void bookedTransferIsListedAndShowsItsCode() throws Exception {
        CreateTransfersSubmit s = oneWay(false, 9, 5);
        s.btnSubmit.performClick();
        AppStart.settle();
        AlertDialog booked = ShadowAlertDialog.getLatestAlertDialog();
        // Every digit in the booking message is taken as the confirmation number, so the message
        // must contain no other digits.
        String number = alert().replaceAll("\\D", "");
        assertTrue(alert(), alert().startsWith("Transfer booked"));
        // Pressing OK finishes the submit activity. Its result goes back to the controller, which
        // returns to the request list.
        booked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(s.isFinishing());
        shadowOf(mca).receiveResult(request, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        AppStart.settle();

        // back on the request list, which shows the new transfer
        Request_Fragment list = (Request_Fragment) shown(mca);
        laidOut(list.rvTransfers);
        SensorManager sensors = (SensorManager) mca.getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer before the detail opens, so the detail finds a sensor to listen
        // on.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        for (int i = 0; i < list.rvTransfers.getChildCount(); i++) {
            View row = list.rvTransfers.getChildAt(i);
            // Rows are matched by the confirmation number they show, and only laid-out rows are
            // searched.
            if (((TextView) row.findViewById(R.id.tvVTMConfirmation)).getText().toString().equals(number)) {
                row.findViewById(R.id.rlVTM).performClick();
            }
        }
        AppStart.settle();
        CreateTransfersFragmentSucessfull view = (CreateTransfersFragmentSucessfull) shown(mca);
        assertEquals("Your confirmation number is " + number, view.lblConfirmation.getText().toString());
        assertEquals("One way, private", view.lblService.getText().toString());
        assertTrue(view.imgBarcode.getDrawable() != null);

        // two shakes open the full-screen code
        SensorEvent shake = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{40f, 0f, 0f}).build();
        // The same reading, 40 on the x axis only, is sent twice with a 600 ms pause between the
        // events.
        shadowOf(sensors).sendSensorEventToListeners(shake);
        Thread.sleep(600); // the detector counts shakes by the wall clock
        shadowOf(sensors).sendSensorEventToListeners(shake);
        ActivityBarcodeScreen code = SignedIn.started(mca, ActivityBarcodeScreen.class);
        assertEquals(number, code.getIntent().getStringExtra("BarCode"));
        // The code screen receives the number as BarCode and sets the window brightness to the
        // maximum, 1.0.
        assertEquals(1f, code.getWindow().getAttributes().screenBrightness, 0f);
    }
}
