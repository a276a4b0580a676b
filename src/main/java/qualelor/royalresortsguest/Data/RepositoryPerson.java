/*
 * Stores and reads guest person rows in tblPerson through a BaseHelper, and reports each outcome
 * to an IRepositoryPerson callback instead of returning values. The helper comes from the
 * constructor or from field injection. The callback must be set with setiRepositoryPerson before
 * any read, insert or delete, because each of those ends by calling it. Reads map each cursor row
 * into a PeopleStay and then into a Person. Inserts go the other way: they take a PeopleStay and
 * turn its string fields into integers and 0/1 flags.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryPerson;
import qualelor.royalresortsguest.Models.DataBase.Person;
import qualelor.royalresortsguest.Models.Response.PeopleStay;

public class RepositoryPerson {

    /**
     * Receives the person list, the insert result and the delete count; it stays null until the
     * setter runs.
     */
    IRepositoryPerson iRepositoryPerson;

    public void setiRepositoryPerson(IRepositoryPerson iRepositoryPerson) {
        this.iRepositoryPerson = iRepositoryPerson;
        // This call throws NullPointerException if no BaseHelper was supplied, so a missing helper
        // shows up when the callback is set rather than at the first query.
        baseHelper.toString();
    }

    /**
     * Filled by the constructor and again by RepositoryPerson_MembersInjector when injection runs;
     * the later assignment wins.
     */
    @Inject
    BaseHelper baseHelper;
    public RepositoryPerson(BaseHelper base){
        baseHelper = base;
    }

    /**
     * Loads the tblPerson rows that getList matches for parameter. It closes the cursor and then
     * passes the list to the callback, which gets an empty list when no row came back.
     */
    public void RetrivePersons(String parameter) {
        List<Person> listStay = new ArrayList();
        Cursor cursor = baseHelper.getList("tblPerson", parameter);
        cursor.moveToFirst();
        // With zero rows moveToFirst has no row to land on, so the do/while is skipped instead of
        // reading a row that does not exist.
        if (cursor.getCount() != 0) {
            do {
                PeopleStay stay = new PeopleStay();

                stay.setFkStayInfoID(getStringCursor(cursor, "StayInfoID"));
                stay.setFkPeopleFromCDRID(getStringCursor(cursor, "PersonID"));
                stay.setFirstName(getStringCursor(cursor, "FirstName"));
                stay.setMiddleName(getStringCursor(cursor, "MiddleName"));
                stay.setLastName1(getStringCursor(cursor, "LastName"));
                stay.setLastName2(getStringCursor(cursor, "SecondLName"));
                stay.setEmailAddress(getStringCursor(cursor, "EmailAddress"));
                stay.setYearBirthday(String.valueOf(getIntCursor(cursor, "YearBirthDay")));

                // The column holds 0/1, and only 1 becomes "True"; any other value becomes
                // "False", the form that insertPerson's Boolean.parseBoolean reads back as 1.
                if (getIntCursor(cursor, "ynPrimary") == 1) {
                    stay.setYnPrimary("True");
                } else {
                    stay.setYnPrimary("False");
                }

                stay.setYnPreRegisterAvailable(String.valueOf(getIntCursor(cursor, "ynPreregisterAvailable")));
                stay.setNumOfPeopleForStay(String.valueOf(getIntCursor(cursor, "NumOfPeopleForStay")));
                stay.setAge(String.valueOf(getIntCursor(cursor, "Age")));
                stay.setPkPreRegisterID(String.valueOf(getIntCursor(cursor, "pkPreRegisterID")));
                stay.setPreRegisterTypeDesc(getStringCursor(cursor, "PreRegisterTypeDesc"));
                stay.setGuestType(getStringCursor(cursor, "GuestType"));
                stay.setDateLimit(getStringCursor(cursor, "DateLimit"));
                stay.setKeyCardID(getStringCursor(cursor, "KeyCardID"));
                stay.setYnValidDate(String.valueOf(getIntCursor(cursor, "ynValidDate")));

                Person person = new Person();
                // Age round-trips through a string, so 34 becomes "34" and then 34 again.
                // StayInfoID is read as text, so Integer.valueOf throws NumberFormatException if
                // that column holds null or non-digits.
                person.setAge(Integer.valueOf(stay.getAge()));
                person.setStayInfoID(Integer.valueOf(stay.getFkStayInfoID()));
                person.setFirstName(stay.getFirstName());

                listStay.add(person);

            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryPerson.getListPerson(listStay);
    }

    /**
     * Converts a PeopleStay into a tblPerson row and reports true to the callback when the insert
     * yields a row id. Each Integer.parseInt here throws NumberFormatException on null or
     * non-numeric text, which ends the method before the callback is called.
     */
    public void insertPerson(PeopleStay peopleStay) {
        ContentValues values = new ContentValues();
        values.put("StayInfoID", peopleStay.getFkStayInfoID());
        values.put("DatabaseName", "FDESK_CANCUN");
        values.put("PersonID", Integer.parseInt(peopleStay.getID()));
        // The two names are joined with one space, so "Ana" and "Lopez" give "Ana Lopez"; a null
        // part appears as the text "null".
        values.put("FullName", peopleStay.getFirstName() + " " + peopleStay.getLastName1());
        values.put("FirstName", peopleStay.getFirstName());
        values.put("MiddleName", peopleStay.getMiddleName());
        values.put("LastName", peopleStay.getLastName1());
        values.put("SecondLName", peopleStay.getLastName2());
        values.put("EmailAddress", peopleStay.getEmailAddress());
        values.put("KeyCardID", peopleStay.getKeyCardID());
        values.put("YearBirthDay", Integer.parseInt(peopleStay.getYearBirthday()));

        // Boolean.parseBoolean is true only for "true" in any letter case, so "True" stores 1
        // while "1", "False" or null store 0.
        if (Boolean.parseBoolean(peopleStay.getYnPrimary())) {
            values.put("ynPrimary", 1);
        } else {
            values.put("ynPrimary", 0);
        }

        if (Boolean.parseBoolean(peopleStay.getYnPreRegisterAvailable())) {
            values.put("ynPreregisterAvailable", 1);
        } else {
            values.put("ynPreregisterAvailable", 0);

        }
        values.put("NumOfPeopleForStay", Integer.parseInt(peopleStay.getNumOfPeopleForStay()));
        values.put("PeopleFDeskID", Integer.parseInt(peopleStay.getNumOfPeopleForStay()));
        values.put("Age", Integer.parseInt(peopleStay.getAge()));
        values.put("pkPreRegisterID", Integer.parseInt(peopleStay.getPkPreRegisterID()));
        values.put("PreRegisterTypeDesc", peopleStay.getPreRegisterTypeDesc());
        values.put("GuestType", peopleStay.getGuestType());
        values.put("DateLimit", peopleStay.getDateLimit());
        if (Boolean.parseBoolean(peopleStay.getYnValidDate())) {
            values.put("ynValidDate", 1);
        } else {
            values.put("ynValidDate", 0);
        }
        // -1, SQLite's failed-insert result, is reported as failure, and any row id as success.
        Long count = baseHelper.insert("tblPerson", values);

        if (count != -1) {
            iRepositoryPerson.insertPerson(true);
        } else {
            iRepositoryPerson.insertPerson(false);
        }
    }

    public void deletePerson(Person person){
        // The callback receives whatever row count BaseHelper.delete returns.
        int count = baseHelper.delete("tblPerson", "");
        iRepositoryPerson.deletePerson(count);
    }

    /**
     * Cursor.getColumnIndex gives -1 when the name is not a column, and the getters below pass
     * that index straight to the cursor.
     */
    public int getColumnIndex(String para, Cursor c) {
        return c.getColumnIndex(para);
    }

    public String getStringCursor(Cursor c, String field) {
        return c.getString(getColumnIndex(field, c));
    }

    public int getIntCursor(Cursor c, String field) {
        return c.getInt(getColumnIndex(field, c));
    }

    public Float getFloatCursor(Cursor c, String field) {
        return c.getFloat(getColumnIndex(field, c));
    }
}
