/*
 * Walks the services tab of the guest app under Robolectric: the request and transfer lists, a
 * request's detail, the services tiles and the new-request form. Tests sign in through
 * SignedIn.controller and move between screens with tabs, row clicks and the toolbar's right
 * button, reading results through view, which looks up an id in the fragment that SignedIn.settled
 * returns. rows turns a RecyclerView into the list of texts it shows, so most assertions compare
 * plain string lists. Whether the stays tab was visited first decides whether the new-request form
 * has a stay, which services(boolean) controls.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualelor.royalresortsguest.SignedIn.alert;
import static qualelor.royalresortsguest.SignedIn.laidOut;
import static qualelor.royalresortsguest.SignedIn.settled;
import static qualelor.royalresortsguest.SignedIn.tab;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.SignedIn;

/** The services tab from sign-in, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    /** Ana, with her stays cached by a visit to the stays tab (or not), on the services tab. */
    private static Main_Controller_Activity services(boolean staysSeen) throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1001", "1234");
        // Visiting stays first gives the new-request form a stay to use; without it the form
        // reports the stay as empty, as newRequestNeedsADescriptionAStayAndAType shows.
        if (staysSeen) tab(a, R.id.navigation_stays);
        tab(a, R.id.navigation_services);
        return a;
    }

    /** The text each row of a list shows in the first of these views that it has. */
    private static List<String> rows(RecyclerView rv, int... textIds) {
        // laidOut forces a layout first so the list has child views to read; only attached
        // children are counted, not every item in the adapter.
        laidOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++)
            for (int id : textIds)
                if (rv.getChildAt(i).findViewById(id) != null) {
                    out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
                    break;
                }
        return out;
    }

    /** Clicks the toolbar's right button (add / save) once the screen has settled. */
    private static void toolbar(Main_Controller_Activity a) {
        // Settles before the click so the button acts for the current screen, and after it so the
        // screen it opens is in place.
        AppStart.settle();
        a.btRightToolbar.performClick();
        AppStart.settle();
    }

    private static View view(Main_Controller_Activity a, int id) {
        // The lookup runs on the fragment that SignedIn.settled returns.
        return settled(a).getView().findViewById(id);
    }

    @Test
    public void latestAndHistoryListRequestsAndTransfers() throws Exception {
        Main_Controller_Activity a = services(false);
        // The latest view shows one request and no transfers, though the transfers section stays
        // visible.
        assertEquals(List.of("Air conditioning"), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireName));
        assertEquals(List.of(), rows((RecyclerView) view(a, R.id.rvTransfers), R.id.tvVTMConfirmation));
        assertEquals(View.VISIBLE, view(a, R.id.llTransfers).getVisibility());

        // History swaps both lists to past entries.
        view(a, R.id.btRequireHistory).performClick();
        assertEquals(List.of("Extra towels"), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireName));
        RecyclerView transfers = (RecyclerView) view(a, R.id.rvTransfers);
        assertEquals(List.of("4001"), rows(transfers, R.id.tvVTMConfirmation));
        // Tapping a transfer opens its confirmation screen and toasts its confirmation number.
        transfers.getChildAt(0).findViewById(R.id.rlVTM).performClick();
        assertTrue(settled(a) instanceof CreateTransfersFragmentSucessfull);
        assertEquals("4001", ShadowToast.getTextOfLatestToast());

        // Back returns to the lists, which stay on history until Latest is pressed.
        a.onBackPressed();
        view(a, R.id.btRequireLatest).performClick();
        assertEquals(List.of("Air conditioning"), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireName));
    }

    /** Signs in, opens the services tab and taps its first request. */
    private Main_Controller_Activity firstRequest() throws Exception {
        Main_Controller_Activity a = services(false);
        RecyclerView rv = (RecyclerView) view(a, R.id.rvRequieres);
        // Called only for its layout, so getChildAt(0) is not null.
        rows(rv, R.id.tvRequireName);
        rv.getChildAt(0).findViewById(R.id.rlRequire).performClick();
        return a;
    }

    @Test
    public void detailShowsTheChosenRequestWhenTheReloadFails() throws Exception {
        Main_Controller_Activity a = firstRequest();
        // Commits the detail screen without settling, then calls its failure callback directly;
        // the spinner must be dismissed and the description must still show the tapped request.
        a.getSupportFragmentManager().executePendingTransactions();
        ((RequestDetail_Fragment) SignedIn.shown(a)).onFailedFollows("timeout");
        assertFalse("the spinner is gone", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Air conditioning", ((TextView) a.findViewById(R.id.tvReqDetailDescription)).getText().toString());
    }

    @Test
    public void transferViewSurvivesRecreation() throws Exception {
        Main_Controller_Activity a = services(false);
        view(a, R.id.btRequireHistory).performClick();
        RecyclerView transfers = (RecyclerView) view(a, R.id.rvTransfers);
        rows(transfers, R.id.tvVTMConfirmation);
        transfers.getChildAt(0).findViewById(R.id.rlVTM).performClick();
        assertTrue(settled(a) instanceof CreateTransfersFragmentSucessfull);
        // Rebuilds the activity from the same intent and a bundle saved while the transfer screen
        // was shown; the new activity must come up on Start_Fragment.
        Main_Controller_Activity again = org.robolectric.Robolectric.buildActivity(Main_Controller_Activity.class, a.getIntent())
                .setup(saved(a)).get();
        assertTrue(settled(again) instanceof Start_Fragment);
    }

    private static android.os.Bundle saved(Main_Controller_Activity a) {
        android.os.Bundle b = new android.os.Bundle();
        // performSaveInstanceState is not public on Activity, so it is called by reflection to
        // fill b as the framework would before recreation.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, a, "performSaveInstanceState",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.os.Bundle.class, b));
        return b;
    }

    @Test
    public void detailShowsTheChosenRequest() throws Exception {
        Main_Controller_Activity a = firstRequest();
        assertTrue(settled(a) instanceof RequestDetail_Fragment);
        assertEquals("Air conditioning", ((TextView) view(a, R.id.tvReqDetailDescription)).getText().toString());
        assertEquals("Maintenance", ((TextView) view(a, R.id.tvReqDetailtype)).getText().toString());
        assertEquals("In process", ((TextView) view(a, R.id.tvReqDetailStatus)).getText().toString());
        assertEquals("Lopez,Ana", ((TextView) view(a, R.id.tvcreateby)).getText().toString());
        // For this request the response panel is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view(a, R.id.rlResponse).getVisibility());
    }

    @Test
    public void servicesShowTheirTilesAndLinksOpenTheirPage() throws Exception {
        Main_Controller_Activity a = services(true);
        // With stays visited, the toolbar's right button on the services tab opens the tile
        // screen.
        toolbar(a);
        assertTrue(settled(a) instanceof Services_Fragment);
        for (int id : new int[]{R.id.ivAirportTransportation, R.id.ivOrderOnline, R.id.ivRentals, R.id.ivGifts, R.id.ivTheRoyalMarket})
            assertEquals(View.VISIBLE, view(a, id).getVisibility());

        view(a, R.id.ivRentals).performClick();
        // getNextStartedActivity takes the intent the click started from Robolectric's queue; the
        // link must open as a VIEW intent on a URL ending in page/link/Rent.
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().endsWith("page/link/Rent"));

        view(a, R.id.ivAirportTransportation).performClick();
        assertTrue(settled(a) instanceof CreateTransfersFragmentWelcome);
    }

    @Test
    public void newRequestIsSentAndListed() throws Exception {
        // This account has no requests yet, so the new one is the only row afterwards.
        Main_Controller_Activity a = SignedIn.controller("1002", "5678");
        tab(a, R.id.navigation_stays);
        tab(a, R.id.navigation_services);
        assertEquals(List.of(), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireName));
        toolbar(a);
        view(a, R.id.ivMaintenanceService).performClick();
        assertTrue(settled(a) instanceof NewRequest_Fragment);
        // The form shows the stay picked up from the earlier visit to the stays tab.
        assertEquals("Royal Caribbean - A105", ((TextView) view(a, R.id.tvNewReqStay)).getText().toString());

        view(a, R.id.cvRequestType).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rvReqServices);
        assertEquals(List.of("Housekeeping", "Maintenance", "Front desk"), rows(types, R.id.tvServiceDialogName));
        // Picked by position: child 2 is the third row, Front desk, per the list above.
        types.getChildAt(2).findViewById(R.id.cvDialogService).performClick();
        assertEquals("Front desk", ((TextView) view(a, R.id.tvNewReqService)).getText().toString());

        ((EditText) view(a, R.id.etRequestShortDescription)).setText("Late check-out");
        toolbar(a);
        // Saving asks for confirmation; its positive button sends the request and returns to the
        // list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertTrue(settled(a) instanceof Request_Fragment);
        assertEquals(List.of("Late check-out"), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireName));
        // The new request is listed with status Pending.
        assertEquals(List.of("Pending"), rows((RecyclerView) view(a, R.id.rvRequieres), R.id.tvRequireStatus));
    }

    @Test
    public void newRequestNeedsADescriptionAStayAndAType() throws Exception {
        Main_Controller_Activity a = services(false);
        toolbar(a);
        view(a, R.id.ivHouseKeepingService).performClick();
        // Checks run in a fixed order (description, then stay, then request type), and each alert
        // appears only once the earlier fields pass.
        toolbar(a);
        assertEquals(a.getString(R.string.request_short_description_empty), alert());
        ((EditText) view(a, R.id.etRequestShortDescription)).setText("Towels");
        toolbar(a);
        assertEquals(a.getString(R.string.reques_stay_empty), alert());

        // Visiting stays supplies a stay, and a fresh NewRequest_Fragment is set directly so no
        // type is chosen, leaving only the type check to fail.
        tab(a, R.id.navigation_stays);
        tab(a, R.id.navigation_services);
        a.setFragment(new NewRequest_Fragment(), true);
        ((EditText) view(a, R.id.etRequestShortDescription)).setText("Towels");
        toolbar(a);
        assertEquals(a.getString(R.string.request_service_empty), alert());
    }

    @Test
    public void stayPickerListsInHouseThenUpcomingStays() throws Exception {
        Main_Controller_Activity a = services(true);
        toolbar(a);
        view(a, R.id.ivFrontDeskService).performClick();
        view(a, R.id.cvRequestStay).performClick();
        RecyclerView stays = ShadowDialog.getLatestDialog().findViewById(R.id.rvReqStays);
        // In-house stays are listed under their header before the upcoming ones under theirs.
        assertEquals(List.of(a.getString(R.string.stays_inhouse), "Royal Caribbean - A101",
                a.getString(R.string.stays_upcoming), "Royal Caribbean - RC5002"), rows(stays, R.id.tvItemStatus, R.id.tvItemTitle));
        // Child 3 is the upcoming stay row under the second header.
        stays.getChildAt(3).findViewById(R.id.cvItem).performClick();
        assertEquals("Royal Caribbean - RC5002", ((TextView) view(a, R.id.tvNewReqStay)).getText().toString());
    }
}
