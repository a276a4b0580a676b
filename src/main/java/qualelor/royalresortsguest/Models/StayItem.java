/*
 * Wraps a single Stay as a list row whose getType always returns TYPE_STAY; the stay stays null
 * until setStay is called.
 */
package qualelor.royalresortsguest.Models;

import qualelor.royalresortsguest.Models.Response.Stay;

public class StayItem extends ListItem {

    private Stay stay;


    public Stay getStay() {
        return stay;
    }

    public void setStay(Stay stay) {
        this.stay = stay;
    }

    @Override
    public int getType() {
        return TYPE_STAY;
    }
}
