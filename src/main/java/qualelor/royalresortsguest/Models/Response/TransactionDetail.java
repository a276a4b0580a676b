/*
 * Holds seven private string fields with no accessors, so only reflection, such as a JSON mapper,
 * reaches them.
 */
package qualelor.royalresortsguest.Models.Response;

public class TransactionDetail {

    private String Result;
    private String ResultDesc;
    private String DatabaseName;
    private String ItemCode;
    private String ItemDesc;
    private String Quantity;
    private String Total;

}
