/*
 * Single-method listener that hands one PeopleStay to delete to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.PeopleStay;

public interface IOnClickDeletePeople {
    void deletePeopleStay(PeopleStay peopleStay);
}
