/*
 * Back-key handler contract; the boolean result reports the outcome.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

public interface BackPressedSupport {
    /**
     * 按返回键触发
     */
    boolean onBackPressed();
}
