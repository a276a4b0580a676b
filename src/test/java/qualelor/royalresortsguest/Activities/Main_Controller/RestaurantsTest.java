/*
 * Tests the restaurants tab of a signed-in controller under Robolectric, covering the list, the
 * restaurant page, the table search, booking and the booking history. Each test first assigns the
 * controller to the shared field, and the private helpers build on it. restaurants() visits the
 * stays tab and then the restaurants tab, restaurantPage() taps the first restaurant's image, and
 * search() opens the availability form from the toolbar, fills in date and party size, and
 * submits. After each tap the helpers flush fragment transactions or call AppStart.settle() before
 * reading views, so assertions see the screen the tap produced. Slot buttons are found by their
 * label through a recursive walk of the view tree.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.SignedIn;

/** The restaurants tab from sign-in, against the stand-in (La Piazza, closed on Saturdays). */
@RunWith(RobolectricTestRunner.class)
public class RestaurantsTest {
    /**
     * Each test assigns this before calling any helper, and every helper reads it. A test that
     * signs in again, as the second guest does, therefore points all later helper calls at the new
     * controller.
     */
    private Main_Controller_Activity a;

    /**
     * Runs queued fragment transactions before asking SignedIn.settled for the current fragment,
     * so a fragment swapped in by the last tap is the one returned.
     */
    private Fragment shown() {
        a.getSupportFragmentManager().executePendingTransactions();
        return SignedIn.settled(a);
    }

    /**
     * Looks the list up by id in the current fragment's view. Because the view comes from shown(),
     * pending transactions are run first.
     */
    private RecyclerView list(int id) {
        return SignedIn.laidOut(shown().getView().findViewById(id));
    }

    /** The stays tab stores the stays, as a guest sees them first; then the restaurants tab. */
    private RecyclerView restaurants() {
        a.bottomNavigationView.setSelectedItemId(R.id.navigation_stays);
        // Settles the stays screen before the second selection, so the two tab switches are not
        // queued together.
        shown();
        a.bottomNavigationView.setSelectedItemId(R.id.navigation_restaurants);
        return list(R.id.rvRestaurant);
    }

    private Fragment restaurantPage() {
        // Always taps the first row, so the page opened is the first listed restaurant.
        restaurants().getChildAt(0).findViewById(R.id.ivRestaurant).performClick();
        return shown();
    }

    /** The first day after today the restaurant opens; a 10-guest party holds its 19:00 table. */
    private static String openDay() {
        // Starts from tomorrow and moves one more day when that day is a Saturday, so the result
        // is never today and never a Saturday. For example, on a Friday tomorrow is Saturday, so
        // Sunday's ISO date (yyyy-MM-dd) is returned.
        LocalDate d = LocalDate.now().plusDays(1);
        return (d.getDayOfWeek() == DayOfWeek.SATURDAY ? d.plusDays(1) : d).toString();
    }

    private View search(String date, String adults, String children) {
        // The right toolbar button on the restaurant page opens the availability form. The same
        // form view is returned so that callers can search it for slot buttons after the results
        // settle.
        a.btRightToolbar.performClick();
        View v = shown().getView();
        ((TextView) v.findViewById(R.id.tvRestaurantsDate)).setText(date);
        ((TextView) v.findViewById(R.id.etRestaurantsAdults)).setText(adults);
        ((TextView) v.findViewById(R.id.etRestaurantsChilds)).setText(children);
        v.findViewById(R.id.btSearchTable).performClick();
        AppStart.settle();
        return v;
    }

