/*
 * Holds one restaurant booking for a stay: place, guest name, party size, date, time, confirmation
 * number and comments, each with a getter and setter.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class RestaurantReservation {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and bypass the setters. The other model classes here use private fields.
     */
    int StayInfoID;
    String UnitCode;
    String RestaurantName;
    String ZoneDescripcion;
    String Name;
    /**
     * Adults and Childrens are plain ints with no range check, so a negative or zero party size is
     * stored as given.
     */
    int Adults;
    int Childrens;
    String DateReservation;
    /**
     * DateReservation and TimeReservation are Strings, so sorting them as text is not
     * chronological unless the format has a fixed width. For example, "9:30" sorts after "10:00"
     * because '9' is greater than '1'.
     */
    String TimeReservation;
    int ConfirmacionNumber;
    String Comments;

    public int getStayInfoID() {
        return StayInfoID;
    }

    public void setStayInfoID(int stayInfoID) {
        StayInfoID = stayInfoID;
    }

    public String getUnitCode() {
        return UnitCode;
    }

    public void setUnitCode(String unitCode) {
        UnitCode = unitCode;
    }

    public String getRestaurantName() {
        return RestaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        RestaurantName = restaurantName;
    }

    public String getZoneDescripcion() {
        return ZoneDescripcion;
    }

    public void setZoneDescripcion(String zoneDescripcion) {
        ZoneDescripcion = zoneDescripcion;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getAdults() {
        return Adults;
    }

    public void setAdults(int adults) {
        Adults = adults;
    }

    public int getChildrens() {
        return Childrens;
    }

    public void setChildrens(int childrens) {
        Childrens = childrens;
    }

    public String getDateReservation() {
        return DateReservation;
    }

    public void setDateReservation(String dateReservation) {
        DateReservation = dateReservation;
    }

    public String getTimeReservation() {
        return TimeReservation;
    }

    public void setTimeReservation(String timeReservation) {
        TimeReservation = timeReservation;
    }

    public int getConfirmacionNumber() {
        return ConfirmacionNumber;
    }

    public void setConfirmacionNumber(int confirmacionNumber) {
        ConfirmacionNumber = confirmacionNumber;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }
}
