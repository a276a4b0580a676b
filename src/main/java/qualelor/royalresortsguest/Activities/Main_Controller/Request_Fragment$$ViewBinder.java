/*
 * Binds the views of a Request_Fragment after its layout is inflated and releases them again. bind
 * looks up each of eight view ids in the given source through ButterKnife's Finder, casts the view
 * to the field's type and assigns it to the target. unbind sets the same eight fields back to
 * null. The fragment's code reads these fields directly, so bind must run before any of them is
 * touched.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

public class Request_Fragment$$ViewBinder<T extends Request_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one, so a layout that lacks one of these ids, or holds it under
   * another view type, makes the Finder throw instead of leaving a field null; the quoted field
   * name goes into that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.rvRequieres = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRequieres, "field 'rvRequieres'"), R.id.rvRequieres, "field 'rvRequieres'");
    target.btRequireHistory = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btRequireHistory, "field 'btRequireHistory'"), R.id.btRequireHistory, "field 'btRequireHistory'");
    target.btRequireLatest = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btRequireLatest, "field 'btRequireLatest'"), R.id.btRequireLatest, "field 'btRequireLatest'");
    target.llSwitchRequest = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llSwitchRequest, "field 'llSwitchRequest'"), R.id.llSwitchRequest, "field 'llSwitchRequest'");
    target.llTransfers = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTransfers, "field 'llTransfers'"), R.id.llTransfers, "field 'llTransfers'");
    target.llRequests = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llRequests, "field 'llRequests'"), R.id.llRequests, "field 'llRequests'");
    target.tvMyRequests = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMyRequests, "field 'tvMyRequests'"), R.id.tvMyRequests, "field 'tvMyRequests'");
    target.rvTransfers = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvTransfers, "field 'rvTransfers'"), R.id.rvTransfers, "field 'rvTransfers'");
  }

  /**
   * Drops the fragment's references to the old view tree, so the fields are null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.rvRequieres = null;
    target.btRequireHistory = null;
    target.btRequireLatest = null;
    target.llSwitchRequest = null;
    target.llTransfers = null;
    target.llRequests = null;
    target.tvMyRequests = null;
    target.rvTransfers = null;
  }
}
