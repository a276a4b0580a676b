/*
 * Single-method listener that hands one selected Country to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Country;

public interface IOnCountryClick {
    void onCountryClick(Country country);
}
