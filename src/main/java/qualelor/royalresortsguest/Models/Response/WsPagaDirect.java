package qualelor.royalresortsguest.Models.Response;

/**
 * Reply of the payment gateway's api/payments. Gson fills each field from the JSON key of the same
 * name; a failed call is reported with success false and the error text.
 */
public class WsPagaDirect {
    private boolean success;
    private String error;
    private String transaction_id;
    private String redirect_url;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public String getRedirect_url() {
        return redirect_url;
    }
}
