/*
 * Drives the guest app's pay flow under Robolectric: each test signs in through SignedIn, opens a
 * stay from the stays tab and taps Pay, then, where several methods are offered, picks one and
 * submits through the toolbar's right button. The static helpers chain in that order: method calls
 * pay, newCard calls billing, and apply submits and settles. StubServer.paid is static state
 * shared by all tests; a test flips it to true between two submits to see a decline and then an
 * approval, and the @After hook puts it back. The hosted-gateway test swaps in PostingWebView to
 * capture and decrypt what the card screen posts.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualelor.royalresortsguest.SignedIn.alert;
import static qualelor.royalresortsguest.SignedIn.find;
import static qualelor.royalresortsguest.SignedIn.shown;
import static qualelor.royalresortsguest.SignedIn.tab;
import static qualelor.royalresortsguest.SignedIn.tapRow;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import qualelor.royalresortsguest.AppStart;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;
import qualelor.royalresortsguest.SignedIn;
import qualelor.royalresortsguest.Utilities.Utils;
import stubserver.StubServer;

/** Paying a stay's account from its Pay button, against the stand-in (unpaid unless a test says paid). */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * StubServer.paid is static, so without this reset an approval set by one test would carry
     * into later tests run in the same JVM.
     */
    @After
    public void unpaid() {
        StubServer.paid = false;
    }

    /** Sign-in -> stays -> the in-house stay in that unit -> Pay; returns the screen Pay opens. */
    static Fragment pay(Main_Controller_Activity a, String unit) {
        // The stays list is searched for a row showing the unit text, so the unit must belong to a
        // stay the signed-in account can see.
        tab(a, R.id.navigation_stays);
        tapRow(shown(a).getView().findViewById(R.id.rvStays), unit);
        shown(a).getView().findViewById(R.id.btPay).performClick();
        // Settles after the click so shown returns the screen Pay leads to: SelectPayment when
        // several methods exist (unit A101), or Payment_Fragment directly when only a card can be
        // used (unit A110).
        AppStart.settle();
        return shown(a);
    }

    /** Dana's in-house stay (pre-authorisation, resort credit, reward points) -> Pay -> that method. */
    static Main_Controller_Activity method(int title) throws Exception {
        // This account's A120 stay offers the pre-authorisation, resort credit and reward methods,
        // so the titled row can be found in rvPayMethodView.
        Main_Controller_Activity a = SignedIn.controller("1004", "1357");
        pay(a, "A120");
        tapRow(shown(a).getView().findViewById(R.id.rvPayMethodView), a.getString(title));
        return a;
    }

    /**
     * Replaces the field's whole text in one call, unlike the digit-by-digit typing in newCard;
     * the view must be an EditText or the cast throws.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Fills the billing fields, the country through its picker (dbo.spGetCmbCountryForApp). */
    static void billing(View v) {
        // ShadowDialog.getLatestDialog finds the country picker only because it is the newest
        // dialog once the field has been clicked.
        v.findViewById(R.id.etCountry).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvCountries), "Mexico");
        // The other eight billing fields all get the same short value; the gateway test later
        // overwrites the first name and address with values it asserts on.
        for (int id : new int[]{R.id.etCardFirstName, R.id.etCardLastName, R.id.etAddress, R.id.etCity, R.id.etState,
                R.id.etZipCode, R.id.etPhone, R.id.etEmail}) type(v, id, "x1");
    }

    /** Types a new card, its expiry and CVV, then the billing fields. */
    static void newCard(View v) {
        EditText card = v.findViewById(R.id.etCardNumber);
        // Appends one digit at a time, as typing would, so the field's per-change handling runs
        // for each digit; newCardIsCheckedThenDeclinedThenApproved shows the result grouped as
        // 4152-3138-0000-0007.
        for (char c : "4111111111111111".toCharArray()) card.append(String.valueOf(c));
        // Settles so that work started by the typed number finishes before expiry and billing are
        // filled; cardCheckAnsweredWithAnErrorStatusIsReportedAsFailed gets its failure alert from
        // this point without any submit.
        AppStart.settle();
        type(v, R.id.etMonth, "12");
        type(v, R.id.etYear, "30");
        type(v, R.id.etCvv, "123");
        billing(v);
    }

        /**
         * Submits the shown payment screen through the activity's right toolbar button, then
         * settles so the answer (an alert, a toast or the next screen) is in place before the
         * caller asserts.
         */
        static void apply(Main_Controller_Activity a) {
        a.btRightToolbar.performClick();
        AppStart.settle();
    }

    @Test
    public void payOffersEveryMethodAndEachOpensItsScreen() throws Exception {
        // Sign-in for the account whose A101 stay offers all four methods.
        Main_Controller_Activity a = SignedIn.controller("1001", "1234");
        Fragment select = pay(a, "A101");
        assertTrue(select instanceof SelectPayment);
        // 1870 / 18.5 = 101.081..., shown to two decimals as 101.08.
        assertEquals("1870 at 18.5 per dollar", "101.08 USD", ((TextView) select.getView().findViewById(R.id.tvUSDExchange)).getText().toString());
        String[] titles = {a.getString(R.string.select_payment_CreditCard), a.getString(R.string.select_payment_PreAuth),
                a.getString(R.string.select_payment_ResortCred), a.getString(R.string.select_payment_RRRewards)};
        // screens[i] is the fragment class expected for titles[i], so the two arrays must stay in
        // the same order.
        Class<?>[] screens = {Payment_Fragment.class, PreAuthorizations_Fragment.class, ResortCredits.class, RRRewards_Fragment.class};
        for (int i = 0; i < titles.length; i++) {
            tapRow(shown(a).getView().findViewById(R.id.rvPayMethodView), titles[i]);
            assertEquals(screens[i], shown(a).getClass());
            // Back and settle return to SelectPayment, so the next title is tapped on the method
            // list again.
            a.onBackPressed();
            AppStart.settle();
        }
    }

    @Test
    public void newCardIsCheckedThenDeclinedThenApproved() throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1003", "2468");
        Fragment f = pay(a, "A110");
        assertTrue("nothing else to pay with: straight to the card form", f instanceof Payment_Fragment);
        View v = f.getView();
        assertEquals("640.00 MXN", ((TextView) v.findViewById(R.id.tvPaymentForm)).getText().toString());
        EditText card = v.findViewById(R.id.etCardNumber);
        for (char c : "4152313800000007".toCharArray()) card.append(String.valueOf(c));
        AppStart.settle();
        assertEquals("4152-3138-0000-0007", card.getText().toString());
        // Per this assertion, a number like this one fixes the currency and disables the USD
        // button; the next number re-enables it.
        assertFalse("a peso card fixes the currency", v.findViewById(R.id.btPaymentUSD).isEnabled());
        // Cleared first because append would otherwise add the new digits to the old number.
        card.setText("");
        for (char c : "4111111111111111".toCharArray()) card.append(String.valueOf(c));
        AppStart.settle();
        assertTrue(v.findViewById(R.id.btPaymentUSD).isEnabled());
        type(v, R.id.etMonth, "12");
        type(v, R.id.etYear, "30");
        type(v, R.id.etCvv, "123");
        billing(v);
        assertEquals("Mexico", ((EditText) v.findViewById(R.id.etCountry)).getText().toString());

        // The first submit, with StubServer.paid false, must be declined; the same filled form is
        // then resubmitted after setting paid, without retyping.
        apply(a);
        assertTrue(alert(), alert().contains("Declined: the billing stand-in is set to unpaid"));
        StubServer.paid = true;
        apply(a);
        assertTrue(alert(), alert().startsWith(a.getString(R.string.paymentdone)));
        // The approval alert starts with the paymentdone text and does not repeat the server's
        // Approved wording.
        assertFalse(alert().contains("Approved"));
    }

    @Test
    public void cardAmountMayNotExceedTheBalance() throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1003", "2468");
        View v = pay(a, "A110").getView();
        // Month and a small amount are typed before partial payment is switched on; the click must
        // leave etAmount enabled so the larger amount can replace it.
        type(v, R.id.etMonth, "12");
        type(v, R.id.etAmount, "9");
        v.findViewById(R.id.btPartialPayment).performClick();
        assertTrue(v.findViewById(R.id.etAmount).isEnabled());
        type(v, R.id.etAmount, "99999");
        for (int id : new int[]{R.id.etCardNumber, R.id.etYear, R.id.etCvv}) type(v, id, "1");
        billing(v);
        apply(a);
        // The over-balance error appears as text somewhere in the window, found by find, and no
        // alert is raised, which alert reports as an empty string.
        assertNotNull(find(a.getWindow().getDecorView(), "greater than the account balance"));
        assertEquals("", alert());
    }

    @Test
    public void preAuthorizationIsChargedDeclinedThenApproved() throws Exception {
        Main_Controller_Activity a = method(R.string.select_payment_PreAuth);
        // Tapping the pre-authorisation whose row shows 4242 fills the card form with that card,
        // masked to twelve X characters plus the last four digits.
        tapRow(shown(a).getView().findViewById(R.id.rvPreAuthorizations), "4242");
        View v = shown(a).getView();
        assertEquals("XXXXXXXXXXXX4242", ((EditText) v.findViewById(R.id.etCardNumber)).getText().toString());
        type(v, R.id.etAmount, "100.00");
        billing(v);
        apply(a);
        assertTrue(alert(), alert().contains("Declined: the billing stand-in is set to unpaid"));
        StubServer.paid = true;
        apply(a);
        assertTrue(alert(), alert().startsWith(a.getString(R.string.paymentdone)));
    }

    @Test
    public void resortCreditIsPostedToTheAccount() throws Exception {
        Main_Controller_Activity a = method(R.string.select_payment_ResortCred);
        View v = shown(a).getView();
        assertEquals("$60.00 USD", ((TextView) v.findViewById(R.id.tvAvailAccAmount)).getText().toString());
        v.findViewById(R.id.btPayResortCredits).performClick();
        AppStart.settle();
        assertTrue(shown(a) instanceof DetailStay_Fragment);
        // Posting the credit returns to the stay's account and stores 0 under ynResortCredits in
        // the activity's shared preferences.
        assertEquals("0", Utils.getFromShared("ynResortCredits", a.sharedPreferences));
    }

    @Test
    public void cardPaymentAnsweredWithAnErrorStatusIsReportedAsFailed() throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1003", "2468");
        View v = pay(a, "A110").getView();
        newCard(v);
        // Swapped only after newCard, so the card check run while typing still gets a normal
        // answer and only the submit meets the error status.
        a.serviceWmPaymentCC = new ServiceWmPaymentCC(SignedIn.errorStatusServices());
        apply(a);
        assertTrue(alert(), alert().startsWith(a.getString(R.string.payment_CreditCard_Failed)));
    }

    @Test
    public void cardCheckAnsweredWithAnErrorStatusIsReportedAsFailed() throws Exception {
        Main_Controller_Activity a = SignedIn.controller("1003", "2468");
        View v = pay(a, "A110").getView();
        // Swapped before newCard because the card check runs while the number is typed; no submit
        // is needed to reach the failure alert.
        a.serviceWmGetCCExchangeVwPCI = new ServiceWmGetCCExchangeVwPCI(SignedIn.errorStatusServices());
        newCard(v);
        assertTrue(alert(), alert().startsWith(a.getString(R.string.payment_CreditCard_Failed)));
    }

    @Test
    @Config(qualifiers = "de")
    public void rewardPointsCanBePaidWhereNumbersUseADecimalComma() throws Exception {
        Main_Controller_Activity a = method(R.string.select_payment_RRRewards);
        assertTrue(((TextView) shown(a).getView().findViewById(R.id.btPayRRRewards)).isEnabled());
    }

    @Test
    public void rewardPointsAreLimitedThenDeclinedThenApplied() throws Exception {
        Main_Controller_Activity a = method(R.string.select_payment_RRRewards);
        View v = shown(a).getView();
        TextView payButton = v.findViewById(R.id.btPayRRRewards);
        assertTrue(payButton.isEnabled());
        EditText points = v.findViewById(R.id.etRewardsToApplyAmt);
        // A count far above the balance raises WrongAmount and disables the pay button.
        points.setText("99999");
        assertEquals(a.getString(R.string.RR_Rewards_WrongAmount), alert());
        assertFalse(payButton.isEnabled());
        // One below the balance read from tvRewardsBalanceAmt raises a different alert;
        // String.valueOf of a float is typed, so a balance of 500 becomes 499.0.
        points.setText(String.valueOf(Float.parseFloat(((TextView) v.findViewById(R.id.tvRewardsBalanceAmt)).getText().toString()) - 1));
        assertEquals(a.getString(R.string.RR_Rewards_WrongAmountTwo), alert());
        points.setText("100");
        // 100 points show as 10.00 in tvRewardsUSDAmt.
        assertEquals("10.00", ((TextView) v.findViewById(R.id.tvRewardsUSDAmt)).getText().toString());
        payButton.performClick();
        AppStart.settle();
        assertEquals(a.getString(R.string.RR_Rewards_FailedPayment), alert());
        // button1 is the dialog's positive button; dismissing the failure alert leaves the method
        // list shown, which the next tap relies on.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOn(android.R.id.button1);
        AppStart.settle();
        StubServer.paid = true;
        // Reopens the rewards screen from the method list, so the fresh view from shown(a) is used
        // rather than v, which belongs to the screen left earlier.
        tapRow(shown(a).getView().findViewById(R.id.rvPayMethodView), a.getString(R.string.select_payment_RRRewards));
        ((EditText) shown(a).getView().findViewById(R.id.etRewardsToApplyAmt)).setText("100");
        shown(a).getView().findViewById(R.id.btPayRRRewards).performClick();
        AppStart.settle();
        assertEquals(a.getString(R.string.RR_Rewards_SuccessfulPayment), alert());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOn(android.R.id.button1);
        AppStart.settle();
        // After the success alert the account detail is shown; its transactions must be unique by
        // fkAccTrxID and their summed amounts, formatted as a dollar sign and two decimals, must
        // appear in tvTotalAmount, so a reloaded list that repeats rows fails here.
        DetailStay_Fragment account = (DetailStay_Fragment) shown(a);
        Set<String> ids = new HashSet<>();
        float balance = 0;
        for (Transaction t : account.transactionListGlobal) {
            assertTrue("listed twice: " + t.getFkAccTrxID(), ids.add(t.getFkAccTrxID()));
            balance += Float.parseFloat(t.getAmount());
        }
        assertTrue("the reward payment is listed", account.transactionListGlobal.stream().anyMatch(t -> t.getAmount().equals("-185.00")));
        assertTrue(StaysTest.text(a, R.id.tvTotalAmount), StaysTest.text(a, R.id.tvTotalAmount).contains(String.format("$%.2f", balance)));
    }

    /** WebView.postUrl as a device runs it (load the page), keeping the posted form data for the test. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static so the test can read it after the app's own WebView posts; the gateway test sets
         * it to null before the submit it checks, so data from an earlier post cannot be mistaken
         * for that one.
         */
        static byte[] posted;

        @Implementation
        protected void postUrl(String url, byte[] data) {
            // Keeps the body, then loads the URL so getLastLoadedUrl reflects the post, as the
            // gateway test asserts.
            posted = data;
            loadUrl(url);
        }
    }

    /** The gateway payload as its page reads it: "Data={" Base64url(IV + AES/CBC) "}", keyed by SHA-256 of the token. */
    static JSONObject payload(byte[] posted, String token) throws Exception {
        // The body is read as Data={...}: the prefix and the final character are cut off and the
        // rest is Base64url-decoded.
        String form = new String(posted, StandardCharsets.UTF_8);
        byte[] all = Base64.getUrlDecoder().decode(form.substring("Data={".length(), form.length() - 1));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The AES key is the 32-byte SHA-256 digest of the token's UTF-8 bytes, and the first 16
        // decoded bytes are the IV.
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8)), "AES"),
                new IvParameterSpec(all, 0, 16));
        // The bytes after the IV are the ciphertext, decrypted into the JSON object whose Sale and
        // Billing parts the test reads.
        return new JSONObject(new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8));
    }

    @Test
    @Config(shadows = PostingWebView.class)
    public void newCardOnAStayWithAPayTokenGoesThroughTheHostedGateway() throws Exception {
        // The credit-card method on this stay sends an approved submit to the hosted gateway page
        // instead of an in-app alert.
        Main_Controller_Activity a = method(R.string.select_payment_CreditCard);
        View v = shown(a).getView();
        newCard(v);
        type(v, R.id.etCardFirstName, "Dana");
        // An address containing quotes checks that the value comes back unchanged from the
        // decrypted JSON.
        type(v, R.id.etAddress, "Calle 5 \"B\"");
        v.findViewById(R.id.btPartialPayment).performClick();
        type(v, R.id.etAmount, "50");
        apply(a);
        // On this path the unpaid decline arrives as a toast, and the progress dialog must already
        // be dismissed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("unpaid"));
        assertFalse("the spinner is gone", ShadowDialog.getLatestDialog().isShowing());

        StubServer.paid = true;
        PostingWebView.posted = null;
        apply(a);
        Payment_Web_Fragment web = (Payment_Web_Fragment) shown(a);
        assertTrue(shadowOf(web.wvPayment).getLastLoadedUrl(), shadowOf(web.wvPayment).getLastLoadedUrl().contains("/pay/checkout/"));
        JSONObject sent = payload(PostingWebView.posted, "stand-in-pay-token-6006");
        // The 50 typed as a partial amount is sent as 50.00.
        assertEquals("50.00", sent.getJSONObject("Sale").getString("Amount"));
        assertEquals("Dana", sent.getJSONObject("Billing").getString("First_name"));
        assertEquals("Calle 5 \"B\"", sent.getJSONObject("Billing").getString("Address1"));
        a.onBackPressed();
        // Back while the gateway page is working leaves the same web screen shown.
        assertTrue("Back is held while the gateway works", shown(a) == web);
        // Simulates the page reaching PGPaymentResult.aspx; after that, back leaves the web screen
        // and returns to the card form.
        shadowOf(web.wvPayment).getWebViewClient().onPageFinished(web.wvPayment, "http://127.0.0.1/pay/PGPaymentResult.aspx?trxId=1");
        a.onBackPressed();
        AppStart.settle();
        assertTrue(shown(a) instanceof Payment_Fragment);
    }
}
