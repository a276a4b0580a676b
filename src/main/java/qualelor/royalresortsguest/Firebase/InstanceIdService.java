/*
 * Declares no fields or methods, so it adds no behaviour.
 */
package qualelor.royalresortsguest.Firebase;

public class InstanceIdService {
}
