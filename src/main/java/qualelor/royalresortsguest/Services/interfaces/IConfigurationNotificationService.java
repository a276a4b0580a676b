package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.NotificationConfiguration;

/**
 * Callback that delivers a list of notification configurations on success, or an error message on
 * failure.
 */
public interface IConfigurationNotificationService {
    void getConfigurations(List<NotificationConfiguration> configuration);
    void onError(String errorMessage);
}
