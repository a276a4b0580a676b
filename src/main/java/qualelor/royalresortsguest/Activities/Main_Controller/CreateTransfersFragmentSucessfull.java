/*
 * Shows the confirmation screen after a transfer reservation. The confirmation number comes from
 * mBundle, and the passenger, dates, service and hotel come from ServiceVTM; the caller sets both
 * public fields before the fragment is shown. onActivityCreated fills the labels and renders a QR
 * code of the number wrapped in dashes. Tapping that code opens ActivityBarcodeScreen, and so does
 * a shake count of 2 reported by ShakeDetector. The calls must run in order: onCreateView binds
 * the views, onActivityCreated builds the sensor objects, and onResume and onPause register and
 * unregister the shake listener.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.IOException;
import java.util.Locale;

import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.ShakeDetector;
import qualelor.royalresortsguest.Utilities.Utils;

public class CreateTransfersFragmentSucessfull extends Fragment {
	ImageView imgBarcode;
	ImageView imgTrip ;
	TextView lblDear;
	TextView lblConfirmation;
	TextView lblPeopleName;
	TextView lblArrivalDate;
	TextView lblService;
	TextView lblStage;
	TextView lblResorts;
	TextView lblPax;
	TextView lblDepartureDate;

	Main_Controller_Activity activity;

	ConfirmReserve confirmReserve;
	/**
	 * Set by the caller before display; onActivityCreated reads the "Confirmation" key from it, so
	 * it must not be null at that point. It survives recreation through onSaveInstanceState.
	 */
	public Bundle mBundle;

	/**
	 * Source of every detail label. Because it is public and set from outside, it is saved as JSON
	 * so it can be rebuilt after the fragment is recreated.
	 */
	public ServiceVTM ServiceVTM;
	public boolean ynReadOnly = false;
	private String mParam1;
	private String mParam2;
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "confirm";
	private Login guest;

	private String CurrentLang;

	/**
	 * Raw confirmation number. Dashes are added only for the QR text; LaunchBarcode passes the
	 * number as is.
	 */
	private String mConfirmationNo;

	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ShakeDetector mShakeDetector;
	private String SConfirmation;
    float brilloOriginal;


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores only after recreation, and only fields the caller has not already set. The keys
		// match those written in onSaveInstanceState.
		if (savedInstanceState != null) {
			if (mBundle == null) mBundle = savedInstanceState.getBundle("mBundle");
			if (ServiceVTM == null) ServiceVTM = new Gson().fromJson(savedInstanceState.getString("ServiceVTM"), qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM.class);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("mBundle", mBundle);
		// Gson turns the model into a JSON string so a Bundle can hold it; onCreate parses it back
		// under the same key.
		outState.putString("ServiceVTM", new Gson().toJson(ServiceVTM));
	}
	// Opens the barcode screen on the second shake
	private void handleShakeEvent(int count) {
		// Only an exact count of 2 launches, so counts of 1, or 3 and above, do nothing.
		if(count == 2 ){
			LaunchBarcode(null);
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// mSensorManager is created in onActivityCreated, which runs before onResume. Registering
		// here and unregistering in onPause delivers accelerometer events only while the fragment
		// is resumed, at the UI rate.
		mSensorManager.registerListener(mShakeDetector, mAccelerometer,	SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onPause() {
		// Unregistered before super.onPause so no shake launches the barcode screen after the
		// fragment leaves the foreground.
		mSensorManager.unregisterListener(mShakeDetector);
		super.onPause();
	}
	public CreateTransfersFragmentSucessfull() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.activity_create_transfers_sucessfull, container, false);
		// Fills the view fields through the generated ViewBinder; it throws if the layout lacks
		// any required id.
		ButterKnife.bind(this, view);
		return view;
	}
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		// The host must be Main_Controller_Activity, or this cast throws; LaunchBarcode and the
		// title update depend on it.
		activity = (Main_Controller_Activity) getActivity();
		initData();
		BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME, null, 1);
		try {
			// An IOException is only printed, and the screen is still built.
			baseHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// A guest must have been stored as JSON under "guest" in the app preferences; its first
		// name fills the greeting's format placeholder.
		guest = new Gson().fromJson(getActivity().getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE).getString("guest", ""), Login.class);

		Resources res = getResources();
		String sresult = res.getString(R.string.lblThanksDaer);
		sresult = String.format(sresult, guest.getFirstName());
		// The caller sets mBundle and ServiceVTM as public fields; when the fragment is recreated
		// they are restored from the saved state in onCreate. A missing "Confirmation"
		// key gives an empty number.
		mConfirmationNo = mBundle.getString("Confirmation","");
		String sresultConfirmation = res.getString(R.string.lblThanksDaerConfrimation);
		sresultConfirmation = String.format(sresultConfirmation, mConfirmationNo);

		SConfirmation = sresultConfirmation;
		// The greeting resource is parsed as HTML, so markup in the string shows as formatting
		// instead of literal tags.
		Spanned textBold = HtmlCompat.fromHtml( sresult, HtmlCompat.FROM_HTML_MODE_LEGACY);
		lblDear.setText(textBold);
		lblConfirmation.setText(sresultConfirmation);

		lblPeopleName.setText(ServiceVTM.getName() + ", ");
		String result = res.getString(R.string.lbl2);
		// Each formatted resource string has one placeholder that takes the given value.
		result = String.format(result, ServiceVTM.getDeparturePax());

		lblPax.setText(result);
		lblArrivalDate.setText(ServiceVTM.getArrivaldate());
		String result3 = res.getString(R.string.lbl3);
		result3 = String.format(result3, ServiceVTM.getDepartureDate());
		lblDepartureDate.setText(result3);
		lblService.setText(ServiceVTM.getItemDesc());
		lblResorts.setText(ServiceVTM.getHotelName());

		// Only a Spanish default locale swaps the trip image; any other locale keeps the drawable
		// from the layout.
		if(Locale.getDefault().getLanguage().equalsIgnoreCase("es")){
			CurrentLang = "ESP";
			imgTrip.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_trip_es));
		}else{
			CurrentLang = "ENG";
		}
		// For example, confirmation "12345" becomes the QR text "-12345-".
		String cadena = "-" + mConfirmationNo + "-";

		MultiFormatWriter writer = new MultiFormatWriter();

		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		int iWidth = display.getWidth();
		int iHeight = display.getHeight();

		try {
			// Encodes a 500 by 500 QR matrix. On WriterException the error is printed and
			// imgBarcode keeps its layout image.
			final BitMatrix bitMatrix = writer.encode(cadena, BarcodeFormat.QR_CODE, 500, 500);
			final BarcodeEncoder encoder = new BarcodeEncoder();
			final Bitmap myBitmap = encoder.createBitmap(bitMatrix);
			imgBarcode.setImageBitmap(myBitmap);

		} catch (WriterException e) {
			e.printStackTrace();
		}
		imgBarcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LaunchBarcode(view);
			}
		});


		// Built here, not in onResume, but it must exist before onResume registers the listener.
		mSensorManager = (SensorManager) activity	.getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mShakeDetector = new ShakeDetector();
		// Forwards each shake count to handleShakeEvent, which reacts only to a count of 2.
		mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
			@Override
			public void onShake(int count) {
				handleShakeEvent(count);
			}
		});

		// Sets the title on the host activity's shared toolbar.
		activity.tvTitle.setText(getResources().getString(R.string.reservations));
	}
	private void initData() {
	}
	/**
	 * The view argument is ignored, so the shake path can pass null. The number goes into the
	 * intent under the key "BarCode"; it depends on activity and mConfirmationNo being set in
	 * onActivityCreated.
	 */
	public void LaunchBarcode(View view){

		Intent i = new Intent(activity, ActivityBarcodeScreen.class);
		Bundle b = new Bundle();
		b.putString("BarCode",mConfirmationNo);
		i.putExtras(b);
		startActivity(i);
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

	private void showAlertDialog(View view){
		final Restaurants_History_Fragment restaurants_history_fragment = new Restaurants_History_Fragment();

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setMessage(R.string.restaurant_reservation_alertDialog_message);

		builder.setPositiveButton(R.string.restaurant_reservation_alertDialog_positiveButton, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		});

		builder.setNeutralButton(R.string.restaurant_reservation_alertDialog_neutralButton, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				activity.setFragment(restaurants_history_fragment, true);
			}
		});

		builder.setNegativeButton(R.string.restaurant_reservation_alertDialog_negativeButton, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// User cancelled the dialog
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

}
