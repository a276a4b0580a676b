/*
 * Empty marker interface that several service listener interfaces extend, so they share one type.
 */
package qualelor.royalresortsguest.Services.interfaces;

public interface IServicesManager
{
}
