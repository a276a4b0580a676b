/*
 * Single-method listener that hands one Requiere item to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.FollowModels.Requiere;

public interface IOnRequireClick {
    void onRequireClicked(Requiere requiere);
}
