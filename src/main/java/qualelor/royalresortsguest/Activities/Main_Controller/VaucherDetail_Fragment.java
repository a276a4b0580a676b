/*
 * Shows one account transaction as a voucher detail screen, with its amounts, date, place, the
 * guest's name and a list of consumed items. On creation it reads the transaction from the
 * arguments, looks up the person's name in a people list cached as JSON in shared preferences, and
 * asks the local repository for stored item rows. Stored rows, when present, are displayed and
 * disable the fetch button; otherwise the button loads the items from the remote service. Both
 * sources end in onConsumptionSucces, where the isData flag stops rows that came from the
 * repository from being inserted again.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.Activities.Creators.Confirm_Cretator;
import qualelor.royalresortsguest.Activities.Creators.IConfirm_Creator;
import qualelor.royalresortsguest.Activities.Creators.ProgresDialog_Creator;
import qualelor.royalresortsguest.Activities.VoucherViewAcitivty;
import qualelor.royalresortsguest.Adapters.Consumption_Adpater;
import qualelor.royalresortsguest.Data.RepositoryAccountDetail;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccountDetail;
import qualelor.royalresortsguest.Models.DataBase.AccountDetails;
import qualelor.royalresortsguest.Models.Response.Consumption;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.interfaces.IConsumptionService;
import qualelor.royalresortsguest.Utilities.Utils;

/**
 * Acts as the callback for both the remote consumption service and the local account-detail
 * repository, so results from either arrive on the methods below.
 */
public class VaucherDetail_Fragment extends Fragment implements IConsumptionService, IRepositoryAccountDetail {
    Button btGetConsumption;
    Button btGetVoucher;
    RecyclerView rvConsumptionDetails;
    LinearLayout llConsumptionBackground;
    TextView tvLabelConsumptionLocation;
    TextView tvConsumptionLocation;
    TextView tvLabelConsumptionDate;
    TextView tvConsumptionDate;
    TextView tvLabelConsumptionKeyCard;
    TextView tvConsumptionKeyCard;
    TextView tvLabelConsumptionSubtotal;
    TextView tvConsumptionSubtotal;
    TextView tvLabelConsumptionTips;
    TextView tvConsumptionTips;
    TextView tvLabelConsumptionAmount;
    TextView tvConsumptionAmount;
    private Main_Controller_Activity activity;
    private Dialog loading;
    Transaction transaction;
    RepositoryAccountDetail repositoryAccountDetail;
    /**
     * Set to true once the repository returns stored rows; while true, onConsumptionSucces
     * displays items without inserting them.
     */
    Boolean isData = false;
    /**
     * Starts empty and is filled only from shared preferences in onActivityCreated, so a name
     * lookup finds nothing if that cache is absent.
     */
    List<People> peopleList = new ArrayList<>();

    public VaucherDetail_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_vaucher_detail2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must put a Transaction under the key "transaction"; the code after the null
        // check below still reads it.
        transaction = (Transaction) getArguments().getSerializable("transaction");
        activity = (Main_Controller_Activity) getActivity();

        Gson gson = new Gson();
        Type listType1 = new TypeToken<List<People>>(){}.getType();
        // The cached list is read only while the in-memory list is empty, and an empty stored
        // string leaves it empty.
        if (peopleList.size() == 0) {
            String string = Utils.getFromShared("peoplelist", activity.sharedPreferences);
            if (!string.equals("")) {
                peopleList = gson.fromJson(string, listType1);
            }
        }
        // Passing this makes the repository report its results to getListAccountDetail,
        // deleteAccountDetail and insertAccountDetail.
        repositoryAccountDetail = new RepositoryAccountDetail(this,activity.baseHelper);

