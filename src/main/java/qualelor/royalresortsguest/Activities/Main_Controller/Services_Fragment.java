/*
 * Shows the guest services screen as tiles and sends each tap either to an in-app screen or to an
 * outside app. onCreateView inflates the layout and binds the view fields. onActivityCreated then
 * sets the host toolbar, opens the database helper, hides the URL tiles and matches the host's
 * service and URL lists to tiles. Only after that does it make this fragment the click listener of
 * all eight images. Each match stores its Services or ServiceURL in a per-tile field that onClick
 * reads, so a tile with no match does nothing. The transfer tile instead queries tblStay to choose
 * its screen.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class Services_Fragment extends Fragment implements View.OnClickListener{
    private static final String TAG = "Services_Fragment";
    /**
     * Host activity, cast in onActivityCreated. It supplies the lists, the toolbar views and the
     * setFragment used in onClick, so this fragment works only inside Main_Controller_Activity.
     */
    private Main_Controller_Activity activity;
    private List<Services> servicesList;
    private List<ServiceURL> serviceURLList;
    /**
     * Opened in onActivityCreated and used only by the transfer tile's queries in onClick.
     */
    private BaseHelper baseHelper;

    /**
     * Set by loadImagesAndServices when an entry with ID "1", "2" or "3" is found. It stays null
     * otherwise, and a tap on that tile then does nothing.
     */
    private Services serviceHouseKeeping;
    private Services serviceMaintenance;
    private Services serviceFrontDesk;
    /**
     * Each URL tile accepts a code with either the _ENG or the _ESP suffix. When both codes are in
     * the list, the one later in list order is kept.
     */
    private ServiceURL serviceURLTransfer;
    private ServiceURL serviceURLOrderOnline;
    private ServiceURL serviceURLRentals;
    private ServiceURL serviceURLGifts;
    private ServiceURL serviceURLTheRoyalMarket;

    // Bound by Services_Fragment$$ViewBinder
    ImageView ivHouseKeepingService;
    ImageView ivMaintenanceService;
    ImageView ivFrontDeskService;
    ImageView ivAirportTransportation;
    ImageView ivOrderOnline;
    ImageView ivRentals;
    ImageView ivGifts;
    ImageView ivTheRoyalMarket;
    TextView tvMaintenanceService;
    TextView tvFrontDeskService;
    TextView tvAirportTransportation;
    TextView tvOrderOnline;
    TextView tvRentals;
    TextView tvGifts;
    TextView tvTheRoyalMarket;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.layout_fragment_services, container, false);
        // Must run before onActivityCreated reads any tile field, because those fields are null
        // until they are bound.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (Main_Controller_Activity) getActivity();
        activity.tvTitle.setText(getString(R.string.Services_Title));
        ((Main_Controller_Activity) getActivity()).btRightToolbar.setVisibility(View.GONE);
        ((Main_Controller_Activity) getActivity()).btLeftToolbar.setVisibility(View.GONE);

        //Para crear la base de datos
        baseHelper = new BaseHelper(getContext(), Utils.DATABASENAME, null, 1);

        try {
            // An IOException is only printed and setup carries on. The transfer queries in onClick
            // then run against whatever database the helper opens.
            baseHelper.createDataBase();
        }catch (IOException e){
            e.printStackTrace();
        }

        // init must come before loadImagesAndServices. init hides the URL tiles and the loading
        // step reveals the matched ones, so reversing the order would hide every URL tile again.
        init();
        loadImagesAndServices();

        //Agregar escuchadores
        ivHouseKeepingService.setOnClickListener(this);
        ivMaintenanceService.setOnClickListener(this);
        ivFrontDeskService.setOnClickListener(this);
        ivAirportTransportation.setOnClickListener(this);
        ivOrderOnline.setOnClickListener(this);
        ivRentals.setOnClickListener(this);
        ivGifts.setOnClickListener(this);
        ivTheRoyalMarket.setOnClickListener(this);
    }

    /**
     * Holds the activity's list references as they are at this moment. A later reassignment of the
     * activity fields is not seen here, although changes made inside the same list objects are.
     */
    private void init(){
        servicesList = activity.servicesList;
        serviceURLList = activity.serviceURLS;

        // The URL-based tiles start hidden until loadImagesAndServices finds their entry; the three
        // request tiles keep the visibility set in the layout.
        ivAirportTransportation.setVisibility(View.GONE);
        tvAirportTransportation.setVisibility(View.GONE);
        ivOrderOnline.setVisibility(View.GONE);
        tvOrderOnline.setVisibility(View.GONE);
        ivRentals.setVisibility(View.GONE);
        tvRentals.setVisibility(View.GONE);
        ivGifts.setVisibility(View.GONE);
        tvGifts.setVisibility(View.GONE);
        ivTheRoyalMarket.setVisibility(View.GONE);
        tvTheRoyalMarket.setVisibility(View.GONE);
    }

    /**
     * Walks each list once. A Services entry is matched by its exact ID string and a ServiceURL by
     * its trimmed code; entries that match nothing are skipped without notice. For each match the
     * entry is kept for onClick, a URL tile is made visible, and Picasso loads the icon with the
     * notes drawable as both placeholder and error image. Example: if " Gift_ESP " and then
     * "Gift_ENG" are listed, both match the gifts tile, and the second overwrites serviceURLGifts,
     * so a tap opens the Gift_ENG URL.
     */
    private void loadImagesAndServices(){
        if(servicesList != null){
            for(Services s: servicesList){
                try {
                    switch (s.getID()){
                        case "1":
                            serviceHouseKeeping = s;
                            Picasso.get()
                                    .load(s.getsIcon())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .into(ivHouseKeepingService);
                            break;
                        case "2":
                            serviceMaintenance = s;
                            Picasso.get()
                                    .load(s.getsIcon())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .into(ivMaintenanceService);
                            break;
                        case "3":
                            serviceFrontDesk = s;
                            Picasso.get()
                                    .load(s.getsIcon())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .into(ivFrontDeskService);
                            break;
                    }
                } catch(IllegalArgumentException e) {
                    Log.e(TAG, "loadImages: Failed to load image '" + s.getsIcon() + "'", e);
                }
            }
        }else {
            // With no list at all, the three request tiles get the default icon directly and their
            // fields stay null, so taps on them do nothing.
            ivHouseKeepingService.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivMaintenanceService.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivFrontDeskService.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
        }

        if(serviceURLList != null){
            for(ServiceURL s: serviceURLList){
                try {
                   switch (s.getCode().trim()) {
                        case "Transfer_ENG":
                        case "Transfer_ESP":
                            serviceURLTransfer = s;
                            ivAirportTransportation.setVisibility(View.VISIBLE);
                            tvAirportTransportation.setVisibility(View.VISIBLE);
                            Picasso.get()
                                    .load(s.getImg())
                                    .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                    .into(ivAirportTransportation);
                            break;
                       case "OnLine_ENG":
                       case "OnLine_ESP":
                           serviceURLOrderOnline = s;
                           ivOrderOnline.setVisibility(View.VISIBLE);
                           tvOrderOnline.setVisibility(View.VISIBLE);
                           Picasso.get()
                                   .load(s.getImg())
                                   .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .into(ivOrderOnline);
                           break;
                       case "Rent_ENG":
                       case "Rent_ESP":
                           serviceURLRentals = s;
                           ivRentals.setVisibility(View.VISIBLE);
                           tvRentals.setVisibility(View.VISIBLE);
                           Picasso.get()
                                   .load(s.getImg())
                                   .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .into(ivRentals);
                           break;
                       case "Gift_ENG":
                       case "Gift_ESP":
                           serviceURLGifts = s;
                           ivGifts.setVisibility(View.VISIBLE);
                           tvGifts.setVisibility(View.VISIBLE);
                           Picasso.get()
                                   .load(s.getImg())
                                   .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .into(ivGifts);
                           break;
                       case "Market_ENG":
                       case "Market_ESP":
                           serviceURLTheRoyalMarket = s;
                           ivTheRoyalMarket.setVisibility(View.VISIBLE);
                           tvTheRoyalMarket.setVisibility(View.VISIBLE);
                           Picasso.get()
                                   .load(s.getImg())
                                   .placeholder(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .error(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp))
                                   .into(ivTheRoyalMarket);
                           break;
                   }
                } catch(IllegalArgumentException e) {
                    Log.e(TAG, "loadImages: Failed to load image '" + s.getImg() + "'", e);
                }
            }
        }else {
            // Sets default images only. Visibility is not changed here, so these tiles remain GONE
            // from init.
            ivAirportTransportation.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivOrderOnline.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivRentals.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivGifts.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
            ivTheRoyalMarket.setImageDrawable(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
        }
    }

    @Override
    public void onClick(View v) {
        // A new instance is created on every tap, but only the three request tiles hand it to the
        // activity.
        NewRequest_Fragment fragment = new NewRequest_Fragment();
        Cursor cursor;
        switch (v.getId()){
            case R.id.ivHouseKeepingService:
                if(serviceHouseKeeping != null) {
                    fragment.serviceSelected = serviceHouseKeeping;
                    activity.setFragment(fragment, true);
                }
                break;
            case R.id.ivMaintenanceService:
                if(serviceMaintenance != null) {
                    fragment.serviceSelected = serviceMaintenance;
                    activity.setFragment(fragment, true);
                }
                break;
            case R.id.ivFrontDeskService:
                if(serviceFrontDesk != null) {
                    fragment.serviceSelected = serviceFrontDesk;
                    activity.setFragment(fragment, true);
                }
                break;
            // serviceURLTransfer is not consulted; the destination depends only on tblStay. A stay
            // found by the first query opens the welcome screen. Failing that, a stay found by the
            // second query opens the create screen. If neither query finds a row, nothing happens.
            case R.id.ivAirportTransportation:
                //Abrir controlador nuevo solicitud de trasporter cuando ya hay registro de transportes

                Boolean bConsulta = false;
                CreateTransfersFragment createTransfersFragment = new CreateTransfersFragment();
                CreateTransfersFragmentWelcome fragmentWelcome = new CreateTransfersFragmentWelcome();

                // Dates are stored month first. REPLACE turns '/' into '-', and the substr calls
                // take characters 7-10, 1-2 and 4-5 to rebuild YYYY-MM-DD for SQLite's date(). A
                // row qualifies when arrival and departure, each moved back two days, are both
                // today or later and OrderNo is below 2; the earliest arrival wins. Example: an
                // arrival five days ahead becomes three days ahead and passes, while an arrival
                // tomorrow becomes yesterday and fails.
                String sqlConsultaRegistroTrasnfer = "SELECT * FROM tblStay " +
                        "WHERE date(strftime('%Y-%m-%d',date(substr(REPLACE(ArrivalDate,'/','-'), 7, 4) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 1, 2) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 4, 2) ,'-2 day'))) >= date(strftime('%Y-%m-%d', date(date('now')))) AND " +
                        "date(strftime('%Y-%m-%d',date(substr(REPLACE(DepartureDate,'/','-'), 7, 4) || '-' || substr(REPLACE(DepartureDate,'/','-'), 1, 2) || '-' || substr(REPLACE(DepartureDate,'/','-'), 4, 2) ,'-2 day'))) >= date(strftime('%Y-%m-%d', date(date('now')))) " +
                        "AND OrderNo < 2 ORDER BY date(strftime('%Y-%m-%d',date(substr(REPLACE(ArrivalDate,'/','-'), 7, 4) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 1, 2) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 4, 2)))) ASC LIMIT 1";

                cursor = baseHelper.execQueryDinamic(sqlConsultaRegistroTrasnfer);

                // Because of LIMIT 1 the loop body runs at most once. It only records that a row
                // exists.
                if (cursor.moveToFirst()){
                    do {
                        cursor.getString(cursor.getColumnIndex("ArrivalDate"));
                        bConsulta = true;
                    }
                    while (cursor.moveToNext());
                }


                if (bConsulta == true){
                    // The cursor is handed over open, and the receiving fragment owns it from here
                    // on.
                    fragmentWelcome.mCursor = cursor;
                    activity.setFragment(fragmentWelcome, true);
                } else {
                    // Runs only when no upcoming stay matched. It selects a stay whose window,
                    // from two days before arrival to two days after departure, contains today. It
                    // also adds two columns in MM-DD-YYYY form: ArrivalDateTransfer, which is
                    // today plus two days, and DepartureDateTransfer, which is departure plus two
                    // days. Example: with arrival three days ago and departure four days ahead,
                    // today lies inside the window and DepartureDateTransfer is six days ahead.
                    String sqlConsultaServicioTransfer = "select *, " +
                            "strftime('%m-%d-%Y',date(strftime('%Y-%m-%d', date('now')) ,'2 day')) as ArrivalDateTransfer, " +
                            "strftime('%m-%d-%Y',date(strftime('%Y-%m-%d',date(substr(REPLACE(DepartureDate,'/','-'), 7, 4) || '-' || substr(REPLACE(DepartureDate,'/','-'), 1, 2) || '-' || substr(REPLACE(DepartureDate,'/','-'), 4, 2))),'2 day')) as DepartureDateTransfer " +
                            "from tblStay  " +
                            "where date(strftime('%Y-%m-%d', date('now'))) BETWEEN " +
                            "date(strftime('%Y-%m-%d',date(substr(REPLACE(ArrivalDate,'/','-'), 7, 4) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 1, 2) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 4, 2))),'-2 day') and " +
                            "date(strftime('%Y-%m-%d',date(substr(REPLACE(DepartureDate,'/','-'), 7, 4) || '-' || substr(REPLACE(DepartureDate,'/','-'), 1, 2) || '-' || substr(REPLACE(DepartureDate,'/','-'), 4, 2))),'2 day') " +
                            "ORDER BY date(strftime('%Y-%m-%d',date(substr(REPLACE(ArrivalDate,'/','-'), 7, 4) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 1, 2) || '-' || substr(REPLACE(ArrivalDate,'/','-'), 4, 2)))) ASC LIMIT 1";

                    // The first cursor is closed before it is replaced, because no fragment
                    // receives it on this path.
                    cursor.close();
                    cursor = baseHelper.execQueryDinamic(sqlConsultaServicioTransfer);
                    if (cursor.moveToFirst()){
                        do {
                            cursor.getString(cursor.getColumnIndex("ArrivalDate"));
                            bConsulta = true;
                        }
                        while (cursor.moveToNext());
                    }

                    // bConsulta is still false from the first query, so here it reflects only the
                    // second result.
                    if (bConsulta == true) {
                        createTransfersFragment.mCursor = cursor;
                        activity.setFragment(createTransfersFragment, true);
                    } else {
                        // When neither query returns a row, the last cursor is closed and the tap
                        // has no visible effect.
                        cursor.close();
                    }
                }
                break;
            case R.id.ivOrderOnline:
                // A tile whose code never matched stays hidden and keeps a null field. For a
                // matched tile, the warning toast appears first, and then the stored URL is passed
                // to whichever app handles ACTION_VIEW.
                if(serviceURLOrderOnline != null) {
                    Toast.makeText(getActivity(), R.string.Services_WarningURLMessage, Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURLOrderOnline.getsUlr()));
                    startActivity(i);
                }
                break;
            case R.id.ivRentals:
                if(serviceURLRentals != null) {
                    Toast.makeText(getActivity(), R.string.Services_WarningURLMessage, Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURLRentals.getsUlr()));
                    startActivity(i);
                }
                break;
            case R.id.ivGifts:
                if(serviceURLGifts != null) {
                    Toast.makeText(getActivity(), R.string.Services_WarningURLMessage, Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURLGifts.getsUlr()));
                    startActivity(i);
                }
                break;
            case R.id.ivTheRoyalMarket:
                if(serviceURLTheRoyalMarket != null) {
                    Toast.makeText(getActivity(), R.string.Services_WarningURLMessage, Toast.LENGTH_LONG).show();
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(serviceURLTheRoyalMarket.getsUlr()));
                    startActivity(i);
                }
                break;
        }
    }
}
