package qualelor.royalresortsguest.Models;

/**
 * One row of dbo.spGetCmbCountryForApp. Gson fills the field from the row key of the same name.
 */
public class Country {
    private String Description;

    public String getDescription() {
        return Description;
    }
}
