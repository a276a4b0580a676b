/*
 * Same shape as PayMethodDisabled, a title and a validity string. Gson maps them to the "sTitle"
 * and "sValid" JSON keys fixed by the annotations.
 */
package qualelor.royalresortsguest.Models.Response;

import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("sTitle")
    private String sTitle;

    /**
     * sValid is text, so any yes/no reading of it is left to the caller.
     */
    @SerializedName("sValid")
    private String sValid;

    public String getsTitle() {
        return sTitle;
    }

    public void setsTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getsValid() {
        return sValid;
    }

    public void setsValid(String sValid) {
        this.sValid = sValid;
    }

}
