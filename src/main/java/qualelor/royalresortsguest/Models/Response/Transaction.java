package qualelor.royalresortsguest.Models.Response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is Serializable but declares no serialVersionUID, so the runtime derives one from the
 * class shape. Adding or removing members breaks reading instances serialized earlier.
 */
public class Transaction implements Serializable, Comparable<Transaction>{

    private String Voucher;
    private String PlaceDesc;
    private String Result;
    private String ResultDesc;
    private String fkAccTrxID;
    private String StayInfoID;
    private String DatabaseName;
    private String Amount;
    private String URLTicket;
    private String TrxDate;
    private String TrxTime;
    private String PersonID;
    private String SubTotal;
    private String Tips;
    private String Cashier;
    private String TrxTypeCode;
    private String KeyCardID;
    private String PeopleFDeskID;


    public String getURLTicket() {
        return URLTicket;
    }

    public void setURLTicket(String URLTicket) {
        this.URLTicket = URLTicket;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getResultDesc() {
        return ResultDesc;
    }

    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }

    public String getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(String stayInfoID) {
        StayInfoID = stayInfoID;
    }

    public String getDatabaseName() {
        return DatabaseName;
    }

    public void setDatabaseName(String databaseName) {
        DatabaseName = databaseName;
    }

    public String getFkAccTrxID() {
        return fkAccTrxID;
    }

    public void setFkAccTrxID(String fkAccTrxID) {
        this.fkAccTrxID = fkAccTrxID;
    }

    public String getVoucher() {
        return Voucher;
    }

    public void setVoucher(String voucher) {
        Voucher = voucher;
    }

    public String getPlaceDesc() {
        return PlaceDesc;
    }

    public void setPlaceDesc(String placeDesc) {
        PlaceDesc = placeDesc;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTrxDate() {
        return TrxDate;
    }

    public void setTrxDate(String trxDate) {
        TrxDate = trxDate;
    }

    public String getTrxTime() {
        return TrxTime;
    }

    public void setTrxTime(String trxTime) {
        TrxTime = trxTime;
    }

    public String getPersonID() {
        return PersonID;
    }

    public void setPersonID(String personID) {
        PersonID = personID;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getTips() {
        return Tips;
    }

    public void setTips(String tips) {
        Tips = tips;
    }

    public String getCashier() {
        return Cashier;
    }

    public void setCashier(String cashier) {
        Cashier = cashier;
    }

    public String getTrxTypeCode() {
        return TrxTypeCode;
    }

    public void setTrxTypeCode(String trxTypeCode) {
        TrxTypeCode = trxTypeCode;
    }

    public String getKeyCardID() {
        return KeyCardID;
    }

    public void setKeyCardID(String keyCardID) {
        KeyCardID = keyCardID;
    }

    public String getPeopleFDeskID() {
        return PeopleFDeskID;
    }

    public void setPeopleFDeskID(String peopleFDeskID) {
        PeopleFDeskID = peopleFDeskID;
    }

    // Newer transactions sort first: the later TrxDate, then on the same date the later time
    @Override
    public int compareTo(Transaction o) {
        // Dates are compared as text, in the reverse order DetailStay_Fragment's toMap gives them.
        int byDate = o.getTrxDate().compareTo(this.getTrxDate());
        if (byDate != 0) return byDate;
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe, and
        // one shared across concurrent sorts could corrupt its parses.
        SimpleDateFormat f = new SimpleDateFormat("HH:mm");
        Date dDate=null,oDate=null;
        try {
            // Only the time of day is read here, as the dates are equal. Parsing stops after the
            // minutes, so "09:30:59" and "09:30:00" compare equal.
            dDate = f.parse(this.getTrxTime());
            oDate = f.parse(o.getTrxTime());
        } catch (ParseException e) {
            e.printStackTrace();
            if (dDate == null) oDate = f.parse(o.getTrxTime(), new ParsePosition(0));
        }

        // Times that cannot be read sort after all readable ones
        if (dDate == null || oDate == null) {
            return (dDate == null ? 1 : 0) - (oDate == null ? 1 : 0);
        }

        if(dDate.after(oDate)){
            return -1;
        } else if(dDate.before(oDate)){
            return 1;
        } else{
           // The same date and minute give 0 and equals is not overridden, so a TreeSet or TreeMap
           // using this order keeps only one of two such transactions. Collections.sort is stable and
           // keeps their input order.
           return 0;
        }

    }
}
