/*
 * Fragment that shows one restaurant reservation and lets the guest confirm it. The reservation
 * comes in as JSON under the "confirm" argument. It is rendered into bound views and given a
 * language code. Before sending, the reserve button checks the local database for a reservation on
 * the same date for the current stay. A confirmed request goes through the host activity's service
 * with this fragment as callback. On success the returned reservation is completed from the
 * request and saved locally, and the insertReservation callback clears the back stack and opens
 * the reservation history.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Data.RepositoryRestaurantReservation;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryReservation;
import qualelor.royalresortsguest.Models.ConfirmReserve;
import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IReserveService;
import qualelor.royalresortsguest.Utilities.Utils;

public class ConfirmRestaurantFragment extends Fragment  implements IReserveService, IRepositoryReservation {

    /**
     * Argument key under which the caller stores the reservation serialized as JSON.
     */
    private static final String ARG_PARAM2 = "confirm";

    // Bound by ConfirmRestaurantFragment$$ViewBinder
    Button btnReserve;
    EditText etComments;
    TextView tvRestaurant;
    TextView tvReserve;
    TextView tvName;
    TextView tvStay;


    /**
     * Request being confirmed. It is only set in onCreate when arguments exist, yet later steps
     * dereference it without a null check.
     */
    ConfirmReserve confirmReserve;

    RepositoryRestaurantReservation repositoryRestaurantReservation;

    /**
     * When true, the note is shown but locked and the reserve button is hidden. It must be set
     * before onActivityCreated runs to take effect.
     */
    public boolean ynReadOnly = false;


    Main_Controller_Activity activity;


    public ConfirmRestaurantFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Gson rebuilds the ConfirmReserve from the JSON string stored under the "confirm"
            // key.
            confirmReserve = new Gson().fromJson(getArguments().getString(ARG_PARAM2),ConfirmReserve.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_confirm_restaurant, container, false);

        // Fills the view fields through the generated ViewBinder. It must run before
        // onActivityCreated touches them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be Main_Controller_Activity, since its globalStay, serviceWmExecProcedure
        // and tvTitle are used below.
        activity = (Main_Controller_Activity)getActivity();

        // Runs before any send, so the request always carries a language code.
        initData();

        final BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME,null,1);
        try {
            // An IOException is only printed, and setup continues with the same helper.
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        repositoryRestaurantReservation = new RepositoryRestaurantReservation(this, baseHelper);
        repositoryRestaurantReservation.RetriveAcounts();

        btnReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean YnRegreso = false;
                // Lists every local reservation belonging to the current stay, with the stay id
                // concatenated into the SQL.
                String SQL = "SELECT * FROM tblRestaurantReservation where StayInfoID=" + activity.globalStay.getStayInfoID();
                Cursor C = baseHelper.getRestaurantList(SQL);
                C.moveToFirst();
                int count = C.getCount();
                // The count check keeps the do-while from reading a row when the cursor is empty.
                // The date match is an exact string comparison, so stored and requested dates must
                // use the same format. For example, three rows with one matching date sets
                // YnRegreso and shows the dialog.
                if (count != 0) {
                    do {
                        if (repositoryRestaurantReservation.getStringCursor(C, "DateReservation").equals(confirmReserve.getDaten())) {
                            YnRegreso = true;
                        }
                    } while (C.moveToNext());
                }
                // Closed before either branch so the cursor is released whatever the outcome.
                C.close();
                if (YnRegreso) {
                    showAlertDialog(getView());
                } else {
                    // The note is read from the field at click time, not when the view was built.
                    confirmReserve.setNote(etComments.getText().toString());
                    // Passes this fragment as the IReserveService listener, so the result comes
                    // back through ReserveSuccess or ReserveDenied.
                    activity.serviceWmExecProcedure.spAddRestReservationWeb(ConfirmRestaurantFragment.this,confirmReserve);
                }
            }
        });

        activity.tvTitle.setText(getResources().getString(R.string.reservations));

        tvName.setText(confirmReserve.getFirstName() + " " + confirmReserve.getLastName());
        // The sentence is glued from string resources, so each resource must carry its own
        // spacing.
        tvReserve.setText(getResources().getString(R.string.tablein) + confirmReserve.getZoneCode()
                + getResources().getString(R.string.zonefor) + confirmReserve.getNumAdult()
                +  getResources().getString(R.string.adultsand) + confirmReserve.getNumChildren()
                + getResources().getString(R.string.childrenon) + confirmReserve.getDaten() + getResources().getString(R.string.at)+ confirmReserve.getTimen());
        tvRestaurant.setText(confirmReserve.getRestaurantName());
        tvStay.setText(activity.globalStay.getAccCode());

        if(ynReadOnly)
        {
            // Shows the stored note instead of taking new input.
            etComments.setText(confirmReserve.getNote());
            etComments.setEnabled(false);
            etComments.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            btnReserve.setVisibility(View.GONE);
        }
    }


    @Override
    public void ReserveSuccess(RestaurantReservation restaurantReservation) {
        // A separate helper from the one opened in onActivityCreated, created again for this save.
        BaseHelper baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME,null,1);
        try {
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Copies the display fields from the original request onto the reservation object returned
        // by the service before it is stored locally.
        restaurantReservation.setZoneDescripcion(confirmReserve.getZoneCode());
        restaurantReservation.setTimeReservation(confirmReserve.getTimen());
        restaurantReservation.setDateReservation(confirmReserve.getDaten());
        restaurantReservation.setUnitCode(confirmReserve.getRoomNum());
        restaurantReservation.setRestaurantName(confirmReserve.getRestaurantName());
        // parseInt throws NumberFormatException if the adult, child or stay id strings are not
        // plain integers.
        restaurantReservation.setAdults(Integer.parseInt(confirmReserve.getNumAdult()));
        restaurantReservation.setChildrens(Integer.parseInt(confirmReserve.getNumChildren()));
        restaurantReservation.setName(confirmReserve.getFirstName() + " " + confirmReserve.getLastName());
        restaurantReservation.setComments(confirmReserve.getNote());
        restaurantReservation.setStayInfoID(Integer.parseInt(activity.globalStay.getStayInfoID()));

        RepositoryRestaurantReservation repositoryRestaurantReservation = new RepositoryRestaurantReservation(ConfirmRestaurantFragment.this,baseHelper);
        // This repository also reports back to this fragment through IRepositoryReservation.
        repositoryRestaurantReservation.insertReservation(restaurantReservation);


        // The title is empty, and every button callback is empty, so the alert only informs the
        // guest.
        new Confirm_Cretator().showConfirmAlert(getActivity(), "", getString(R.string.restaurant_reservation_confirmation_message), new IConfirm_Creator() {
            @Override
            public void onAccept(AlertDialog builder) {

            }

            @Override
            public void onOk(AlertDialog builder) {

            }

            @Override
            public void onDecline(AlertDialog builder) {

            }
        });
    }

    @Override
    public void ReserveDenied(String Importe) {
        // The service's denial text is shown as-is in a snackbar.
        Utils.showSnackBar(getActivity(), getView(), Importe);
    }

    @Override
    public void getListReservation(List<RestaurantReservation> lstReserves) {

    }

    @Override
    public void insertReservation(Boolean Result) {
        Restaurants_History_Fragment fragment = new Restaurants_History_Fragment();

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        int backStackCount = fm.getBackStackEntryCount();
        // Pops each entry by id, including the entry itself. popBackStack only queues the pops, so
        // the indexes stay valid during the loop, and the stack ends up empty before the history
        // fragment is shown.
        for (int i = 0; i < backStackCount; i++) {
            int fragmentID = fm.getBackStackEntryAt(i).getId();
            fm.popBackStack(fragmentID, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        ft.commit();

        activity.setFragment(fragment, true);
    }

    @Override
    public void deleteReservation(int Result) {

    }

    /**
     * Inicalziar la informacion
     */
    private void initData() {
       // The language is chosen from the device locale, for example "es" gives "ESP" and "fr"
       // gives "ENG".
       if(Locale.getDefault().getLanguage().equalsIgnoreCase("es"))
           confirmReserve.setLanguageCode("ESP");
       else
           confirmReserve.setLanguageCode("ENG");
    }

    private void showAlertDialog(View Lay)
    {
        // Built up front but used only by the neutral button.
        final Restaurants_History_Fragment restaurants_history_fragment= new Restaurants_History_Fragment();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        alertDialogBuilder.setMessage(R.string.restaurant_reservation_alertDialog_message);

        // Positive: sends the reservation anyway, the same way as the no-duplicate path.
        alertDialogBuilder.setPositiveButton(R.string.restaurant_reservation_alertDialog_positiveButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                confirmReserve.setNote(etComments.getText().toString());
                activity.serviceWmExecProcedure.spAddRestReservationWeb(ConfirmRestaurantFragment.this,confirmReserve);
            }
        });
        // Neutral: opens the reservation history instead of sending.
        alertDialogBuilder.setNeutralButton(R.string.restaurant_reservation_alertDialog_neutralButton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                activity.setFragment(restaurants_history_fragment, true);
            }
        });
        // Negative: does nothing beyond the dialog's default dismissal, so the guest stays on this
        // screen.
        alertDialogBuilder.setNegativeButton(R.string.restaurant_reservation_alertDialog_negativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog finishDialog = alertDialogBuilder.create();

        finishDialog.show();
    }
}
