/*
 * Builds and holds the app's object graph, then fills the fields of activities, fragments and the
 * message handler from it. The Builder collects four module instances. build() creates the payment
 * and network modules when they are absent but requires the app and repository modules. The
 * constructor then runs initialize, which links every provider in dependency order. Two Retrofit
 * chains are wired, one from the base URL serving IQualeLor_Services and the Wm services, and one
 * from the SAR URL serving IPagaDirect_Services and ServiceWmPaySar; both share the Gson converter
 * provider. Each inject overload only sets fields on an object that already exists.
 */
package qualelor.royalresortsguest.Dagger;

import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.Activities.Login_Activity_MembersInjector;
import qualelor.royalresortsguest.Activities.Login_Confirmation_Activity;
import qualelor.royalresortsguest.Activities.Login_Confirmation_Activity_MembersInjector;
import qualelor.royalresortsguest.Activities.MainActivity;
import qualelor.royalresortsguest.Activities.MainActivity_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOutSlip_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOutSlip_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOut_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOut_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersFragmentWelcome;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersFragmentWelcome_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersSubmit;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersSubmit_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.DetailStay_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.DetailStay_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Configuration_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Configuration_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Detail_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Detail_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Payment_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Payment_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.RRRewards_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.RRRewards_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.ResortCredits;
import qualelor.royalresortsguest.Activities.Main_Controller.ResortCredits_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.SelectPayment;
import qualelor.royalresortsguest.Activities.Main_Controller.SelectPayment_MembersInjector;
import qualelor.royalresortsguest.Activities.Main_Controller.Stays_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Stays_Fragment_MembersInjector;
import qualelor.royalresortsguest.Activities.Recovery_Activity;
import qualelor.royalresortsguest.Activities.Recovery_Activity_MembersInjector;
import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Firebase.MessageHandler;
import qualelor.royalresortsguest.Firebase.MessageHandler_MembersInjector;
import qualelor.royalresortsguest.Services.IPagaDirect_Services;
import qualelor.royalresortsguest.Services.IQualeLor_Services;
import qualelor.royalresortsguest.Services.ServiceWmAddFollowUp;
import qualelor.royalresortsguest.Services.ServiceWmAddReservation;
import qualelor.royalresortsguest.Services.ServiceWmApplyRewardCharge;
import qualelor.royalresortsguest.Services.ServiceWmExecProcedure;
import qualelor.royalresortsguest.Services.ServiceWmGetCCExchangeVwPCI;
import qualelor.royalresortsguest.Services.ServiceWmGetCalagoHoteles;
import qualelor.royalresortsguest.Services.ServiceWmGetCatalogItemsVtm;
import qualelor.royalresortsguest.Services.ServiceWmGetFlightVtmTrans;
import qualelor.royalresortsguest.Services.ServiceWmGetRewardBalance;
import qualelor.royalresortsguest.Services.ServiceWmPaySar;
import qualelor.royalresortsguest.Services.ServiceWmPaymentCC;
import qualelor.royalresortsguest.Services.ServiceWmPosCheckOut;
import qualelor.royalresortsguest.Services.wmCallPostAuthMobile;

