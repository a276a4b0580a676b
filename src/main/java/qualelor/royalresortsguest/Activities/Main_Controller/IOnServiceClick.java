/*
 * Single-method callback that hands over one Services item when invoked.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import qualelor.royalresortsguest.Models.Response.FollowModels.Services;

public interface IOnServiceClick {
    void onClickService(Services item);
}
