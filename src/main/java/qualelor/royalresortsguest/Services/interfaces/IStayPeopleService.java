/*
 * Service listener that receives the people in a stay, guest ages and age ranges together in one
 * call, or a bare error notice with no message.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.AgeRange;
import qualelor.royalresortsguest.Models.Response.GuestAge;
import qualelor.royalresortsguest.Models.Response.PeopleStay;

public interface IStayPeopleService extends IServicesManager {
    void getSayPeopleList(List<PeopleStay> peopleStays,List<GuestAge> guestAges,List<AgeRange> ageRanges);
    void onError();
}
