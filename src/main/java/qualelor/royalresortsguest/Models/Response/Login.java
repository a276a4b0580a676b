package qualelor.royalresortsguest.Models.Response;

/**
 * Signed-in guest: the first row of dbo.spGetLoginBy / dbo.spGetPeopleForApp, kept as JSON under
 * "guest" in the preferences. Gson fills each field from the row key of the same name; an absent
 * key leaves it null.
 */
public class Login {
    private String PersonalID;
    private String FirstName;
    private String LastName;
    private String FullName;
    private String Email;
    private String PeopleType;
    private String WebPageURLSARPay;

    public String getPersonalID() {
        return PersonalID;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getEmail() {
        return Email;
    }

    public String getPeopleType() {
        return PeopleType;
    }

    public String getWebPageURLSARPay() {
        return WebPageURLSARPay;
    }
}
