/*
 * Runs a card payment inside a WebView. Once the host activity exists, it builds a JSON payload
 * from the fragment arguments, encrypts it with the TokenCLBRPay argument and posts it as form
 * data to WebPageURLCLBRPay. A WebViewClient then checks each finished page: success pops the back
 * stack through the Payment_Fragment entry, error pops one entry, and the result page sets
 * canGoBack. The host's right toolbar button stays hidden until either outcome. ButterKnife must
 * bind wvPayment in onCreateView before onActivityCreated uses it.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import java.nio.charset.StandardCharsets;

import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.EncryptionUtils;
import qualelor.royalresortsguest.Utilities.Utils;

public class Payment_Web_Fragment extends Fragment{

    // Bound by Payment_Web_Fragment$$ViewBinder
    WebView wvPayment;

    /**
     * Starts false and becomes true only when a page whose URL contains PGPaymentResult.aspx
     * finishes loading; nothing in this class resets it.
     */
    public boolean canGoBack = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_web_payment, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    Bundle bundle;
    Main_Controller_Activity main_controller_activity;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.main_controller_activity = (Main_Controller_Activity) getActivity();
        this.main_controller_activity.btRightToolbar.setVisibility(View.GONE);

        bundle = getArguments();

        wvPayment.getSettings().setJavaScriptEnabled(true);
        wvPayment.getSettings().setDomStorageEnabled(true);

        String jsonStr = generateJSON();

        // The payment payload is encrypted with the token and posted as form data
        EncryptionUtils encryptionUtils = new EncryptionUtils();
        // This initial value stays in place if encryption throws, and the request is still posted
        // with it.
        String Data = "Data={";
        try {
            Data = "Data=" + "{" + encryptionUtils.encrypt(jsonStr, bundle.getString("TokenCLBRPay")) + "}";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // postUrl sends the bytes as the body of a POST request, so the page receives the
        // encrypted payload in its Data form field.
        wvPayment.postUrl(bundle.getString("WebPageURLCLBRPay"), Data.getBytes(StandardCharsets.UTF_8));

        wvPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Success is tested before error; a URL that matches neither status and is not the
                // result page changes nothing.
                if (url.contains("PGPayCompleted.aspx?status=success"))
                {
                    main_controller_activity.btRightToolbar.setVisibility(View.VISIBLE);

                    // The inclusive pop removes every entry above the one named Payment_Fragment,
                    // and that entry too.
                    getFragmentManager().popBackStack("Payment_Fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                }
                else if (url.contains("PGPayCompleted.aspx?status=error"))
                {
                    main_controller_activity.btRightToolbar.setVisibility(View.VISIBLE);
                    // On error only the top entry is popped, which leaves the entry below it in
                    // place.
                    getFragmentManager().popBackStack();

                } else if (url.contains("PGPaymentResult.aspx")) {
                    // The gateway has answered: Back may leave the page now.
                    canGoBack = true;
                }
            }
        });
    }

    /**
     * Builds the payload by string concatenation as one object holding Sale, Billing, Transaction,
     * CreditCard and WebDocument. Every value is wrapped in quotes, and a missing argument becomes
     * the text null inside those quotes.
     */
    private String generateJSON() {
        String Sale = "\"Sale\":{" +
                "\"Amount\":\"" + bundle.getString("Amount") + "\"," +
                "\"Currency\":\"" + bundle.getString("Currency") + "\"," +
                "\"Order_description\":\"" + escapeJson(bundle.getString("Order_description")) +
                "\"}";

        String Billing = "\"Billing\":{" +
                "\"City\":\"" + escapeJson(bundle.getString("City")) + "\"," +
                "\"State\":\"" + escapeJson(bundle.getString("State")) + "\"," +
                "\"Last_name\":\"" + escapeJson(bundle.getString("Last_name")) + "\"," +
                "\"Email\":\"" + escapeJson(bundle.getString("Email")) + "\"," +
                "\"Phone\":\"" + escapeJson(bundle.getString("Phone")) + "\"," +
                "\"Address1\":\"" + escapeJson(bundle.getString("Address1")) + "\"," +
                "\"ZipCode\":\"" + escapeJson(bundle.getString("ZipCode")) + "\"," +
                "\"Country\":\"" + escapeJson(bundle.getString("Country")) + "\"," +
                "\"First_name\":\"" + escapeJson(bundle.getString("First_name")) +
                "\"}";

        String Transaction = "\"Transaction\":{" +
                "\"Remark\":\"" + escapeJson(bundle.getString("Remark")) + "\"," +
                "\"PeopleFDeskID\":\"" + bundle.getString("PeopleFDeskID") + "\"," +
                "\"PlaceID\":\"" + bundle.get("PlaceID") + "\"," +
                "\"UserLogin\":\"" + bundle.getString("UserLogin") + "\"," +
                "\"Token2\":\"" + bundle.getString("Token2") + "\"," +
                "\"TrxTypeID\":\"" + bundle.getString("TrxTypeID") + "\"," +
                "\"UrlReturn\":\"" + bundle.getString("UrlReturn") + "\"," +
                "\"Token4\":\"" + bundle.getString("Token4") + "\","+
                "\"TrxDate\":\"" + bundle.getString("TrxDate") + "\","+
                "\"Reference\":\"" + bundle.getString("Reference") + "\","+
                "\"Document\":\"" + bundle.getString("Document") + "\","+
                "\"Token3\":\"" + bundle.getString("Token3") + "\","+
                "\"AccountID\":\"" + bundle.getString("AccountID") + "\","+
                "\"Token1\":\"" + bundle.getString("Token1") + "\","+
                "\"Token5\":\"" + bundle.getString("Token5") +
                "\"}";

        String CreditCard = "\"CreditCard\":{" +
                "\"Cc_number\":\"" + bundle.getString("Cc_number") + "\"," +
                "\"Cvv\":\"" + bundle.getString("Cvv") + "\"," +
                "\"Cc_exp\":\"" + bundle.getString("Cc_exp") +
                "\"}";
        String WebDocument = "\"WebDocument\":{" +
                "\"Email\":\"" + bundle.getString("EmailFromLogin") + "\"," +
                "\"Code\":\"" + Utils.getPayment() + "\"," +
                "\"Lang\":\"" + getActivity().getResources().getString(R.string.language) +
                "\"}";

        String jsonStr = "{" +
                Sale + "," +
                Billing + "," +
                Transaction + "," +
                CreditCard+ "," +
                WebDocument + "}" ;
        return jsonStr;
    }

    private static String escapeJson(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
