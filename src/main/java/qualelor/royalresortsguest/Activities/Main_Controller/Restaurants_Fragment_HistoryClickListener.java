/*
 * Handles clicks on the restaurant screen's right toolbar button. Each click builds a new
 * Restaurants_History_Fragment and hands it to the target fragment's host Main_Controller_Activity
 * through setFragment.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

class Restaurants_Fragment_HistoryClickListener implements View.OnClickListener {
  final Restaurants_Fragment target;

  Restaurants_Fragment_HistoryClickListener(Restaurants_Fragment target) {
    this.target = target;
  }

  @Override
  public void onClick(View view) {

    Restaurants_History_Fragment reservation_fragment = new Restaurants_History_Fragment();
    Main_Controller_Activity main_controller_activity = (Main_Controller_Activity) target.getActivity();
    main_controller_activity.setFragment(reservation_fragment, Boolean.TRUE);
  }
}
