/*
 * Connects the fifteen view fields of Services_Fragment to the views of an inflated layout, and
 * later clears them. bind looks up each id in source through the supplied finder, casts the view
 * and stores it directly in the target's package-visible field. unbind writes null to the same
 * fields so the fragment stops holding views once its view is gone. bind has to run before the
 * fragment reads any of these fields, and Services_Fragment does this by calling ButterKnife.bind
 * in onCreateView.
 */
package qualelor.royalresortsguest.Activities.Main_Controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import qualelor.royalresortsguest.R;

/**
 * T is bounded by Services_Fragment, so the binder can assign fields on that fragment or on any
 * subclass of it.
 */
public class Services_Fragment$$ViewBinder<T extends Services_Fragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If the layout lacks an id, or the id belongs to a different view
     * type, the finder fails, and the quoted field description appears in its message. The layout
     * ids and these field names must therefore stay in step. Housekeeping has only an ImageView
     * here, because no housekeeping TextView is bound.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivHouseKeepingService = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivHouseKeepingService, "field 'ivHouseKeepingService'"), R.id.ivHouseKeepingService, "field 'ivHouseKeepingService'");
        target.ivMaintenanceService = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivMaintenanceService, "field 'ivMaintenanceService'"), R.id.ivMaintenanceService, "field 'ivMaintenanceService'");
        target.tvMaintenanceService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMaintenanceService, "field 'tvMaintenanceService'"), R.id.tvMaintenanceService, "field 'tvMaintenanceService'");
        target.ivFrontDeskService = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivFrontDeskService, "field 'ivFrontDeskService'"), R.id.ivFrontDeskService, "field 'ivFrontDeskService'");
        target.tvFrontDeskService = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFrontDeskService, "field 'tvFrontDeskService'"), R.id.tvFrontDeskService, "field 'tvFrontDeskService'");
        target.ivAirportTransportation = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivAirportTransportation, "field 'ivAirportTransportation'"), R.id.ivAirportTransportation, "field 'ivAirportTransportation'");
        target.tvAirportTransportation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAirportTransportation, "field 'tvAirportTransportation'"), R.id.tvAirportTransportation, "field 'tvAirportTransportation'");
        target.ivOrderOnline = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivOrderOnline, "field 'ivOrderOnline'"), R.id.ivOrderOnline, "field 'ivOrderOnline'");
        target.tvOrderOnline = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOrderOnline, "field 'tvOrderOnline'"), R.id.tvOrderOnline, "field 'tvOrderOnline'");
        target.ivRentals = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivRentals, "field 'ivRentals'"), R.id.ivRentals, "field 'ivRentals'");
        target.tvRentals = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRentals, "field 'tvRentals'"), R.id.tvRentals, "field 'tvRentals'");
        target.ivGifts = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivGifts, "field 'ivGifts'"), R.id.ivGifts, "field 'ivGifts'");
        target.tvGifts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGifts, "field 'tvGifts'"), R.id.tvGifts, "field 'tvGifts'");
        target.ivTheRoyalMarket = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTheRoyalMarket, "field 'ivTheRoyalMarket'"), R.id.ivTheRoyalMarket, "field 'ivTheRoyalMarket'");
        target.tvTheRoyalMarket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTheRoyalMarket, "field 'tvTheRoyalMarket'"), R.id.tvTheRoyalMarket, "field 'tvTheRoyalMarket'");
    }

    /**
     * Nulls every field that bind set, in the same order. After this the fragment must not touch
     * them until bind runs again on a new view.
     */
    @Override public void unbind(T target) {
        target.ivHouseKeepingService = null;
        target.ivMaintenanceService = null;
        target.tvMaintenanceService = null;
        target.ivFrontDeskService = null;
        target.tvFrontDeskService = null;
        target.ivAirportTransportation = null;
        target.tvAirportTransportation = null;
        target.ivOrderOnline = null;
        target.tvOrderOnline = null;
        target.ivRentals = null;
        target.tvRentals = null;
        target.ivGifts = null;
        target.tvGifts = null;
        target.ivTheRoyalMarket = null;
        target.tvTheRoyalMarket = null;
    }
}
