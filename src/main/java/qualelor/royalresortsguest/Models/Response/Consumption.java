/*
 * Plain holder for one voucher detail row: every field is text with no parsing or checking, so
 * formatting numbers or adding up Quantity and Total is left to the code that reads them.
 */
package qualelor.royalresortsguest.Models.Response;

/**
 * One consumption line of a voucher (dbo.spGetVoucherDetail). Quantity and Total are numeric text;
 * a Result of "0" marks a row with nothing to show.
 */
public class Consumption {
    private String DatabaseName;
    private String Result;
    private String ResultDesc;
    private String ItemCode;
    private String Quantity;
    private String ItemDesc;
    /**
     * Kept as text, so a value such as "12.50" must be parsed before it can be summed.
     */
    private String Total;

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }
}
