package qualelor.royalresortsguest.Services.interfaces;

/**
 * Callback with a success method and an error method, each taking a message string.
 */
public interface IConfigurationChangedService {
    void onSucces(String succesMessage);
    void onError(String errorMessage);
}
