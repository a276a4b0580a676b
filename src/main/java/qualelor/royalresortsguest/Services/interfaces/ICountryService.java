package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Country;

/**
 * Service listener that receives a list of countries, or an error message when loading them fails.
 */
public interface ICountryService extends IServicesManager {
    void GetCountries(List<Country> countries);
    void onGetCountriesFail(String errorMessage);
}
