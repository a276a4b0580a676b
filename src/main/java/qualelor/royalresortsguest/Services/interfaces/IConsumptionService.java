package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Consumption;

/**
 * Callback that delivers a list of consumptions on success, or an error message on failure.
 */
public interface IConsumptionService {
    void onConsumptionSucces(List<Consumption> consumption);
    void onConsumptionError(String errorMessage);
}
