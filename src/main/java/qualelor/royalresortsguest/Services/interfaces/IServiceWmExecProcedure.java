/*
 * Abstract class whose subclasses must supply spGetGuestStay, which takes a Guest.
 */
package qualelor.royalresortsguest.Services.interfaces;

import qualelor.royalresortsguest.Models.Guest;

public abstract class IServiceWmExecProcedure {
    public abstract void spGetGuestStay(Guest guest);
}
