/*
 * Callbacks for person lists, insert outcomes and delete results, plus editPerson, which receives
 * a single Person.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.DataBase.Person;

public interface IRepositoryPerson {
    void getListPerson(List<Person> personList);
    void insertPerson(Boolean result);
    void deletePerson(int result);
    void editPerson(Person person);
}
