/*
 * Connects RecordDetailActivity's annotated view fields to views looked up by id under a root
 * view, and sends clicks on the confirm and upload views to the activity's onClick. The binder
 * keeps references to the target and to both clickable views so that unbind can null the
 * activity's fields and detach the listeners. unbind must run only once, and afterwards the
 * activity's view fields are null.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private RecordDetailActivity target;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View tvSureView;

  /**
   * Kept so unbind can remove the listener set on it.
   */
  private View tvUploadPhotoView;

  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDetailActivity_ViewBinding(final RecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view has another type, and the error message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvWatchInfo = Utils.findRequiredViewAsType(source, R.id.tv_watch_info, "field 'tvWatchInfo'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvPlantArea = Utils.findRequiredViewAsType(source, R.id.tv_plant_area, "field 'tvPlantArea'", TextView.class);
    target.tvPlantCount = Utils.findRequiredViewAsType(source, R.id.tv_plant_count, "field 'tvPlantCount'", TextView.class);
    target.tvPlantDate = Utils.findRequiredViewAsType(source, R.id.tv_plant_date, "field 'tvPlantDate'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    // Both clickable views share the target's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open the edit screen or the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_photo, "field 'tvUploadPhoto' and method 'onClick'");
    target.tvUploadPhoto = Utils.castView(view, R.id.tv_upload_photo, "field 'tvUploadPhoto'", TextView.class);
    tvUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordDetailActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCategory = null;
    target.tvWatchInfo = null;
    target.tvWeather = null;
    target.tvPlantArea = null;
    target.tvPlantCount = null;
    target.tvPlantDate = null;
    target.tvCreateTime = null;
    target.rvPhoto = null;
    target.llPhoto = null;
    target.refreshLayout = null;
    target.tvSure = null;
    target.llBottom = null;
    target.tvUploadPhoto = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listener.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvUploadPhotoView.setOnClickListener(null);
    tvUploadPhotoView = null;
  }
}