/**
 * Every field below is assigned once in initialize. Most are wrapped by DoubleCheck, so the first
 * get() builds the object and later calls return that same object for as long as this component
 * lives. Two screens given the same service therefore share one instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is not cached, so each get() asks NetworkModule again. The only reader is the
   * cached Retrofit provider, which means the base URL is read just once, when that Retrofit is
   * first built.
   */
  private Provider<String> provideBaseUrlStringProvider;

  /**
   * A single cached converter feeds both Retrofit chains, so the base-URL and SAR clients parse
   * with the same Gson converter object.
   */
  private Provider<Converter.Factory> provideGsonConverterProvider;

  private Provider<IQualeLor_Services> provideServicesProvider;

  /**
   * The Retrofit built from the base URL; the SAR client is kept separately in
   * provideRetrofitSarProvider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ServiceWmExecProcedure> provideServiceWmExecProcedureProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RepositoryStays> provideRepositoryStaysProvider;

  private Provider<ServiceWmPaymentCC> provideServiceWmPaymentCCProvider;

  private Provider<ServiceWmGetCCExchangeVwPCI> provideServiceWmGetCCExchangeVwPCIProvider;

  private Provider<ServiceWmPosCheckOut> provideServiceWmPosCheckOutProvider;

  private Provider<wmCallPostAuthMobile> providewmCallPostAuthMobileProvider;

  private Provider<ServiceWmAddFollowUp> provideServiceWmAddFollowUpProvider;

  /**
   * Not cached, like the base URL. The cached SAR Retrofit reads it only when it first builds.
   */
  private Provider<String> provideUrlSarProvider;

  /**
   * IPagaDirect_Services, built from the SAR Retrofit through PaySarModule. Its only consumer is
   * provideServiceWmPaySarProvider.
   */
  private Provider<IPagaDirect_Services> provideServicesProvider2;

  private Provider<Retrofit> provideRetrofitSarProvider;

  private Provider<ServiceWmPaySar> provideServiceWmPaySarProvider;

  private Provider<RepositoryPerson> provideRepositoryPersonProvider;

  private Provider<RepositoryNotifications> provideRepositoryNotificationsProvider;

  private Provider<ServiceWmGetRewardBalance> provideWmGetRewardBalanceProvider;

  /**
   * Holds the ServiceWmApplyRewardCharge instance that RRRewards_Fragment receives alongside the
   * reward balance service.
   */
  private Provider<ServiceWmApplyRewardCharge> provideWmApplyRewardBalanceProvider;

  private Provider<ServiceWmGetCalagoHoteles> provideWmGetCalagoHotelesProvider;

  private Provider<ServiceWmGetCatalogItemsVtm> provideWmGetCatalogItemsVtmProvider;

  private Provider<ServiceWmGetFlightVtmTrans> provideServiceWmGetFlightVtmTransProvider;

  /**
   * Supplies the reservation service that CreateTransfersSubmit receives.
   */
  private Provider<ServiceWmAddReservation> proServiceWmAddReservationProvider;

  /**
   * Private, so a component can only be made through Builder.build(). That method passes four
   * non-null modules, because it either fills in defaults or throws.
   */
  private DaggerAppComponent(
      PaySarModule paySarModuleParam,
      NetworkModule networkModuleParam,
      AppModule appModuleParam,
      RepositoryModule repositoryModuleParam) {
    // All providers are linked here, before any inject call can run. No provider field is ever
    // null once construction returns.
    initialize(paySarModuleParam, networkModuleParam, appModuleParam, repositoryModuleParam);

  }

  /**
   * Each builder, and each component it builds, has its own provider caches. Objects are never
   * shared between two components.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaySarModule paySarModuleParam,
      final NetworkModule networkModuleParam, final AppModule appModuleParam,
      final RepositoryModule repositoryModuleParam) {
    // SharedPreferences is cached here, so every screen below that takes it receives the same
    // instance.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    this.provideGsonConverterProvider = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactory.create(networkModuleParam));
    // Left unwrapped, so the module is asked for the URL on every get().
    this.provideBaseUrlStringProvider = NetworkModule_ProvideBaseUrlStringFactory.create(networkModuleParam);
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideGsonConverterProvider, provideBaseUrlStringProvider));
    this.provideServicesProvider = DoubleCheck.provider(NetworkModule_ProvideServicesFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideServiceWmExecProcedureProvider =  DoubleCheck.provider(NetworkModule_ProvideServiceWmExecProcedureFactory.create(networkModuleParam, provideServicesProvider));
    // The repositories are built from RepositoryModule alone and depend on no network provider.
    this.provideRepositoryStaysProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryStaysFactory.create(repositoryModuleParam));
    this.provideServiceWmPaymentCCProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWmPaymentCCFactory.create(networkModuleParam, provideServicesProvider));
    this.provideServiceWmGetCCExchangeVwPCIProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWmGetCCExchangeVwPCIFactory.create(networkModuleParam, provideServicesProvider));
    this.provideServiceWmPosCheckOutProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWmPosCheckOutFactory.create(networkModuleParam, provideServicesProvider));
    this.providewmCallPostAuthMobileProvider = DoubleCheck.provider(NetworkModule_ProvidewmCallPostAuthMobileFactory.create(networkModuleParam, provideServicesProvider));
    this.provideServiceWmAddFollowUpProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWmAddFollowUpFactory.create(networkModuleParam, provideServicesProvider));
    // The SAR chain begins here and mirrors the base chain: URL, then Retrofit, then the service
    // interface, then ServiceWmPaySar.
    this.provideUrlSarProvider = PaySarModule_ProvideUrlSarFactory.create(paySarModuleParam);
    this.provideRetrofitSarProvider = DoubleCheck.provider(PaySarModule_ProvideRetrofitSarFactory.create(paySarModuleParam, provideGsonConverterProvider, provideUrlSarProvider));
    this.provideServicesProvider2 = DoubleCheck.provider(PaySarModule_ProvideServicesFactory.create(paySarModuleParam, provideRetrofitSarProvider));
    this.provideServiceWmPaySarProvider = DoubleCheck.provider(PaySarModule_ProvideServiceWmPaySarFactory.create(paySarModuleParam, provideServicesProvider2));
    // The person and notification repositories, like the stays one, are cached. A fragment and an
    // activity given the same repository see the same object.
    this.provideRepositoryPersonProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryPersonFactory.create(repositoryModuleParam));
    this.provideRepositoryNotificationsProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryNotificationsFactory.create(repositoryModuleParam));
    this.provideWmGetRewardBalanceProvider = DoubleCheck.provider(NetworkModule_ProvideWmGetRewardBalanceFactory.create(networkModuleParam, provideServicesProvider));
    this.provideWmApplyRewardBalanceProvider = DoubleCheck.provider(NetworkModule_ProvideWmApplyRewardBalanceFactory.create(networkModuleParam, provideServicesProvider));
    this.provideWmGetCalagoHotelesProvider = DoubleCheck.provider(NetworkModule_ProvideWmGetCalagoHotelesFactory.create(networkModuleParam, provideServicesProvider));
    this.provideWmGetCatalogItemsVtmProvider = DoubleCheck.provider(NetworkModule_ProvideWmGetCatalogItemsVtmFactory.create(networkModuleParam, provideServicesProvider));
    this.provideServiceWmGetFlightVtmTransProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWmGetFlightVtmTransFactory.create(networkModuleParam, provideServicesProvider));
    this.proServiceWmAddReservationProvider = DoubleCheck.provider(NetworkModule_ProServiceWmAddReservationFactory.create(networkModuleParam, provideServicesProvider));



  }

  /**
   * Each overload picks the matching private helper by the argument's static type. A subclass
   * passed as its parent type only gets the parent's fields.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Handled inline because MessageHandler takes a single field. It receives the same notifications
   * repository that Stays_Fragment and both notification fragments receive.
   */
  @Override
  public void inject(MessageHandler messageHandler) {
    MessageHandler_MembersInjector.injectRepositoryNotifications(messageHandler, provideRepositoryNotificationsProvider.get());
  }

  @Override
  public void inject(Login_Activity loginActivity) {
    injectLogin_Activity(loginActivity);
  }

  @Override
  public void inject(Recovery_Activity recoveryActivity) {
    injectRecovery_Activity(recoveryActivity);
  }

  @Override
  public void inject(Login_Confirmation_Activity login_Confirmation_Activity) {
    injectLogin_Confirmation_Activity(login_Confirmation_Activity);
  }

  @Override
  public void inject(Main_Controller_Activity mainControllerActivity) {
    injectMain_Controller_Activity(mainControllerActivity);
  }

  @Override
  public void inject(Stays_Fragment staysFragment) {
    injectStays_Fragment(staysFragment);
  }

  @Override
  public void inject(DetailStay_Fragment detailStayFragment) {
    injectDetailStay_Fragment(detailStayFragment);
  }

  @Override
  public void inject(Payment_Fragment paymentFragment) {
    injectPayment_Fragment(paymentFragment);
  }

  @Override
  public void inject(Notification_Fragment notificationFragment) {
    injectNotification_Fragment(notificationFragment);
  }

  @Override
  public void inject(Notification_Detail_Fragment notification_detail_fragment) {
    injectNotification_Detail_Fragment(notification_detail_fragment);
  }

  @Override
  public void inject(
      Notification_Configuration_Fragment notification_configuration_fragment) {
    injectNotification_Configuration_Fragment(notification_configuration_fragment);
  }

  @Override
  public void inject(CheckOut_Fragment checkoutFragment) {
    injectCheckOut_Fragment(checkoutFragment);
  }

  @Override
  public void inject(CheckOutSlip_Fragment checkOutSlip_fragment) {
    injectCheckOutSlip_Fragment(checkOutSlip_fragment);
  }

  @Override
  public void inject(SelectPayment selectPayment) {
    injectSelectPayment(selectPayment);
  }

  @Override
  public void inject(ResortCredits resortCredits) {
    injectResortCredits(resortCredits);
  }

  @Override
  public void inject(RRRewards_Fragment rrRewardsFragment) {
    injectRRRewards_Fragment(rrRewardsFragment);
  }

  @Override
  public void inject(CreateTransfersFragmentWelcome createTransfersFragmentWelcome) {
    injectCreateTransfersFragmentWelcome(createTransfersFragmentWelcome);
  }

  @Override
  public void inject(CreateTransfersSubmit createTransfersSubmit) {
    injectCreateTransfersSubmit(createTransfersSubmit);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    // MainActivity receives IQualeLor_Services directly. The Wm service providers are created
    // from this same cached instance.
    MainActivity_MembersInjector.injectServices(instance, provideServicesProvider.get());
    return instance;
  }

  /**
   * The login flow takes the stored-procedure service, preferences and stays repository. Because
   * all three are cached, Login_Confirmation_Activity and Stays_Fragment later see the same
   * objects.
   */
  private Login_Activity injectLogin_Activity(Login_Activity instance) {
    Login_Activity_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    Login_Activity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    Login_Activity_MembersInjector.injectRepositoryStays(instance, provideRepositoryStaysProvider.get());
    return instance;
  }

  /**
   * The only field this activity receives is the one set below.
   */
  private Recovery_Activity injectRecovery_Activity(Recovery_Activity instance) {
    // The field set by injectServices here receives the ServiceWmExecProcedure, not
    // IQualeLor_Services.
    Recovery_Activity_MembersInjector.injectServices(instance, provideServiceWmExecProcedureProvider.get());
    return instance;
  }

  /**
   * Same three fields as Login_Activity, from the same cached providers.
   */
  private Login_Confirmation_Activity injectLogin_Confirmation_Activity(
      Login_Confirmation_Activity instance) {
    Login_Confirmation_Activity_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    Login_Confirmation_Activity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    Login_Confirmation_Activity_MembersInjector.injectRepositoryStays(instance, provideRepositoryStaysProvider.get());
    return instance;
  }

  /**
   * Takes the widest set of services of any target. Its first injection is what brings many Wm
   * services into being when no earlier screen has asked for them.
   */
  private Main_Controller_Activity injectMain_Controller_Activity(
      Main_Controller_Activity instance) {
    Main_Controller_Activity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    Main_Controller_Activity_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    Main_Controller_Activity_MembersInjector.injectServiceWmPaymentCC(instance, provideServiceWmPaymentCCProvider.get());
    Main_Controller_Activity_MembersInjector.injectServiceWmGetCCExchangeVwPCI(instance, provideServiceWmGetCCExchangeVwPCIProvider.get());
    Main_Controller_Activity_MembersInjector.injectServiceWmPosCheckOut(instance, provideServiceWmPosCheckOutProvider.get());
    Main_Controller_Activity_MembersInjector.injectWmCallPostAuthMobile(instance, providewmCallPostAuthMobileProvider.get());
    Main_Controller_Activity_MembersInjector.injectServiceWmAddFollowUp(instance, provideServiceWmAddFollowUpProvider.get());
    // Drawn from the SAR chain. The first get() here builds the SAR Retrofit, reading the SAR URL
    // once.
    Main_Controller_Activity_MembersInjector.injectServiceWmPaySar(instance, provideServiceWmPaySarProvider.get());
    Main_Controller_Activity_MembersInjector.injectRepositoryPerson(instance, provideRepositoryPersonProvider.get());
    return instance;
  }

  /**
   * Receives all three repositories plus the stored-procedure service and preferences. Each call
   * reads a provider that initialize already linked.
   */
  private Stays_Fragment injectStays_Fragment(Stays_Fragment instance) {
    Stays_Fragment_MembersInjector.injectRepositoryNotifications(instance, provideRepositoryNotificationsProvider.get());
    Stays_Fragment_MembersInjector.injectRepositoryStays(instance, provideRepositoryStaysProvider.get());
    Stays_Fragment_MembersInjector.injectRepositoryPerson(instance, provideRepositoryPersonProvider.get());
    Stays_Fragment_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    Stays_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Takes the person repository but not the stays one.
   */
  private DetailStay_Fragment injectDetailStay_Fragment(DetailStay_Fragment instance) {
    DetailStay_Fragment_MembersInjector.injectRepositoryPerson(instance, provideRepositoryPersonProvider.get());
    DetailStay_Fragment_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    DetailStay_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Only preferences are injected. Any network work this fragment does must come from elsewhere.
   */
  private Payment_Fragment injectPayment_Fragment(Payment_Fragment instance) {
    Payment_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Shares the cached notifications repository with MessageHandler and the detail fragment, so all
   * of them hold the same object.
   */
  private Notification_Fragment injectNotification_Fragment(Notification_Fragment instance) {
    Notification_Fragment_MembersInjector.injectRepositoryNotifications(instance, provideRepositoryNotificationsProvider.get());
    return instance;
  }

  private Notification_Detail_Fragment injectNotification_Detail_Fragment(
      Notification_Detail_Fragment instance) {
    Notification_Detail_Fragment_MembersInjector.injectRepositoryNotifications(instance, provideRepositoryNotificationsProvider.get());
    return instance;
  }

  /**
   * Receives preferences and the stored-procedure service, the same objects the login screens
   * hold.
   */
  private Notification_Configuration_Fragment injectNotification_Configuration_Fragment(
      Notification_Configuration_Fragment instance) {
    Notification_Configuration_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    Notification_Configuration_Fragment_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    return instance;
  }

  /**
   * As with Payment_Fragment, preferences are the only dependency.
   */
  private CheckOut_Fragment injectCheckOut_Fragment(CheckOut_Fragment instance) {
    CheckOut_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  /**
   * Adds the person repository to preferences. It is the same repository instance held by
   * Main_Controller_Activity and the stay fragments.
   */
  private CheckOutSlip_Fragment injectCheckOutSlip_Fragment(CheckOutSlip_Fragment instance) {
    CheckOutSlip_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    CheckOutSlip_Fragment_MembersInjector.injectRepositoryPerson(instance, provideRepositoryPersonProvider.get());
    return instance;
  }

  /**
   * Gets the same stored-procedure service and preferences as ResortCredits.
   */
  private SelectPayment injectSelectPayment(SelectPayment instance) {
    SelectPayment_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    SelectPayment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private ResortCredits injectResortCredits(ResortCredits instance) {
    ResortCredits_MembersInjector.injectServiceWmExecProcedure(instance, provideServiceWmExecProcedureProvider.get());
    ResortCredits_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private RRRewards_Fragment injectRRRewards_Fragment(RRRewards_Fragment instance) {
    RRRewards_Fragment_MembersInjector.injectServiceWmGetRewardBalance(instance, provideWmGetRewardBalanceProvider.get());
    RRRewards_Fragment_MembersInjector.injectServiceWmApplyRewardCharge(instance, provideWmApplyRewardBalanceProvider.get());
    RRRewards_Fragment_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    return instance;
  }

  private CreateTransfersFragmentWelcome injectCreateTransfersFragmentWelcome(
      CreateTransfersFragmentWelcome instance) {
    CreateTransfersFragmentWelcome_MembersInjector.injectServiceWmGetCalagoHoteles(instance, provideWmGetCalagoHotelesProvider.get());
    CreateTransfersFragmentWelcome_MembersInjector.injectServiceWmGetCatalogItemsVtm(instance, provideWmGetCatalogItemsVtmProvider.get());
    return instance;
  }

  /**
   * Combines the flight and reservation services with the shared hotel catalog service. All three
   * ride the base-URL Retrofit.
   */
  private CreateTransfersSubmit injectCreateTransfersSubmit(CreateTransfersSubmit instance) {
    CreateTransfersSubmit_MembersInjector.injectServiceWmGetFlightVtmTrans(instance, provideServiceWmGetFlightVtmTransProvider.get());
    CreateTransfersSubmit_MembersInjector.injectServiceWmAddReservation(instance, proServiceWmAddReservationProvider.get());
    CreateTransfersSubmit_MembersInjector.injectServiceWmGetCalagoHoteles(instance, provideWmGetCalagoHotelesProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. A setter called twice keeps the last value.
   */
  public static final class Builder {
    private PaySarModule paySarModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null argument at once, so a null module never reaches build();
     * leaving a setter uncalled is the way to get a default.
     */
    public Builder paySarModule(PaySarModule paySarModule) {
      this.paySarModule = Preconditions.checkNotNull(paySarModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Example: builder().appModule(a).repositoryModule(r).build() creates a fresh PaySarModule and
     * NetworkModule, then constructs the component. Leaving out appModule makes the check below
     * throw before any provider is linked.
     */
    public AppComponent build() {
      if (paySarModule == null) {
        this.paySarModule = new PaySarModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // These two modules have no default here. Each must be supplied through its setter, or
      // build() fails.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new DaggerAppComponent(paySarModule, networkModule, appModule, repositoryModule);
    }
  }


}
