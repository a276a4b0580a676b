/*
 * Fills a checkout slip screen with the stay's unit, departure date and time, instructions and a
 * numbered list of guests. onCreateView inflates the layout, injects dependencies and binds views.
 * onActivityCreated then writes labels from the host activity's currentStay and asks the person
 * repository for data; its getListPerson callback builds the guest rows from stored JSON. The host
 * must be Main_Controller_Activity, whose title and toolbar button this fragment also changes.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.interfaces.IRepositoryPerson;
import qualelor.royalresortsguest.Models.DataBase.Person;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class CheckOutSlip_Fragment extends Fragment implements IRepositoryPerson {

    //region Declarations
    TextView tvSlipUnit;
    TextView tvSlipDate;
    TextView tvSlipTime;
    LinearLayout llPersons;
    TextView tvSlipInstructions;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RepositoryPerson repositoryPerson;
    /**
     * Set by initData, so it is null until onActivityCreated runs.
     */
    Main_Controller_Activity activity;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflaterView, ViewGroup container, Bundle savedInstanceState) {
        View view = inflaterView.inflate(R.layout.layout_fragment_split, container, false);
        ((QualeLorApplication) getActivity().getApplication()).getAppcomponent().inject(this);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData sets activity and the labels; the guest names follow in the repository
        // callback.
        initData();
        // The listener is registered before the request so that the repository's callback reaches
        // this fragment.
        repositoryPerson.setiRepositoryPerson(this);
        repositoryPerson.RetrivePersons(null);
    }

    private void initData() {

        // Throws ClassCastException if the host is any other activity.
        activity = (Main_Controller_Activity) getActivity();
        tvSlipUnit.setText(activity.currentStay.getPropertyName() + "-" + activity.currentStay.getUnitCode());
        Login guest = new Gson().fromJson(getActivity().getSharedPreferences(Utils.preferenceKey(getActivity()), Context.MODE_PRIVATE)
                .getString("guest", ""), Login.class);
        activity.tvTitle.setText(getString(R.string.slip_title));
        tvSlipInstructions.setText(getResources().getString(R.string.slip_instructions_sbr));
        // This pattern splits on spaces into the date, the 12-hour time and the AM/PM marker,
        // which are read below as theDate[0], theDate[1] and theDate[2].
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy/MM/dd hh:mm aaa", Locale.US);
        String myDate = simpleDate.format(new Date(activity.currentStay.getDepartureDateCheckOut()));
        String[] theDate = myDate.split(" ");
        // Time and marker are joined without a space, so "11:00" and "AM" give "11:00AM".
        tvSlipTime.setText(getResources().getString(R.string.slip_time) + theDate[1] + theDate[2]);
        tvSlipDate.setText(theDate[0]);
        activity.btRightToolbar.setVisibility(View.GONE);
    }

    @Override
    public void getListPerson(List<Person> result) {
        Gson gson = new Gson();
        List<People> personList = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic type, which lets Gson build a List of
        // People instead of raw maps.
        Type type = new TypeToken<List<People>>() {
        }.getType();

        // Names are read from the saved "peoplelist" JSON, the current stay's guests that
        // DetailStay_Fragment stores. An empty stored string adds nothing.
        String personList2 = Utils.getFromShared("peoplelist", sharedPreferences);
        if (!personList2.equals(""))
        {
            personList = gson.fromJson(personList2, type);
            for (int i = 0; i < personList.size(); i++) {
                // Numbering starts at one: index 0 becomes "1. " followed by that guest's full
                // name.
                String person = String.valueOf(i + 1) + ". " + personList.get(i).getFullName();
                createPersonView(person);
            }
        }
    }

    /**
     * Required by IRepositoryPerson; this fragment only reads the person list, so edits, deletes
     * and inserts are ignored.
     */
    @Override
    public void editPerson(Person result) {

    }

    @Override
    public void deletePerson(int id) {


    }

    @Override
    public void insertPerson(Boolean result) {


    }
    /**
     * Appends one bold row per call and nothing clears llPersons, so a second getListPerson call
     * would duplicate the list.
     */
    private void createPersonView(String fullName) {
        TextView tvView = new TextView(getActivity());
        tvView.setText(fullName);
        tvView.setTextColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tvView.setTypeface(Typeface.DEFAULT_BOLD);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // leftMargin is in raw pixels, so the indent varies with screen density.
        layoutParams.leftMargin = 20;
        tvView.setLayoutParams(layoutParams);
        llPersons.addView(tvView);
    }
}
