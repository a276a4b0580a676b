package qualelor.royalresortsguest.Services.interfaces;

/**
 * Service listener that is told whether adding people to a stay succeeded or failed.
 */
public interface IAddStayPeopleService extends IServicesManager {
    void onStayPeopleAdd();
    void onStayPeopleFail();
}
