/*
 * Single-method listener that hands one Stay to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.Stay;

public interface IOnStayClick {
    void onClickStay(Stay stay);
}
