/*
 * Hosts the guest app's main screen: a toolbar, a tab strip, a bottom navigation bar and one
 * container that shows one fragment at a time. onCreate binds the views, styles the bars and fills
 * the tabs, opens the local database and injects the services. It then wires both navigation
 * widgets so that a choice clears the back stack and swaps the container's fragment through
 * setFragment. Stay, payment and service data sit in public fields, and getCurrentStay picks the
 * active stay before it loads that stay's people, online or from the local repository. launchLogin
 * opens the login screen, and a successful result leads back into launchStays.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Activities.BaseActivityWmExecProcedure;
import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Models.DataBase.Notification;
import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceURL;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;
import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTMHours;
import qualelor.royalresortsguest.Models.Response.FollowModels.Services;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;
import qualelor.royalresortsguest.R;
import qualelor.royalresortsguest.Services.ServiceWmAddFollowUp;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;
import qualelor.royalresortsguest.Services.ServiceWmPaySar;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;
import qualelor.royalresortsguest.Services.wmCallPostAuthMobile;
import qualelor.royalresortsguest.Utilities.QualeLorApplication;
import qualelor.royalresortsguest.Utilities.Utils;

public class Main_Controller_Activity extends AppCompatActivity {

    private Stays_Fragment stays_fragment;
    /**
     * Set again on each back press from whatever fragment the container holds, and null when the
     * container holds another type.
     */
    private Activities_Fragment activities_fragment;
    private DetailStay_Fragment detailStay_fragment;
    private Payment_Fragment payment_fragment;
    private Payment_Web_Fragment payment_web_fragment;
    private SelectPayment selectPayment;

    @Inject
    RepositoryPerson repositoryPerson;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public wmCallPostAuthMobile wmCallPostAuthMobile;
    @Inject
    public ServiceWmExecProcedure serviceWmExecProcedure;
    @Inject
    public ServiceWmGetCCExchangeVwPCI serviceWmGetCCExchangeVwPCI;
    @Inject
    public ServiceWmPaymentCC serviceWmPaymentCC;
    @Inject
    public ServiceWmPaySar serviceWmPaySar;
    RepositoryStays repositoryStays;
    @Inject
    public ServiceWmAddFollowUp serviceWmAddFollowUp;
    @Inject
    public ServiceWmPosCheckOut serviceWmPosCheckOut;

    /**
     * onCreate creates only some of these lists. guestAgeList, ageRangeList, serviceURLS and
     * serviceVTMHours are not created here and start as null.
     */
    public List<GuestAge> guestAgeList;
    public List<People> peopleList;
    public List<AgeRange> ageRangeList;
    public List<Stay> stayList;
    public List<Transaction> transactionList;
    public List<PreAuthorization> preAuthorizationList;
    public List<PeopleStay> peopleStayList;
    public List<Services> servicesList;
    public List<ServiceVTM> serviceVTM;
    public List<ServiceURL> serviceURLS;
    public List<ServiceVTMHours> serviceVTMHours;
    public List<Services> servicesListWithProperty;

    Gson gson;

    Dialog loadingDialog;
    public Boolean isLoading = false;
    public TextView tvTitle;
    public Button btLeftToolbar;
    public Button btRightToolbar;
    String strPeopleList;
    public Stay currentStay = null;
    public int numOfPeople = 0;
    int acc = 0;
    public PeopleStay currentPeople = null;
    public Requiere currentRequire = null;
    public ServiceVTM currentVTM = null;
    /**
     * Set by getCurrentStay to the last stay in stayList whose departure is still in the future.
     * It is not reset when no stay qualifies.
     */
    public Stay globalStay = null;
    public String strMoneyTotal = "";
    String strMoney;
    String fkPeople;
    private PreAuthorization cardPreAuth;
    public Boolean isFormPay = false;
    /**
     * Id of the bottom navigation item chosen last. It stays 0 until the first choice, so any real
     * item id passes the repeat check.
     */
    public int CurrentViewId = 0;
    public BaseHelper baseHelper;

    /**
     * Assigned by the generated binder during ButterKnife.bind. They are null before that call and
     * are cleared again on unbind.
     */
    TabLayout tabLayout;
    MeowBottomNavigation mbNavigation;
    BottomNavigationView bottomNavigationView;
    FrameLayout flContainer;
    Toolbar tbController;

    /**
     * Request code that launchLogin passes to startActivityForResult and that onActivityResult
     * checks for.
     */
    private static final int request_code_login = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gson = new Gson();

        Utils.setTheme(Main_Controller_Activity.this);
        setContentView(R.layout.layout_main_controller);
        // Binding must come after setContentView, because the binder finds views in the inflated
        // layout. It must also come before the toolbar title lookup and initData, which use the
        // bound views.
        ButterKnife.bind(this);

        tvTitle = (TextView) tbController.findViewById(R.id.tvToolbarTitle);

        // Styling and tab setup run before dependency injection, so they may use only views and
        // resources, not the injected services.
        initData();
        initTabs();

        Utils.setDATABASENAME(getBaseContext());
        // The helper is built with version 1 and a null cursor factory. If createDataBase throws
        // IOException, the stack trace is printed and startup continues with the helper as it is.
        baseHelper = new BaseHelper(getBaseContext(), Utils.DATABASENAME, null, 1);
        try {
            baseHelper.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // These lists are recreated empty on every onCreate, so data from an earlier instance is
        // not carried over.
        stayList = new ArrayList<>();
        peopleList = new ArrayList<>();
        transactionList = new ArrayList<>();
        preAuthorizationList = new ArrayList<>();
        peopleStayList = new ArrayList<>();
        servicesList = new ArrayList<>();
        serviceVTM = new ArrayList<>();
        servicesListWithProperty = new ArrayList<>();

        ((QualeLorApplication) getApplication()).getAppcomponent().inject(this);
        // Removing the toolbar's shadow with setElevation needs API 21 or later, so older devices
        // skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tbController.setElevation(0);
        }

        setSupportActionBar(tbController);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                // Choosing the item that is already shown returns false and leaves the back stack
                // alone, so the current fragment is not rebuilt.
                if (CurrentViewId == item.getItemId())
                    return false;

                CurrentViewId = item.getItemId();

                switch (item.getItemId()) {
                    case R.id.navigation_services:
                        clearBackStack();
                        setFragment(new Request_Fragment(), false);
                        break;
                    case R.id.navigation_activities:
                        clearBackStack();
                        setFragment(new Activities_Fragment(), false);
                        break;
                    case R.id.navigation_restaurants:
                        clearBackStack();
                        setFragment(new Restaurants_Fragment(), false);
                        break;
                    case R.id.navigation_start:
                        clearBackStack();
                        setFragment(new Start_Fragment(), false);
                        break;
                    // Unlike the other items, this one does not clear the back stack here, because
                    // launchStays does that itself before choosing between the stays list and the
                    // login info screen.
                    case R.id.navigation_stays:
                        launchStays();
                        break;
                }

                return true;
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions follow the order tabs are added in initTabs: 0 stays, 1 services, 2
                // activities, 3 restaurants, 4 notifications.
                switch (tab.getPosition()) {
                    // Each tab empties the back stack first so the new fragment replaces a clean
                    // container, then tints its own icon.
                    case 0:
                        clearBackStack();
                        setFragment(new Stays_Fragment(), false);
                        initIconTabs(0);
                        break;
                    case 1:
                        clearBackStack();
                        setFragment(new Request_Fragment(), false);
                        initIconTabs(1);
                        break;
                    case 2:
                        clearBackStack();
                        setFragment(new Activities_Fragment(), false);
                        initIconTabs(2);
                        break;
                    case 3:
                        clearBackStack();
                        setFragment(new Restaurants_Fragment(), false);
                        initIconTabs(3);
                        break;
                    // The notifications tab only clears the back stack. It sets no fragment and
                    // skips initIconTabs, because this tab has no icon to tint.
                    case 4:
                        clearBackStack();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        btLeftToolbar = (Button) tbController.findViewById(R.id.btToolbarLeft);
        btRightToolbar = (Button) tbController.findViewById(R.id.btToolbarRight);

        btLeftToolbar.setVisibility(View.VISIBLE);
        // The left toolbar button closes this activity outright instead of stepping back through
        // fragments.
        btLeftToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With extras but no Notification, the start screen is shown. With a Notification,
        // selecting tab 4 fires its listener and clears the back stack, the start screen becomes
        // the base, and the detail screen is pushed on the back stack so back returns to the start
        // screen.
        if (getIntent().getExtras() != null) {
            Notification notification = (Notification) getIntent().getExtras().getSerializable("Notification");
            if (notification == null) {
                setFragment(new Start_Fragment(), false);
            } else {
                tabLayout.getTabAt(4).select();
                setFragment(new Start_Fragment(), false);
                Notification_Detail_Fragment notification_detail_fragment = new Notification_Detail_Fragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Notification", notification);
                notification_detail_fragment.setArguments(bundle);
                setFragment(notification_detail_fragment, true);
            }
        } else

            initFragment();
    }

    private void initData() {
        tvTitle.setText(R.string.caribbean_title);
        tbController.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tabLayout.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        tabLayout.setTabTextColors(getResources().getColor(R.color.Caribbean_inactive_tab_color),
                getResources().getColor(R.color.colorAccent));

        bottomNavigationView.setBackgroundColor(getResources().getColor(R.color.Caribbean_colorPrimary));
        // The unchecked state is listed first, so unselected items get the inactive color and the
        // checked item gets the accent. Each color resource is read as its string form and parsed
        // back into an int.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}}
                , new int[]{Color.parseColor(getString(R.color.Caribbean_inactive_tab_color)), Color.parseColor(getString(R.color.colorAccent))});
        bottomNavigationView.setItemIconTintList(colorStateList);
        bottomNavigationView.setItemTextColor(colorStateList);
    }

    private void initTabs() {
        // Tabs are added as stays, services, activities, restaurants and then notifications,
        // giving positions 0 to 4 that the tab listener and initIconTabs depend on. The
        // mbNavigation entries added in between do not shift these positions.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.controller_stays)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.controller_services)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.controller_activities)));
        // Five entries with ids 1 to 5, all using the same notifications icon.
        mbNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_notifications_white_24dp));
        mbNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_notifications_white_24dp));
        mbNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_notifications_white_24dp));
        mbNavigation.add(new MeowBottomNavigation.Model(4, R.drawable.ic_notifications_white_24dp));
        mbNavigation.add(new MeowBottomNavigation.Model(5, R.drawable.ic_notifications_white_24dp));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.controller_restaurants)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.notifications_title)));

        // Only positions 0 to 3 get icons. The notifications tab at position 4 has none.
        tabLayout.getTabAt(0).setIcon(getResources().getDrawable(R.drawable.ic_local_hotel_white_24dp));
        tabLayout.getTabAt(1).setIcon(getResources().getDrawable(R.drawable.ic_speaker_notes_white_24dp));
        tabLayout.getTabAt(2).setIcon(getResources().getDrawable(R.drawable.ic_local_play_white_24dp));
        tabLayout.getTabAt(3).setIcon(getResources().getDrawable(R.drawable.ic_local_dining_white_24dp));

        // Starts with the stays tab highlighted, to match the first tab that was added.
        initIconTabs(0);
    }

    /**
     * Resets the four icon tabs to the inactive color, then tints the icon at pos with the accent.
     * pos must be 0 to 3, since only those tabs carry an icon. For example, initIconTabs(2)
     * highlights activities and leaves stays, services and restaurants inactive.
     */
    private void initIconTabs(int pos) {
        int inactive_color = getResources().getColor(R.color.Caribbean_inactive_tab_color);
        tabLayout.getTabAt(0).getIcon().setColorFilter(inactive_color, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(1).getIcon().setColorFilter(inactive_color, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(2).getIcon().setColorFilter(inactive_color, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(3).getIcon().setColorFilter(inactive_color, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(pos).getIcon().setColorFilter(ContextCompat.getColor(Main_Controller_Activity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
    }

    public void getCurrentStay() {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");

        // Every stay is checked and a later match overwrites an earlier one. Given stays A
        // (departs next week), B (departed yesterday) and C (departs next month) in that order,
        // globalStay ends as C.
        for (Stay stay : stayList) {
            Date departure = new Date(stay.getDepartureDate());
            if (new Date().before(departure)) {
                globalStay = stay;
            }
        }

        if (globalStay != null) {
            // When online, it asks the server for globalStay's people using the guest's personal
            // ID and the stay info ID, with an error callback that does nothing. When offline, it
            // reads the people from the local person repository instead.
            if (Utils.isOnline(getBaseContext()))
                serviceWmExecProcedure.spGetAppStayPeople(new BaseActivityWmExecProcedure() {
                                                              @Override
                                                              public void error(String err) {
                                                              }
                                                          },
                        Utils.getPersonalID(sharedPreferences),
                        globalStay.getStayInfoID(), null);
            else
                repositoryPerson.RetrivePersons(null);
        }

    }

    public void setFragment(Fragment fragment, boolean isBackStack) {
        // replace puts the fragment in flContainer in place of the current one. With isBackStack
        // the transaction is recorded, so back undoes it and brings the previous fragment back.
        if (isBackStack)
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).addToBackStack(fragment.getTag()).commit();
        else
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    public void clearBackStack() {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack is asynchronous, so the entry count does not drop during the loop and one
        // pop is queued for each entry present at the start.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
    }

    @Override
    public void onBackPressed() {
        // A failed cast means the current fragment is of another type
        try {
            // An empty container gives null, which casts without error and leaves the field null.
            this.activities_fragment = (Activities_Fragment) getSupportFragmentManager().findFragmentById(R.id.flContainer);
        } catch (Exception ex) {
            this.activities_fragment = null;
            ex.printStackTrace();
        }

        try {
            this.payment_web_fragment = (Payment_Web_Fragment) getSupportFragmentManager().findFragmentById(R.id.flContainer);
        } catch (Exception ex) {
            this.payment_web_fragment = null;
            ex.printStackTrace();
        }

        // Inside the activities screen, back first walks through the web view's history and leaves
        // the screen only when there is no history left.
        if (this.activities_fragment != null) {
            if (this.activities_fragment.wvActivities.canGoBack())
                this.activities_fragment.wvActivities.goBack();
            else
                super.onBackPressed();
        } else {
            if (this.payment_web_fragment != null) {
                // On the web payment screen, back is ignored unless the fragment's canGoBack flag
                // is set.
                if (this.payment_web_fragment.canGoBack)
                    super.onBackPressed();
            } else
                super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful login that returns data reopens the stays flow. A cancelled login
        // leaves the current screen as it is.
        if (requestCode == request_code_login && resultCode == RESULT_OK && data != null) {
            String status = data.getStringExtra("status");
            launchStays();
        }
    }

    public void launchLogin() {
        Intent intent = new Intent(Main_Controller_Activity.this, Login_Activity.class);
        startActivityForResult(intent, request_code_login);
    }

    public void launchStays() {
        clearBackStack();
        // Reads a preferences file named by Utils.preferenceKey, which is separate from the
        // injected sharedPreferences, and parses the stored guest login JSON.
        SharedPreferences sharedPreferencesi = getSharedPreferences(Utils.preferenceKey(getBaseContext()), MODE_PRIVATE);
        Login user = gson.fromJson(sharedPreferencesi.getString("guest", ""), Login.class);

        // A parsed login shows the stays list, and otherwise the login info screen is shown in its
        // place.
        if (user != null)
            setFragment(new Stays_Fragment(), false);
        else
            setFragment(new Login_Info_Fragment(), false);
    }

    /**
     * Default content when the activity starts without extras; it does not touch the back stack.
     */
    public void initFragment() {
        setFragment(new Start_Fragment(), false);
    }
}
