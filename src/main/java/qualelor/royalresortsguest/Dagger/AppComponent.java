/*
 * Root of the dependency graph: this component combines the bindings of four modules and has one
 * inject method for each activity, fragment and message handler that needs injected fields.
 * Calling inject with an instance fills that class's @Inject members from the graph. Because the
 * component is @Singleton, bindings with that scope are created once per component instance and
 * shared by every target it injects.
 */
package qualelor.royalresortsguest.Dagger;

import dagger.Component;

import javax.inject.Singleton;

import qualelor.royalresortsguest.Activities.Login_Activity;
import qualelor.royalresortsguest.Activities.Login_Confirmation_Activity;
import qualelor.royalresortsguest.Activities.MainActivity;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOutSlip_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.CheckOut_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersFragmentWelcome;
import qualelor.royalresortsguest.Activities.Main_Controller.CreateTransfersSubmit;
import qualelor.royalresortsguest.Activities.Main_Controller.DetailStay_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Main_Controller_Activity;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Configuration_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Detail_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Notification_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.Payment_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.RRRewards_Fragment;
import qualelor.royalresortsguest.Activities.Main_Controller.ResortCredits;
import qualelor.royalresortsguest.Activities.Main_Controller.SelectPayment;
import qualelor.royalresortsguest.Activities.Main_Controller.Stays_Fragment;
import qualelor.royalresortsguest.Activities.Recovery_Activity;
import qualelor.royalresortsguest.Firebase.MessageHandler;

@Component(modules = {PaySarModule.class, NetworkModule.class, AppModule.class, RepositoryModule.class})
@Singleton
public interface AppComponent {
    // The overload is chosen by the argument's compile-time type. A subclass passed as
    // Login_Activity gets only the members Login_Activity declares or inherits, not its own.
    void inject(Login_Activity loginActivity);
    void inject(Login_Confirmation_Activity loginActivity);
    void inject(MainActivity mainActivity);
    void inject(CheckOutSlip_Fragment fragment);
    void inject(CheckOut_Fragment fragment);
    void inject(CreateTransfersFragmentWelcome fragment);
    void inject(CreateTransfersSubmit fragment);
    void inject(DetailStay_Fragment fragment);
    void inject(Main_Controller_Activity activity);
    void inject(Notification_Configuration_Fragment fragment);
    void inject(Notification_Detail_Fragment fragment);
    void inject(Notification_Fragment fragment);
    void inject(Payment_Fragment fragment);
    void inject(RRRewards_Fragment fragment);
    void inject(ResortCredits fragment);
    void inject(SelectPayment fragment);
    void inject(Stays_Fragment fragment);
    void inject(Recovery_Activity activity);
    // Services can be injected as well as activities and fragments; the MessageHandler has to call
    // this itself to get its fields.
    void inject(MessageHandler messageHandler);
}
