/*
 * Declares an empty class in the data package with no fields or methods.
 */
package qualelor.royalresortsguest.Data;

public class RepositoryRequest {
}
