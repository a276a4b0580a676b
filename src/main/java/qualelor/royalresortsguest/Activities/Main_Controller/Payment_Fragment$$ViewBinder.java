/*
 * Connects each view field that Payment_Fragment reads to the widget with the matching id in the
 * fragment's inflated layout, and clears those fields again. ButterKnife.bind(this, view) in the
 * fragment's onCreateView finds this class by its name and calls bind with the root view as
 * source. Only after that call do the fragment's widget fields hold views. Every lookup is
 * required, so a layout that lacks one of the ids, or holds a widget of another class under it,
 * stops binding with an IllegalStateException that names the field. unbind sets the same fields
 * back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * T is Payment_Fragment or a subclass of it. The fields written here are package-private in the
 * fragment, so this class has to stay in the same package. A widget added to the fragment's
 * binding needs a line in both bind and unbind.
 */
public class Payment_Fragment$$ViewBinder<T extends qualelor.royalresortsguest.Activities.Main_Controller.Payment_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind, and finder searches it by resource id.
   * Fields are set one at a time in this order. If a lookup throws, the fields before it are
   * already set and the ones after it keep their earlier value.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, and castView fails when the widget is not the
    // expected class. The quoted text is only the description used in those error messages.
    target.btPartialPayment = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btPartialPayment, "field 'btPartialPayment'"), R.id.btPartialPayment, "field 'btPartialPayment'");
    target.btFullPayment = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btFullPayment, "field 'btFullPayment'"), R.id.btFullPayment, "field 'btFullPayment'");
    // The field btPaymentMXM is filled from the id btPaymentMXN. The two spellings differ, so
    // renaming either one means changing this line, the fragment field and the layout id together.
    target.btPaymentMXM = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btPaymentMXN, "field 'btPaymentMXM'"), R.id.btPaymentMXN, "field 'btPaymentMXM'");
    target.btPaymentUSD = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btPaymentUSD, "field 'btPaymentUSD'"), R.id.btPaymentUSD, "field 'btPaymentUSD'");
    // etAmount gets DecimalDigitsInputFilter in the fragment and holds the amount that the apply
    // button charges.
    target.etAmount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etAmount, "field 'etAmount'"), R.id.etAmount, "field 'etAmount'");
    target.etCvv = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCvv, "field 'etCvv'"), R.id.etCvv, "field 'etCvv'");
    target.etMonth = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etMonth, "field 'etMonth'"), R.id.etMonth, "field 'etMonth'");
    target.etYear = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etYear, "field 'etYear'"), R.id.etYear, "field 'etYear'");
    // Payment_Fragment.checkFields requires the card number, month, year and CVV only while
    // etCardNumber is visible.
    target.etCardNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCardNumber, "field 'etCardNumber'"), R.id.etCardNumber, "field 'etCardNumber'");
    target.tvlblKeysPayLayout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblKeysPayLayout, "field 'tvlblKeysPayLayout'"), R.id.tvlblKeysPayLayout, "field 'tvlblKeysPayLayout'");
    target.tvlblBalancePayLayout = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblBalancePayLayout, "field 'tvlblBalancePayLayout'"), R.id.tvlblBalancePayLayout, "field 'tvlblBalancePayLayout'");
    // tvPaymentKeys shows the strPeopleList argument.
    target.tvPaymentKeys = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentKeys, "field 'tvPaymentKeys'"), R.id.tvPaymentKeys, "field 'tvPaymentKeys'");
    // tvPaymentBalance is rewritten with the summed balance each time getListTransaction runs.
    target.tvPaymentBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentBalance, "field 'tvPaymentBalance'"), R.id.tvPaymentBalance, "field 'tvPaymentBalance'");
    target.tvUSDExchange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvUSDExchange, "field 'tvUSDExchange'"), R.id.tvUSDExchange, "field 'tvUSDExchange'");
    target.ivMasterCard = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMasterCard, "field 'ivMasterCard'"), R.id.ivMasterCard, "field 'ivMasterCard'");
    target.tvPaymentForm = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentForm, "field 'tvPaymentForm'"), R.id.tvPaymentForm, "field 'tvPaymentForm'");
    // vLine is used as a plain View, so no castView step is needed and any widget type with this
    // id is accepted.
    target.vLine = (View) finder.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.ivVisa = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivVisa, "field 'ivVisa'"), R.id.ivVisa, "field 'ivVisa'");
    target.ivDiscover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivDiscover, "field 'ivDiscover'"), R.id.ivDiscover, "field 'ivDiscover'");
    target.ivAmex = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAmex, "field 'ivAmex'"), R.id.ivAmex, "field 'ivAmex'");
    target.llPayAmount = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPayAmount, "field 'llPayAmount'"), R.id.llPayAmount, "field 'llPayAmount'");
    // llMXNBalance is hidden in onActivityCreated, and llUSDBalance and tvUSDExchange are hidden
    // by initData.
    target.llMXNBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMXNBalance, "field 'llMXNBalance'"), R.id.llMXNBalance, "field 'llMXNBalance'");
    target.llUSDBalance = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llUSDBalance, "field 'llUSDBalance'"), R.id.llUSDBalance, "field 'llUSDBalance'");
    target.llPayCoin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPayCoin, "field 'llPayCoin'"), R.id.llPayCoin, "field 'llPayCoin'");
    // tvPaymentMoneyChange shows the balance divided by the stored exchange rate.
    target.tvPaymentMoneyChange = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPaymentMoneyChange, "field 'tvPaymentMoneyChange'"), R.id.tvPaymentMoneyChange, "field 'tvPaymentMoneyChange'");
    target.ivCheckView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCheckView, "field 'ivCheckView'"), R.id.ivCheckView, "field 'ivCheckView'");
    // In checkFields, tvlblFirstName's visibility decides whether the name, address, city,
    // country, state, zip, phone and email fields below must be filled.
    target.tvlblFirstName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblFirstName, "field 'tvlblFirstName'"), R.id.tvlblFirstName, "field 'tvlblFirstName'");
    target.etCardFirstName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCardFirstName, "field 'etCardFirstName'"), R.id.etCardFirstName, "field 'etCardFirstName'");
    target.tvlblLastName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblLastName, "field 'tvlblLastName'"), R.id.tvlblLastName, "field 'tvlblLastName'");
    target.etCardLastName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCardLastName, "field 'etCardLastName'"), R.id.etCardLastName, "field 'etCardLastName'");
    target.tvlblAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblAddress, "field 'tvlblAddress'"), R.id.tvlblAddress, "field 'tvlblAddress'");
    target.etAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etAddress, "field 'etAddress'"), R.id.etAddress, "field 'etAddress'");
    target.tvlblCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblCity, "field 'tvlblCity'"), R.id.tvlblCity, "field 'tvlblCity'");
    target.tvlblCountry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblCountry, "field 'tvlblCountry'"), R.id.tvlblCountry, "field 'tvlblCountry'");
    target.etCity = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCity, "field 'etCity'"), R.id.etCity, "field 'etCity'");
    // etCountry opens the country picker on click. The value sent as Country comes from the chosen
    // Country object, not from this field's text.
    target.etCountry = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etCountry, "field 'etCountry'"), R.id.etCountry, "field 'etCountry'");
    target.tvlblState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblState, "field 'tvlblState'"), R.id.tvlblState, "field 'tvlblState'");
    target.tvlblZipCode = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblZipCode, "field 'tvlblZipCode'"), R.id.tvlblZipCode, "field 'tvlblZipCode'");
    target.etState = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etState, "field 'etState'"), R.id.etState, "field 'etState'");
    target.etZipCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etZipCode, "field 'etZipCode'"), R.id.etZipCode, "field 'etZipCode'");
    target.tvlblPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblPhone, "field 'tvlblPhone'"), R.id.tvlblPhone, "field 'tvlblPhone'");
    target.etPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
    target.tvlblEmail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblEmail, "field 'tvlblEmail'"), R.id.tvlblEmail, "field 'tvlblEmail'");
    target.etEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'"), R.id.etEmail, "field 'etEmail'");
    target.tvlblCCNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblCCNumber, "field 'tvlblCCNumber'"), R.id.tvlblCCNumber, "field 'tvlblCCNumber'");
    target.tvlblExpiration = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblExpiration, "field 'tvlblExpiration'"), R.id.tvlblExpiration, "field 'tvlblExpiration'");
    target.tvlblMonth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblMonth, "field 'tvlblMonth'"), R.id.tvlblMonth, "field 'tvlblMonth'");
    target.tvlblYear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblYear, "field 'tvlblYear'"), R.id.tvlblYear, "field 'tvlblYear'");
    target.tvlblCVV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblCVV, "field 'tvlblCVV'"), R.id.tvlblCVV, "field 'tvlblCVV'");
    target.tvlblAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblAmount, "field 'tvlblAmount'"), R.id.tvlblAmount, "field 'tvlblAmount'");
    // The field tvlblResortCredit is filled from the id tvResortCredit, which lacks the tvlbl
    // prefix, so searching the layout by the field name will not find it.
    target.tvlblResortCredit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvResortCredit, "field 'tvlblResortCredit'"), R.id.tvResortCredit, "field 'tvlblResortCredit'");
    target.rlCCLabel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlCCLabel, "field 'rlCCLabel'"), R.id.rlCCLabel, "field 'rlCCLabel'");
    target.llYear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llYear, "field 'llYear'"), R.id.llYear, "field 'llYear'");
    target.llMonth = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMonth, "field 'llMonth'"), R.id.llMonth, "field 'llMonth'");
    target.llCVV = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llCVV, "field 'llCVV'"), R.id.llCVV, "field 'llCVV'");
    target.tvlblMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvlblMessage, "field 'tvlblMessage'"), R.id.tvlblMessage, "field 'tvlblMessage'");
  }

  /**
   * Drops every reference to the old view tree so that a destroyed view is not held through the
   * fragment. After this runs, fragment code that touches these fields gets null until bind runs
   * again.
   */
  @Override
  public void unbind(T target) {
    // Clears the fields in the same order that bind sets them. Keep both lists in step so that no
    // field still holds a view after unbind.
    target.btPartialPayment = null;
    target.btFullPayment = null;
    target.btPaymentMXM = null;
    target.btPaymentUSD = null;
    target.etAmount = null;
    target.etCvv = null;
    target.etMonth = null;
    target.etYear = null;
    target.etCardNumber = null;
    target.tvlblKeysPayLayout = null;
    target.tvlblBalancePayLayout = null;
    target.tvPaymentKeys = null;
    target.tvPaymentBalance = null;
    target.tvUSDExchange = null;
    target.ivMasterCard = null;
    target.tvPaymentForm = null;
    target.vLine = null;
    target.ivVisa = null;
    target.ivDiscover = null;
    target.ivAmex = null;
    target.llPayAmount = null;
    target.llMXNBalance = null;
    target.llUSDBalance = null;
    target.llPayCoin = null;
    target.tvPaymentMoneyChange = null;
    target.ivCheckView = null;
    target.tvlblFirstName = null;
    target.etCardFirstName = null;
    target.tvlblLastName = null;
    target.etCardLastName = null;
    target.tvlblAddress = null;
    target.etAddress = null;
    target.tvlblCity = null;
    target.tvlblCountry = null;
    target.etCity = null;
    target.etCountry = null;
    target.tvlblState = null;
    target.tvlblZipCode = null;
    target.etState = null;
    target.etZipCode = null;
    target.tvlblPhone = null;
    target.etPhone = null;
    target.tvlblEmail = null;
    target.etEmail = null;
    target.tvlblCCNumber = null;
    target.tvlblExpiration = null;
    target.tvlblMonth = null;
    target.tvlblYear = null;
    target.tvlblCVV = null;
    target.tvlblAmount = null;
    target.tvlblResortCredit = null;
    target.rlCCLabel = null;
    target.llYear = null;
    target.llMonth = null;
    target.llCVV = null;
    target.tvlblMessage = null;
  }
}
