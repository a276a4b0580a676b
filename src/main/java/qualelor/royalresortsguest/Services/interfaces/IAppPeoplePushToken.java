package qualelor.royalresortsguest.Services.interfaces;

/**
 * Service listener with two no-argument notices, one for failure and one for registration.
 */
public interface IAppPeoplePushToken extends IServicesManager {
    void OnFail();
    void OnRegister();
}
