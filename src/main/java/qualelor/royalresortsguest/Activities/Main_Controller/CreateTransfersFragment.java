package qualelor.royalresortsguest.Activities.Main_Controller;

/**
 * The transfer screen for a stay already under way (Services_Fragment's second query). It is
 * CreateTransfersFragmentWelcome in change-date mode: once prices load, the edit screen opens with
 * the arrival moved to two days from today, and it can only be left by saving.
 */
public class CreateTransfersFragment extends CreateTransfersFragmentWelcome {

    public CreateTransfersFragment() {
        mMode = mChangeDate;
    }
}
