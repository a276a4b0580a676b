/*
 * ButterKnife view binder for ConfirmRestaurantFragment. bind looks up six views by resource id in
 * the given source, casts each to its field's type and stores it on the target. unbind clears the
 * same six fields to null so the fragment stops holding views after teardown.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * Each findRequiredView call fails at bind time if the layout lacks that id, and the quoted field
 * string names the field in that error. The cast in castView must match the field's declared
 * widget type. btnReserve is found and cast in one expression, while the other five go through the
 * shared view variable.
 */
public class ConfirmRestaurantFragment$$ViewBinder<T extends ConfirmRestaurantFragment> implements ButterKnife.ViewBinder<T> { public ConfirmRestaurantFragment$$ViewBinder() {}@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {View view;target.btnReserve = finder.castView((View) finder.findRequiredView(source, R.id.btnReserve, "field 'btnReserve'"), R.id.btnReserve, "field 'btnReserve'");view = (View) finder.findRequiredView(source, R.id.etComments, "field 'etComments'");target.etComments = finder.castView(view, R.id.etComments, "field 'etComments'");view = (View) finder.findRequiredView(source, R.id.tvRestaurant, "field 'tvRestaurant'");target.tvRestaurant = finder.castView(view, R.id.tvRestaurant, "field 'tvRestaurant'");view = (View) finder.findRequiredView(source, R.id.tvReserve, "field 'tvReserve'");target.tvReserve = finder.castView(view, R.id.tvReserve, "field 'tvReserve'");view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");view = (View) finder.findRequiredView(source, R.id.tvStay, "field 'tvStay'");target.tvStay = finder.castView(view, R.id.tvStay, "field 'tvStay'");}@Override public void unbind(T target) { target.btnReserve = null; target.etComments = null; target.tvRestaurant = null; target.tvReserve = null; target.tvName = null; target.tvStay = null; } }
