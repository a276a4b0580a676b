/*
 * Holds the details of a restaurant reservation confirmation: language, restaurant, guest name,
 * date, time, party sizes, property, hotel, room, email, note and several codes. Every value,
 * including the adult and child counts, is held as a String. Each field has a getter and setter
 * that apply no checks, so null or non-numeric text passes through unchanged. The fields are
 * package-private, so classes in this package can also read them directly.
 */
package qualelor.royalresortsguest.Models;

public class ConfirmReserve {

    String LanguageCode;
    String RestaurantName;
    String FirstName;
    String LastName;
    /**
     * Date and time are stored as text in whatever format the caller supplies.
     */
    String Daten;
    String Timen;
    /**
     * Party sizes are kept as text, so any numeric parsing or range check is left to the code that
     * reads them.
     */
    String NumAdult;
    String NumChildren;
    String RestaurantCode;
    String ynRRGuest;
    String PropertyCode;
    String HotelName;
    String RoomNum;
    String Email;
    String Note;
    String SourceCode;
    String ZoneCode;
    String PRCode;

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public String getRestaurantName() {
        return RestaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        RestaurantName = restaurantName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getDaten() {
        return Daten;
    }

    public void setDaten(String daten) {
        Daten = daten;
    }

    public String getTimen() {
        return Timen;
    }

    public void setTimen(String timen) {
        Timen = timen;
    }

    public String getRestaurantCode() {
        return RestaurantCode;
    }

    public void setRestaurantCode(String restaurantCode) {
        RestaurantCode = restaurantCode;
    }

    public String getNumAdult() {
        return NumAdult;
    }

    public void setNumAdult(String numAdult) {
        NumAdult = numAdult;
    }

    public String getNumChildren() {
        return NumChildren;
    }

    public void setNumChildren(String numChildren) {
        NumChildren = numChildren;
    }

    public String getYnRRGuest() {
        return ynRRGuest;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field.
     */
    public void setYnRRGuest(String ynRRGuest) {
        this.ynRRGuest = ynRRGuest;
    }

    public String getPropertyCode() {
        return PropertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        PropertyCode = propertyCode;
    }

    public String getHotelName() {
        return HotelName;
    }

    public void setHotelName(String hotelName) {
        HotelName = hotelName;
    }

    public String getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(String roomNum) {
        RoomNum = roomNum;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getSourceCode() {
        return SourceCode;
    }

    public void setSourceCode(String sourceCode) {
        SourceCode = sourceCode;
    }

    public String getZoneCode() {
        return ZoneCode;
    }

    public void setZoneCode(String zoneCode) {
        ZoneCode = zoneCode;
    }

    public String getPRCode() {
        return PRCode;
    }

    /**
     * Without this., the parameter PRCode would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setPRCode(String PRCode) {
        this.PRCode = PRCode;
    }
}
