/*
 * Attaches PreAuthorizations_Fragment's rvPreAuthorizations field to the view with that id in the
 * layout passed as source, failing with the quoted field description if it is absent. unbind sets
 * the field back to null.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class PreAuthorizations_Fragment$$ViewBinder<T extends PreAuthorizations_Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvPreAuthorizations, "field 'rvPreAuthorizations'");
    target.rvPreAuthorizations = finder.castView(view, R.id.rvPreAuthorizations, "field 'rvPreAuthorizations'");
  }

  @Override public void unbind(T target) {
    target.rvPreAuthorizations = null;
  }
}
