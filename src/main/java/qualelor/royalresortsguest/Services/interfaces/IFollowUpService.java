package qualelor.royalresortsguest.Services.interfaces;

/**
 * Callback for adding a follow that reports either success or a denial with a message.
 */
public interface IFollowUpService {
    void onAddFollowSucces();
    void onAddFollowDenied(String denied);
}
