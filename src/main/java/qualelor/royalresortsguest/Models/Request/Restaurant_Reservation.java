package qualelor.royalresortsguest.Models.Request;

/**
 * Availability search for crm.spGetRestaurantAvailability: the restaurant code (name), the date in
 * yyyy-MM-dd form and the adult and children counts, all as typed.
 */
public class Restaurant_Reservation {
    private String name;
    private String date;
    private String peopleNo;
    private String childrenNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPeopleNo() {
        return peopleNo;
    }

    public void setPeopleNo(String peopleNo) {
        this.peopleNo = peopleNo;
    }

    public String getChildrenNo() {
        return childrenNo;
    }

    public void setChildrenNo(String childrenNo) {
        this.childrenNo = childrenNo;
    }
}
