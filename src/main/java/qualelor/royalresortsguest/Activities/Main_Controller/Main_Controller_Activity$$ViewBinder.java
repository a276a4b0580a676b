/*
 * Connects the activity's layout views to its fields. bind looks up each required view in the
 * given source by its resource id, casts it to the field's type and assigns it to the target
 * activity's field. unbind sets every field back to null. The five fields set in bind are exactly
 * the five cleared in unbind, so adding a view means updating both methods.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import qualelor.royalresortsguest.R;

public class Main_Controller_Activity$$ViewBinder<T extends Main_Controller_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required and carries a field description for error messages. The resource
        // ids tabLayput and mbNavigaton are used as they stand and must match the layout.
        view = finder.findRequiredView(source, R.id.tabLayput, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayput, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.mbNavigaton, "field 'mbNavigation'");
        target.mbNavigation = finder.castView(view, R.id.mbNavigaton, "field 'mbNavigation'");
        view = finder.findRequiredView(source, R.id.flContainer, "field 'flContainer'");
        target.flContainer = finder.castView(view, R.id.flContainer, "field 'flContainer'");
        view = finder.findRequiredView(source, R.id.tbController, "field 'tbController'");
        target.tbController = finder.castView(view, R.id.tbController, "field 'tbController'");
        view = finder.findRequiredView(source, R.id.bottomNavigationView, "field 'bottomNavigationView'");
        target.bottomNavigationView = finder.castView(view, R.id.bottomNavigationView, "field 'bottomNavigationView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbind stops the activity from holding on to views that are no
        // longer shown.
        target.tabLayout = null;
        target.mbNavigation = null;
        target.flContainer = null;
        target.tbController = null;
        target.bottomNavigationView = null;
    }
}
