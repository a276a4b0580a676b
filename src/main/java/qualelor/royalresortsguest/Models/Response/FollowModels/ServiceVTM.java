/*
 * Mutable holder of eight String fields, each with a getter and setter that store and return the
 * value unchanged; no constructor sets anything, so unset fields read as null.
 */
package qualelor.royalresortsguest.Models.Response.FollowModels;

public class ServiceVTM {
    private String Arrivaldate;
    private String resConfCode;
    private String ConfirmationNo;
    private String DeparturePax;
    private String DepartureDate;
    private String ItemDesc;
    private String HotelName;
    private String Name;

    public String getArrivaldate() {
        return Arrivaldate;
    }

    public void setArrivaldate(String arrivaldate) {
        Arrivaldate = arrivaldate;
    }
    /**
     * These accessors keep the field's lowercase first letter, giving getresConfCode and
     * setresConfCode instead of the capitalised form, so callers must use this exact spelling.
     */
    public String getresConfCode() {
        return resConfCode;
    }

    public void setresConfCode(String resConfCode) {
        this.resConfCode = resConfCode;
    }

    public String getConfirmationNo() {
        return ConfirmationNo;
    }

    public void setConfirmationNo(String confirmationNo) {
        ConfirmationNo = confirmationNo;
    }

    public String getDeparturePax() {
        return DeparturePax;
    }

    public void setDeparturePax(String departurePax) {
        DeparturePax = departurePax;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    /**
     * Dates are kept as raw strings, so no format is checked when one is stored here.
     */
    public void setDepartureDate(String departureDate) {
        DepartureDate = departureDate;
    }

    public String getItemDesc() {
        return ItemDesc;
    }

    public void setItemDesc(String itemDesc) {
        ItemDesc = itemDesc;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
