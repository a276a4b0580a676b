/*
 * Lists the entries of the activity's preAuthorizationList that belong to the user whose personal
 * ID is in shared preferences. It opens Payment_Fragment either for a tapped pre-authorization or,
 * from the toolbar button, with none. onActivityCreated first sets up the toolbar, then copies the
 * incoming arguments, filters the list and attaches the adapter. Both click paths end in
 * gotoPayment, which relays the copied arguments.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.Activities.IOnPreAuthorizationClick;
import qualelor.royalresortsguest.Adapters.PreAuthorization_Adapter;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Utilities.Utils;

public class PreAuthorizations_Fragment extends Fragment implements IOnPreAuthorizationClick {
    RecyclerView rvPreAuthorizations;

    private Main_Controller_Activity activity;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Copied from the arguments only to be passed on to Payment_Fragment. They stay null when the
     * fragment has no arguments.
     */
    private String strMoney, fkPeople, strPeopleList, strMoneyTotal, fdeskId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View view;
        view = inflater.inflate(R.layout.layout_fragment_preauthorization, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs first because it sets activity, which the filtering loop below reads.
        initData();

        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // fkPeople falls back to all when the key is absent; the other values fall back to
            // empty strings.
            fkPeople = mBundle.getString("fkPeople", "all");
            strPeopleList = mBundle.getString("strPeopleList", "");
            strMoney = mBundle.getString("strMoney", "");
            strMoneyTotal = mBundle.getString("strMoneyTotal", "");
            fdeskId = mBundle.getString("fdeskId", "");
        }

        List<PreAuthorization> preauthList = new ArrayList<>();
        // Keeps only records whose PeopleID equals the stored personal ID. When none match, the
        // list is simply empty.
        for (PreAuthorization preauth : activity.preAuthorizationList) {
            if (preauth.getPeopleID().equals(Utils.getPersonalID(((Main_Controller_Activity) getActivity()).sharedPreferences)))
                preauthList.add(preauth);
        }

        mAdapter = new PreAuthorization_Adapter(getActivity(), preauthList, this);
        rvPreAuthorizations.setAdapter(mAdapter);
        rvPreAuthorizations.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvPreAuthorizations.setLayoutManager(mLayoutManager);
    }

    private void initData() {
        activity = ((Main_Controller_Activity) getActivity());
        activity.btRightToolbar.setVisibility(View.VISIBLE);
        activity.tvTitle.setText(getResources().getString(R.string.preauthorization_title));
        // Removes any icon a previous screen left on the shared toolbar button, so only the Credit
        // Card label shows.
        activity.btRightToolbar.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        activity.btRightToolbar.setText("Credit Card");
        activity.btRightToolbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                gotoPayment(null);
            }
        });
    }

    @Override
    public void onClickPreauthorization(PreAuthorization preAuthorization) {
        gotoPayment(preAuthorization);
    }

    private void gotoPayment(PreAuthorization preAuthorization) {
        Stay activeStay = activity.currentStay;
        Bundle bundle = new Bundle();
        // With no pre-authorization, as from the toolbar button, no preauth key is written.
        // Otherwise the object travels as Gson JSON.
        if (preAuthorization != null)
            bundle.putString("preauth", new Gson().toJson(preAuthorization));
        bundle.putString("strMoney", strMoney);
        bundle.putString("fkPeople", fkPeople);
        bundle.putString("strPeopleList", strPeopleList);
        bundle.putString("strMoney", strMoney);
        bundle.putString("strMoneyTotal", strMoneyTotal);
        bundle.putString("fdeskId", fdeskId);
        Payment_Fragment fragment = new Payment_Fragment();
        fragment.setArguments(bundle);
        // The pop and the replacement are both queued on the fragment manager. The top back-stack
        // entry is removed before Payment_Fragment replaces flContainer and is itself added to the
        // back stack.
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).addToBackStack(fragment.getTag()).commit();
    }
}