        if (transaction != null) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.UP);
            String namePeople = getNamePeople(transaction.getPersonID());
            // Amount strings are parsed as doubles and printed with two decimals after the
            // currency sign, so "12.5" becomes MoneySign followed by "12.50"; a non-numeric string
            // throws here.
            tvConsumptionAmount.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f", Double.parseDouble(transaction.getAmount())));
            tvConsumptionDate.setText(transaction.getTrxDate());
            tvConsumptionLocation.setText(transaction.getPlaceDesc());
            tvConsumptionKeyCard.setText(namePeople);
            tvConsumptionSubtotal.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f", Double.parseDouble(transaction.getSubTotal())));
            tvConsumptionTips.setText(String.format(getResources().getString(R.string.MoneySign) + "%.2f", Double.parseDouble(transaction.getTips())));
            activity.tvTitle.setText("Voucher " + transaction.getVoucher());
            // Hides the activity's right toolbar button while this screen is shown.
            activity.btRightToolbar.setVisibility(View.GONE);


        }

        Utils.sendFirebase(getActivity(), "Account Voucher Detail", "view_item");

        // Colours are applied only after the views are bound and filled, since initData writes to
        // the bound text views.
        initData();

        AccountDetails item = new AccountDetails();
        // The transaction id arrives as a string and must be a whole number; for example "1045"
        // becomes 1045, and text that is not a number throws NumberFormatException.
        item.setFkAccTrxID(Integer.parseInt(transaction.getFkAccTrxID()));
        // Stored rows for this transaction come back through getListAccountDetail.
        repositoryAccountDetail.RetriveAcountsDetails(item);

        //listener del boton
        btGetConsumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button right after the request blocks duplicate requests;
                // onConsumptionError enables it again so the user can retry.
                loading.show();
                ((Main_Controller_Activity)getActivity()).serviceWmExecProcedure.spGetVoucherDetail(transaction.getFkAccTrxID(), VaucherDetail_Fragment.this);
                btGetConsumption.setEnabled(false);
            }
        });

        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
        // ticket URL.
        if (transaction.getURLTicket() == null) {
            btGetVoucher.setVisibility(View.INVISIBLE);
        }
        btGetVoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), VoucherViewAcitivty.class).putExtra("URL", transaction.getURLTicket());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(transaction.getURLTicket()));
                // Opens the ticket URL with whatever app handles ACTION_VIEW, under request code
                // 100.
                startActivityForResult(intent, 100);
            }
        });
        // The loading dialog is assigned only at the end of this method, so the click listener
        // above may use it only after setup has finished.
        loading = new ProgresDialog_Creator().showLoadingdialog(getActivity(), getString(R.string.loading_consumption_details) + "...");
    }

    /**
     * Scans the whole list, and when several entries share the id the last one wins; with no match
     * the result is an empty string, which leaves the key card field blank.
     */
    private String getNamePeople(String personID) {
        String nameResult = "";
        for (People item : peopleList) {
            if (item.getPersonID().equals(personID)) {
                nameResult = item.getFullName();
            }
        }
        return nameResult;
    }

    @Override
    public void onConsumptionSucces(List<Consumption> result) {
        // The null check lets this run before the loading dialog exists, which can happen when
        // stored rows arrive from the repository.
        if (loading != null) {
            loading.dismiss();
        }
        // An empty result changes nothing on screen, so the list keeps its previous visibility.
        if (result.size() > 0) {
            rvConsumptionDetails.setHasFixedSize(true);
            rvConsumptionDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvConsumptionDetails.setAdapter(new Consumption_Adpater(getActivity(), result));
            rvConsumptionDetails.setVisibility(View.VISIBLE);


            for ( Consumption item : result) {

                AccountDetails itemAccountDetail = new AccountDetails();
                // Each item row is tied to the transaction and stay ids, both parsed from strings,
                // so non-numeric ids throw here.
                itemAccountDetail.setFkAccTrxID(Integer.parseInt(transaction.getFkAccTrxID()));
                itemAccountDetail.setStayInfoID(Integer.parseInt(transaction.getStayInfoID()));
                if (item.getTotal() != null) {
                    itemAccountDetail.setTotal(Float.parseFloat(item.getTotal()));
                }
                itemAccountDetail.setItemDesc(item.getItemDesc());
                itemAccountDetail.setItemCode(item.getItemCode());
                if (item.getQuantity() != null) {
                    itemAccountDetail.setQuantity(Float.parseFloat(item.getQuantity()));
                }

                // Items with a quantity are saved only when they came from the service, because
                // isData is true for rows read back from the repository.
                if (item.getQuantity() != null) {
                    if (!isData) {
                        repositoryAccountDetail.insertAccountDetails(itemAccountDetail);
                    }
                }else{
                    // An item without a quantity hides the list and shows the no-records alert,
                    // once for each such item in the result.
                    rvConsumptionDetails.setVisibility(View.INVISIBLE);
                    new Confirm_Cretator().showConfirmAlert(getContext(), getResources().getString(R.string.noregisters),null, new IConfirm_Creator() {
                        @Override
                        public void onOk(AlertDialog dialog) {
                        }
                        @Override
                        public void onAccept(AlertDialog dialog) {
                        }
                        @Override
                        public void onDecline(AlertDialog dialog) {
                        }
                    });
                }

            }


        }
    }

    @Override
    public void onConsumptionError(String result) {
        // Dismisses the loading dialog and enables the button again so that another fetch can be
        // tried, then shows an alert whose OK button closes it.
        loading.dismiss();
        btGetConsumption.setEnabled(true);
        new Confirm_Cretator().showConfirmAlert(getActivity(), getString(R.string.consumption_details),"", new IConfirm_Creator() {
            @Override
            public void onOk(AlertDialog dialog) {
                dialog.dismiss();
            }
            @Override
            public void onAccept(AlertDialog dialog) {
            }
            @Override
            public void onDecline(AlertDialog dialog) {
            }
        });
    }

    /**
     * Applies the Caribbean colour set to every label and value.
     */
    private void initData() {
        // Every label uses the primary colour and every value uses the grey text colour on the
        // grey background.
        llConsumptionBackground.setBackgroundColor(getResources().getColor(R.color.Caribbean_grey_background));
        tvLabelConsumptionLocation.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionLocation.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvLabelConsumptionDate.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionDate.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvLabelConsumptionKeyCard.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionKeyCard.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvLabelConsumptionSubtotal.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionSubtotal.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvLabelConsumptionTips.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionTips.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
        tvLabelConsumptionAmount.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvConsumptionAmount.setTextColor(getResources().getColor(R.color.Caribbean_text_grey));
    }

    @Override
    public void getListAccountDetail(List<AccountDetails> stayList) {
        // An empty list leaves isData false and the button enabled, so the items must then be
        // fetched from the service.
        if (stayList.size() != 0) {
            isData = true;
            // Stored rows are shown through the same path as service results; isData is set first
            // so they are not inserted again.
            onConsumptionSucces(parseToConsuption(stayList));
            btGetConsumption.setEnabled(false);
        }

    }

    @Override
    public void deleteAccountDetail(int stayDeleted) {

    }

    @Override
    public void insertAccountDetail(Boolean insert) {

    }


    /**
     * Rebuilds Consumption objects from stored rows, turning the numbers back into strings by
     * concatenation, so a total of 12.5 becomes "12.5" and a quantity of 2 becomes "2.0".
     */
    private List<Consumption> parseToConsuption(List<AccountDetails> stayList) {

        List<Consumption> listConsumption = new ArrayList<Consumption>();
        if (stayList.size() != 0) {
            for (AccountDetails item : stayList) {
                Consumption itemToAdd = new Consumption();
                itemToAdd.setItemCode(item.getItemCode());
                itemToAdd.setTotal("" + item.getTotal());
                itemToAdd.setItemDesc(item.getItemDesc());
                // The service-only fields get empty strings, since stored rows do not keep them.
                itemToAdd.setDatabaseName("");
                itemToAdd.setResult("");
                itemToAdd.setResultDesc("");
                itemToAdd.setQuantity("" + item.getQuantity());
                listConsumption.add(itemToAdd);
            }
        }

        return listConsumption;
    }
}
