/*
 * Holds one item row with a code, quantity, description and total, keyed by the same int fields,
 * fkAccTrxID and StayInfoID, that Account carries. It holds no reference to an Account, so rows
 * relate only through equal values, which these classes never check.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class AccountDetails {

    private int fkAccTrxID;
    private String ItemCode;
    /**
     * Quantity and Total are nullable Float, so an unset one reads as null, not 0.
     */
    private Float Quantity;
    private String ItemDesc;
    private Float Total;
    private int StayInfoID;

    public int getFkAccTrxID() {
        return fkAccTrxID;
    }

    public void setFkAccTrxID(int fkAccTrxID) {
        this.fkAccTrxID = fkAccTrxID;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public Float getQuantity() {
        return Quantity;
    }

    public void setQuantity(Float quantity) {
        Quantity = quantity;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public Float getTotal() {
        return Total;
    }

    public void setTotal(Float total) {
        Total = total;
    }

    public int getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(int stayInfoID) {
        StayInfoID = stayInfoID;
    }
}
