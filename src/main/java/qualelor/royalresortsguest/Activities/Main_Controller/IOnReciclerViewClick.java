/*
 * Single-method callback that receives a JSONObject named json_stayInfo.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import org.json.JSONObject;

public interface IOnReciclerViewClick {
    void OnReciclerView(JSONObject json_stayInfo);
}
