/*
 * Shows a screen that sends the user to log in. onCreateView inflates and binds the views.
 * onActivityCreated hides both toolbar buttons of the host, sets its title, wires the button and
 * then applies the colours. A button click calls launchLogin on the host activity.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Login_Info_Fragment extends Fragment {
    Button btnGoLogin;
    ConstraintLayout frgLoginInfo_layoutContainer;
    TextView txtSubTitleContainer;
    Main_Controller_Activity activity;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.layout_login_info_fragment, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        this.activity = (Main_Controller_Activity) getActivity();

        // The host must be Main_Controller_Activity; both toolbar buttons are hidden while this
        // screen shows.
        activity.btLeftToolbar.setVisibility(View.GONE);
        activity.btRightToolbar.setVisibility(View.GONE);
        activity.tvTitle.setText(R.string.controller_stays);

        btnGoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoginActivity();
            }
        });

        // Runs after binding, so all three fields are set when initData styles them.
        initData();
    }

    private void initData(){
        btnGoLogin.setBackground(getResources().getDrawable(R.drawable.button_login_caribbean));
        frgLoginInfo_layoutContainer.setBackgroundColor(getResources().getColor(R.color.Background_LightGray));
        txtSubTitleContainer.setBackgroundColor(getResources().getColor(R.color.Caribbean_Background_Info));
    }

    /**
     * Launches the Login activity
     */
    public void showLoginActivity(){
        // Casts the host each time instead of using the stored field; a host of another type
        // throws here.
        Main_Controller_Activity activity = (Main_Controller_Activity) getActivity();
        activity.launchLogin();
    }

}
