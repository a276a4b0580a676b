/*
 * Holds eighteen text values for one restaurant, each with a getter and setter that pass the
 * reference straight through. Times, the interval and the day off stay strings here, so any
 * parsing or validation falls to the code that reads them, and an unset value returns null. The
 * fields have no access modifier, so other classes in this package can read or write them without
 * the accessors.
 */
package qualelor.royalresortsguest.Models.Response;

public class Restaurant {

    /**
     * Package-private rather than private, so a class in this package or a reflective mapper can
     * write these directly, and any logic put into a setter would be bypassed by such writes.
     */
    String RestaurantName;
    String RestaurantCode;
    String ServerCode;
    String RestaurantDatabaseConn;
    String PlaceForDeps;
    String WebServiceCode;
    String WebServiceConn;
    String pkCRMRestaurantID;
    String CRMDescription;
    String RestCodeCRM;
    String WebsiteURL;
    String PropertyName;
    /**
     * Opentime, CloseTime and IntervalMinutes are separate strings with no check between them, so
     * a close time before the open time or a non-numeric interval is stored as given.
     */
    String Opentime;
    String PropertyCode;
    String CloseTime;
    String IntervalMinutes;
    String DayOff;
    String URLBanner;

    public String getDayOff() {
        return DayOff;
    }

    public void setDayOff(String dayOff) {
        DayOff = dayOff;
    }

    public String getRestaurantName() {
        return RestaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        RestaurantName = restaurantName;
    }

    public String getRestaurantCode() {
        return RestaurantCode;
    }

    public void setRestaurantCode(String restaurantCode) {
        RestaurantCode = restaurantCode;
    }

    public String getServerCode() {
        return ServerCode;
    }

    public void setServerCode(String serverCode) {
        ServerCode = serverCode;
    }

    public String getRestaurantDatabaseConn() {
        return RestaurantDatabaseConn;
    }

    public void setRestaurantDatabaseConn(String restaurantDatabaseConn) {
        RestaurantDatabaseConn = restaurantDatabaseConn;
    }

    public String getPlaceForDeps() {
        return PlaceForDeps;
    }

    public void setPlaceForDeps(String placeForDeps) {
        PlaceForDeps = placeForDeps;
    }

    public String getWebServiceCode() {
        return WebServiceCode;
    }

    public void setWebServiceCode(String webServiceCode) {
        WebServiceCode = webServiceCode;
    }

    public String getWebServiceConn() {
        return WebServiceConn;
    }

    public void setWebServiceConn(String webServiceConn) {
        WebServiceConn = webServiceConn;
    }

    public String getPkCRMRestaurantID() {
        return pkCRMRestaurantID;
    }

    public void setPkCRMRestaurantID(String pkCRMRestaurantID) {
        this.pkCRMRestaurantID = pkCRMRestaurantID;
    }

    public String getCRMDescription() {
        return CRMDescription;
    }

    public void setCRMDescription(String CRMDescription) {
        this.CRMDescription = CRMDescription;
    }

    public String getRestCodeCRM() {
        return RestCodeCRM;
    }

    public void setRestCodeCRM(String restCodeCRM) {
        RestCodeCRM = restCodeCRM;
    }

    public String getWebsiteURL() {
        return WebsiteURL;
    }

    public void setWebsiteURL(String websiteURL) {
        WebsiteURL = websiteURL;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    /**
     * getOpentime keeps the lowercase t of the field name, unlike getCloseTime, so callers must
     * use this exact spelling.
     */
    public String getOpentime() {
        return Opentime;
    }

    public void setOpentime(String opentime) {
        Opentime = opentime;
    }

    public String getPropertyCode() {
        return PropertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        PropertyCode = propertyCode;
    }

    public String getCloseTime() {
        return CloseTime;
    }

    public void setCloseTime(String closeTime) {
        CloseTime = closeTime;
    }

    public String getIntervalMinutes() {
        return IntervalMinutes;
    }

    public void setIntervalMinutes(String intervalMinutes) {
        IntervalMinutes = intervalMinutes;
    }


    public String getURLBanner() {
        return URLBanner;
    }

    /**
     * The parameter shares the field's name, so the assignment must go through this. Without it
     * the parameter would be assigned to itself and the field would stay null.
     */
    public void setURLBanner(String URLBanner) {
        this.URLBanner = URLBanner;
    }

}
