/*
 * Declares an empty RepositoryGuest class with no fields or methods.
 */
package qualelor.royalresortsguest.Data;

public class RepositoryGuest {
}
