package qualelor.royalresortsguest.Services.interfaces;

/**
 * Callback with one success method and one error method, each passing a message.
 */
public interface IAddAccTrx {
    void onSucces(String successMensage);
    void onError(String errorMensage);
}
