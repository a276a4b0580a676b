/*
 * Single-method listener that hands one PeopleStay to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.PeopleStay;

public interface IOnPeopleStayClick {
    void onClickPeopleStay(PeopleStay people);
}
