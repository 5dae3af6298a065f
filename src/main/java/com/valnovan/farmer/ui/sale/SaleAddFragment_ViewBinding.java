/*
 * Connects SaleAddFragment to its layout. The constructor looks up every id under source and
 * stores each view in the fragment's matching field. For each clickable view it also keeps the
 * view in a private field of its own and installs a debouncing listener that forwards to the
 * fragment's single onClick. unbind() first nulls the fragment's fields, then uses the privately
 * kept views to remove the listeners; a second unbind() throws. The fragment's fields are only set
 * between these two calls.
 */
package com.valnovan.farmer.ui.sale;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds SaleAddFragment's views from the inflated layout and wires eleven click targets to
 * onClick. unbind() reverses both steps.
 */
public class SaleAddFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and that null is how a second unbind()
     * is detected.
     */
    private SaleAddFragment target;

    /**
     * Clickable views are kept here apart from the fragment's fields, so unbind() can still reach
     * them to remove their listeners after it has nulled those fields. Each of these fields
     * matches one setOnClickListener call in the constructor.
     */
    private View tvTodayView;
    private View tvTomorrowView;
    private View llLotteryView;
    private View tvSureView;
    private View llPreTimeView;
    private View llPlantAddressView;
    private View llFeatureView;
    private View llSaleSessionView;
    private View llSaleRegisterView;
    private View llExchangeView;
    private View llPhotoView;

    /**
     * There is no one-argument constructor, since a fragment is not a View, so the caller must
     * supply the root to search as source. Every lookup is required: an id absent from source, or
     * a view of the wrong class, makes the library throw with the quoted field description in the
     * message. The layout and this list of ids must therefore change together.
     */
    public SaleAddFragment_ViewBinding(final SaleAddFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step. It is used for every view that needs
        // no listener.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.avf = Utils.findRequiredViewAsType(source, R.id.avf, "field 'avf'", AdapterViewFlipper.class);
        // Clickable views are first found as a plain View, so the same reference can be both cast
        // into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
        // castView checks the class against TextView and returns the cast view; if the layout
        // holds another type, the error names the field from the description.
        target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
        // Kept for unbind(); the local variable view is reused for the next clickable id.
        tvTodayView = view;
        // DebouncingOnClickListener drops taps that arrive before clicks are re-enabled on its
        // next main-thread post, so a quick double tap reaches onClick once. The anonymous
        // listener captures the final target, which is why unbind() detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this same method, so SaleAddFragment.onClick
                // must tell them apart by the id of p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tomorrow, "field 'tvTomorrow' and method 'onClick'");
        target.tvTomorrow = Utils.castView(view, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
        tvTomorrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvMinPrice, like the other views bound with findRequiredViewAsType, gets no listener and
        // no private copy; unbind() only nulls its field.
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_lottery, "field 'llLottery' and method 'onClick'");
        target.llLottery = Utils.castView(view, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
        llLotteryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.tvPreTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_time, "field 'tvPreTime'", TextView.class);
        target.edtPreWeight = Utils.findRequiredViewAsType(source, R.id.edt_pre_weight, "field 'edtPreWeight'", EditText.class);
        // line is bound as a plain View with no cast, so any view class in the layout is accepted
        // for this id.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
        // tvSure goes through the same find, cast, keep and listen steps as the other clickable
        // views.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_pre_time, "field 'llPreTime' and method 'onClick'");
        target.llPreTime = Utils.castView(view, R.id.ll_pre_time, "field 'llPreTime'", LinearLayout.class);
        llPreTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSaleRegister = Utils.findRequiredViewAsType(source, R.id.tv_sale_register, "field 'tvSaleRegister'", TextView.class);
        target.llEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry, "field 'llEntry'", LinearLayout.class);
        target.tvPlantAddress = Utils.findRequiredViewAsType(source, R.id.tv_plant_address, "field 'tvPlantAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_plant_address, "field 'llPlantAddress' and method 'onClick'");
        target.llPlantAddress = Utils.castView(view, R.id.ll_plant_address, "field 'llPlantAddress'", LinearLayout.class);
        llPlantAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both RecyclerViews are only stored here; adapters and layout managers are left to the
        // fragment.
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvFeature = Utils.findRequiredViewAsType(source, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_feature, "field 'llFeature' and method 'onClick'");
        target.llFeature = Utils.castView(view, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
        llFeatureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivSessionSelect = Utils.findRequiredViewAsType(source, R.id.iv_session_select, "field 'ivSessionSelect'", ImageView.class);
        target.tvSaleTitle = Utils.findRequiredViewAsType(source, R.id.tv_sale_title, "field 'tvSaleTitle'", TextView.class);
        target.llSaleInfo = Utils.findRequiredViewAsType(source, R.id.ll_sale_info, "field 'llSaleInfo'", LinearLayout.class);
        target.llSaleDate = Utils.findRequiredViewAsType(source, R.id.ll_sale_date, "field 'llSaleDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sale_session, "field 'llSaleSession' and method 'onClick'");
        target.llSaleSession = Utils.castView(view, R.id.ll_sale_session, "field 'llSaleSession'", LinearLayout.class);
        llSaleSessionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivSaleRegister = Utils.findRequiredViewAsType(source, R.id.iv_sale_register, "field 'ivSaleRegister'", ImageView.class);
        // As with every clickable view, the field cast on the next line and the private copy refer
        // to the same view object.
        view = Utils.findRequiredView(source, R.id.ll_sale_register, "field 'llSaleRegister' and method 'onClick'");
        target.llSaleRegister = Utils.castView(view, R.id.ll_sale_register, "field 'llSaleRegister'", LinearLayout.class);
        llSaleRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_exchange, "field 'llExchange' and method 'onClick'");
        target.llExchange = Utils.castView(view, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
        llExchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivAddPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
        // llPhoto is cast to RelativeLayout, not LinearLayout, so the layout must declare that
        // class for ll_photo or the cast check throws.
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", RelativeLayout.class);
        llPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last lookup. After it, every fragment field that unbind() clears has been
        // set.
        target.llPreWeight = Utils.findRequiredViewAsType(source, R.id.ll_pre_weight, "field 'llPreWeight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method still has the
        // fragment.
        SaleAddFragment target = this.target;
        // A second call finds target already null and throws, so unbind() works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so if a later step fails the binding still counts as
        // released, and a retry throws.
        this.target = null;

        // Nulling every field lets the fragment drop its view references. After this point the
        // fragment must not use these fields; code that runs later, such as a delayed callback,
        // would find null.
        target.titleBar = null;
        target.rlNotice = null;
        target.avf = null;
        target.tvToday = null;
        target.tvTomorrow = null;
        target.tvMinPrice = null;
        target.llLottery = null;
        target.tvCategory = null;
        target.tvEndTime = null;
        target.tvLevel = null;
        target.tvStar = null;
        target.tvDefault = null;
        target.tvPreTime = null;
        target.edtPreWeight = null;
        target.line = null;
        target.tvWords = null;
        target.tvSure = null;
        target.llBottom = null;
        target.llPreTime = null;
        target.tvSaleRegister = null;
        target.llEntry = null;
        target.tvPlantAddress = null;
        target.llPlantAddress = null;
        target.rvPhoto = null;
        target.rvFeature = null;
        target.llFeature = null;
        target.ivSessionSelect = null;
        target.tvSaleTitle = null;
        target.llSaleInfo = null;
        target.llSaleDate = null;
        target.llSaleSession = null;
        target.ivSaleRegister = null;
        target.llSaleRegister = null;
        target.llExchange = null;
        target.ivAddPhoto = null;
        target.llPhoto = null;
        target.llPreWeight = null;

        // Removing the listener breaks the link from the view to the anonymous listener and so to
        // the fragment it captured. Without this, a view that outlives the fragment keeps the
        // fragment reachable, and a late tap would call onClick on a fragment whose fields are
        // null.
        tvTodayView.setOnClickListener(null);
        // Each private view reference is dropped right after its listener, so when the method ends
        // this binding holds neither the fragment nor any view.
        tvTodayView = null;
        tvTomorrowView.setOnClickListener(null);
        tvTomorrowView = null;
        llLotteryView.setOnClickListener(null);
        llLotteryView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llPreTimeView.setOnClickListener(null);
        llPreTimeView = null;
        llPlantAddressView.setOnClickListener(null);
        llPlantAddressView = null;
        llFeatureView.setOnClickListener(null);
        llFeatureView = null;
        llSaleSessionView.setOnClickListener(null);
        llSaleSessionView = null;
        llSaleRegisterView.setOnClickListener(null);
        llSaleRegisterView = null;
        llExchangeView.setOnClickListener(null);
        llExchangeView = null;
        llPhotoView.setOnClickListener(null);
        llPhotoView = null;
    }
}
