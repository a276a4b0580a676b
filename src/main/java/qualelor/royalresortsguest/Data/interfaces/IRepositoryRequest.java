/*
 * Empty request repository callback interface that declares no methods.
 */
package qualelor.royalresortsguest.Data.interfaces;

public interface IRepositoryRequest {
}
