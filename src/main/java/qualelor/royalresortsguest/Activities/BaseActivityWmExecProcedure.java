/*
 * Abstract activity base with an empty callback per kind of result (flags, messages, lists of
 * model objects), so a concrete activity overrides only the callbacks it needs and the rest do
 * nothing. Only error is abstract, so every concrete subclass must handle failure messages.
 */
package qualelor.royalresortsguest.Activities;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Login;
import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.PeopleStay;
import qualelor.royalresortsguest.Models.Response.PreAuthorization;
import qualelor.royalresortsguest.Models.Response.Stay;
import qualelor.royalresortsguest.Models.Response.Transaction;

public abstract class BaseActivityWmExecProcedure extends AppCompatActivity {
    public void preArrival(Boolean add) {
    }

    public void spGetPinRecovery(String message) {
    }

    public void spGetAppStayPeople(List<PeopleStay> peoples) {
    }

    public void payment(Boolean approved) {
    }

    /**
     * Overloaded with the List<Stay> version below, so a bare null argument will not compile
     * without a cast.
     */
    public void spGetGuestStay(Login guest) {
    }

    public void spGetGuestStay(List<Stay> stay) {
    }

    public void getListTransaction(List<Transaction> transactions,List<People>peoples) {
    }

    public void spGetGuestAccPreAuthTrx(List<PreAuthorization> preAuthorizations) {
    }

    public abstract void error(String message);
}
