/*
 * Holds fifteen text values for one availability entry, each with a plain getter and setter and no
 * parsing or checks, so unset values read back as null. Identifiers, times and the availability
 * level are all strings, so comparing them orders by characters, not by number or time, and any
 * conversion is left to callers.
 */
package qualelor.royalresortsguest.Models.Response;

public class RestaurantAvailability {

    /**
     * All fields are private, so unlike Restaurant's fields they are reached only through these
     * accessors or by reflection.
     */
    private String ID;
    private String EventDescription;
    private String ThemeDescriptionEng;
    private String ThemeDescriptionSpa;
    private String ZoneDescriptionEsp;
    private String ZoneDescriptionEng;
    /**
     * IntervalTime and OpenTime are kept as separate strings, and nothing here derives other times
     * from them.
     */
    private String IntervalTime;
    private String SearAvailable;
    private String AvailableLevel;
    private String RestCode;
    private String pkZoneID;
    private String pkEventID;
    private String pkRestaurantEventID;
    private String ZoneCode;
    private String OpenTime;

    public String getID() {
        return ID;
    }

    /**
     * setID and the pk setters assign through this because each parameter shares its field's name;
     * without this, the assignment would only change the parameter.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public void setEventDescription(String eventDescription) {
        EventDescription = eventDescription;
    }

    public String getThemeDescriptionEng() {
        return ThemeDescriptionEng;
    }

    public void setThemeDescriptionEng(String themeDescriptionEng) {
        ThemeDescriptionEng = themeDescriptionEng;
    }

    /**
     * The Spa and Esp suffixes are used as written in both field and accessor names, so lookups by
     * name must match them exactly.
     */
    public String getThemeDescriptionSpa() {
        return ThemeDescriptionSpa;
    }

    public void setThemeDescriptionSpa(String themeDescriptionSpa) {
        ThemeDescriptionSpa = themeDescriptionSpa;
    }

    public String getZoneDescriptionEsp() {
        return ZoneDescriptionEsp;
    }

    public void setZoneDescriptionEsp(String zoneDescriptionEsp) {
        ZoneDescriptionEsp = zoneDescriptionEsp;
    }

    public String getZoneDescriptionEng() {
        return ZoneDescriptionEng;
    }

    public void setZoneDescriptionEng(String zoneDescriptionEng) {
        ZoneDescriptionEng = zoneDescriptionEng;
    }

    public String getIntervalTime() {
        return IntervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        IntervalTime = intervalTime;
    }

    public String getSearAvailable() {
        return SearAvailable;
    }

    public void setSearAvailable(String searAvailable) {
        SearAvailable = searAvailable;
    }

    public String getAvailableLevel() {
        return AvailableLevel;
    }

    public void setAvailableLevel(String availableLevel) {
        AvailableLevel = availableLevel;
    }

    public String getRestCode() {
        return RestCode;
    }

    public void setRestCode(String restCode) {
        RestCode = restCode;
    }

    public String getPkZoneID() {
        return pkZoneID;
    }

    public void setPkZoneID(String pkZoneID) {
        this.pkZoneID = pkZoneID;
    }

    public String getPkEventID() {
        return pkEventID;
    }

    public void setPkEventID(String pkEventID) {
        this.pkEventID = pkEventID;
    }

    public String getPkRestaurantEventID() {
        return pkRestaurantEventID;
    }

    public void setPkRestaurantEventID(String pkRestaurantEventID) {
        this.pkRestaurantEventID = pkRestaurantEventID;
    }

    public String getZoneCode() {
        return ZoneCode;
    }

    public void setZoneCode(String zoneCode) {
        ZoneCode = zoneCode;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

}