    /**
     * Walks the tree depth-first and returns the first Button whose label equals time exactly, in
     * child order, or null when no button matches.
     */
    private static Button slot(View v, String time) {
        if (v instanceof Button && ((Button) v).getText().toString().equals(time)) return (Button) v;
        // Putting the instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = slot(((ViewGroup) v).getChildAt(i), time);
            if (b != null) return b;
        }
        return null;
    }

    private boolean drawn(Button b, int drawable) {
        // Compares the resource the background was inflated from, read through the Robolectric
        // shadow, so availability colours are checked by drawable resource rather than by pixels.
        return shadowOf(b.getBackground()).getCreatedFromResId() == drawable;
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void restaurantListShowsTheStaysRestaurants() throws Exception {
        a = SignedIn.controller("1001", "1234");
        RecyclerView rv = restaurants();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("La Piazza", text(rv.getChildAt(0), R.id.tvRestaurant));
        // The latest dialog must be closed by the time the list is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void restaurantPageOffersTheReserveButtonOnlyForAnInHouseStay() throws Exception {
        a = SignedIn.controller("1001", "1234");
        Fragment page = restaurantPage();
        WebView web = page.getView().findViewById(R.id.wvRestaurant);
        // The first guest's page loads the R01 web page and gets an enabled Reserve button.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("page/restaurant/R01"));
        assertEquals(View.VISIBLE, a.btRightToolbar.getVisibility());
        assertTrue(a.btRightToolbar.isEnabled());
        assertEquals(a.getString(R.string.reserve), a.btRightToolbar.getText().toString());

        // Reassigning the field makes restaurantPage() run against the second guest's controller,
        // where the same button is disabled.
        a = SignedIn.controller("1002", "5678");
        restaurantPage();
        assertFalse(a.btRightToolbar.isEnabled());
    }

    @Test
    public void searchShowsEachFreeTimeWithItsAvailabilityLevel() throws Exception {
        a = SignedIn.controller("1001", "1234");
        restaurantPage();
        View form = search(openDay(), "2", "0");
        assertEquals("18:00", slot(form, "18:00").getText().toString());
        assertTrue(slot(form, "21:30").isEnabled());
        // With 2 adults, 18:00 is drawn green and 19:00 red, and 19:00 stays enabled.
        assertTrue(drawn(slot(form, "18:00"), R.drawable.button_restaurants_green));
        assertTrue(drawn(slot(form, "19:00"), R.drawable.button_restaurants_red));
        assertTrue(slot(form, "19:00").isEnabled());

        ((TextView) form.findViewById(R.id.etRestaurantsAdults)).setText("3");
        // Only the adult count changes. The same form is searched again, so slot buttons are
        // re-read from it after settling.
        form.findViewById(R.id.btSearchTable).performClick();
        AppStart.settle();
        // With 3 adults 19:00 becomes disabled while 18:00 stays open, so whether a slot is
        // offered depends on party size and not only on the colour level.
        assertFalse(slot(form, "19:00").isEnabled());
        assertTrue(slot(form, "18:00").isEnabled());
    }

    @Test
    public void aDayOffIsRefusedInTheDateCheck() throws Exception {
        a = SignedIn.controller("1001", "1234");
        restaurantPage();
        a.btRightToolbar.performClick();
        Restaurant_Availability_Fragment form = (Restaurant_Availability_Fragment) shown();
        LocalDate saturday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
        // Calls the date callback directly with the next Saturday strictly after today. The
        // callback takes zero-based months, hence the minus one. The alert must be the closed
        // message followed by the ISO date.
        form.onDateSet(null, saturday.getYear(), saturday.getMonthValue() - 1, saturday.getDayOfMonth());
        assertEquals(a.getString(R.string.resturant_close) + saturday,
                SignedIn.alert());
    }

    @Test
    public void bookingIsStoredAndASecondOnTheSameDateAsksFirst() throws Exception {
        a = SignedIn.controller("1001", "1234");
        restaurantPage();
        // Children is left blank here. The stored description still reads "0 children", so a blank
        // field counts as zero.
        slot(search(openDay(), "2", ""), "20:00").performClick();
        shown().getView().findViewById(R.id.btnReserve).performClick();
        AppStart.settle();
        assertEquals(a.getString(R.string.restaurant_reservation_confirmation_message),
                SignedIn.alert());
        View row = list(R.id.rvRequieres).getChildAt(0);
        assertEquals("La Piazza - " + openDay() + " 20:00", text(row, R.id.tvRequireName));
        assertEquals("Table in TER zone for 2 Adults and 0 children", text(row, R.id.tvRequireDate));
        // The code must be 9 followed by four digits, for example "Confirmation #91234".
        assertTrue(text(row, R.id.tvRequireCode).matches("Confirmation #9\\d{4}"));

        restaurantPage();
        slot(search(openDay(), "2", "0"), "21:00").performClick();
        // No settle happens before this check, so the same-date alert must appear from the tap
        // itself, before any booking request completes.
        shown().getView().findViewById(R.id.btnReserve).performClick();
        assertEquals(a.getString(R.string.restaurant_reservation_alertDialog_message),
                SignedIn.alert());
    }

    /**
     * Builds a tblRestaurantReservation row for stay 5001 at 19:30 with 2 adults, 1 child and a
     * comment. Only the day and the name vary between the rows used below.
     */
    private ContentValues booked(LocalDate day, String name) {
        ContentValues v = new ContentValues();
        v.put("StayInfoID", 5001);
        v.put("DateReservation", day.toString());
        v.put("TimeReservation", "19:30");
        v.put("RestaurantName", "La Piazza");
        v.put("ZoneDescripcion", "TER");
        v.put("Name", name);
        v.put("Adults", 2);
        v.put("Childrens", 1);
        v.put("ConfirmacionNumber", 777);
        v.put("Comments", "Window table");
        return v;
    }

    @Test
    public void historySplitsPastFromUpcomingAndOpensAReadOnlyDetail() throws Exception {
        a = SignedIn.controller("1001", "1234");
        restaurants();
        // The rows are inserted straight into the local table after the tab is shown, so the
        // history screen must read them from the database.
        a.baseHelper.insert("tblRestaurantReservation", booked(LocalDate.now().minusDays(3), "Ana Lopez"));
        a.baseHelper.insert("tblRestaurantReservation", booked(LocalDate.now().plusDays(2), "Ana"));
        assertEquals(a.getString(R.string.restaurants_history), a.btRightToolbar.getText().toString());
        a.btRightToolbar.performClick();
        assertTrue(shown() instanceof Restaurants_History_Fragment);
        View screen = shown().getView();

        // The past filter keeps only the row dated three days ago, and the latest filter keeps
        // only the row two days ahead.
        screen.findViewById(R.id.btRequireHistory).performClick();
        RecyclerView rv = list(R.id.rvRequieres);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(text(rv.getChildAt(0), R.id.tvRequireName).contains(LocalDate.now().minusDays(3).toString()));

        screen.findViewById(R.id.btRequireLatest).performClick();
        rv = list(R.id.rvRequieres);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.getChildAt(0).findViewById(R.id.cvRequire).performClick();
        View detail = shown().getView();
        // The expected name keeps a trailing space. The disabled comments field and the hidden
        // reserve button make the detail read-only.
        assertEquals("Ana ", text(detail, R.id.tvName));
        assertEquals("Window table", text(detail, R.id.etComments));
        assertFalse(detail.findViewById(R.id.etComments).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btnReserve).getVisibility());
    }
}
