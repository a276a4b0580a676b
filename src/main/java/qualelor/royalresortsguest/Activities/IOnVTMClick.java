/*
 * Single-method listener that hands one ServiceVTM to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.FollowModels.ServiceVTM;

public interface IOnVTMClick {
    void onClickedVTM(ServiceVTM serviceVTM);
}
