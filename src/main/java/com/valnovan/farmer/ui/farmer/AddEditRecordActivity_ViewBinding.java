/*
 * Connects AddEditRecordActivity to its layout. It fills nineteen view fields and sends clicks on
 * five views (the category, date and location rows, the confirm text and the upload-photo text) to
 * the activity's single onClick, passing the clicked view. The binding keeps its own references to
 * those five views so that unbind can detach their listeners after it has nulled the activity
 * fields. Construct it only after the content view is set; unbind may run only once.
 */
package com.valnovan.farmer.ui.farmer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;

/**
 * Binds AddEditRecordActivity's views from the inflated layout and wires five click targets to
 * onClick. unbind() reverses both steps.
 */
public class AddEditRecordActivity_ViewBinding implements Unbinder {
    private AddEditRecordActivity target;

    /**
     * References to the clickable views, kept only so that unbind can remove their listeners.
     */
    private View llPlantCategoryView;
    private View llPlantDateView;
    private View llPlantLocationView;
    private View tvSureView;
    private View tvUploadPhotoView;

    public AddEditRecordActivity_ViewBinding(AddEditRecordActivity target) {
        // Looks up views in the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AddEditRecordActivity_ViewBinding(final AddEditRecordActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // findRequiredView throws with this message if the id is absent; castView on the next line
        // then checks the type.
        view = Utils.findRequiredView(source, R.id.ll_plant_category, "field 'llPlantCategory' and method 'onClick'");
        target.llPlantCategory = Utils.castView(view, R.id.ll_plant_category, "field 'llPlantCategory'", LinearLayout.class);
        llPlantCategoryView = view;
        // Every listener forwards the view to the same onClick, so the activity must branch on the
        // view's id. Debouncing ignores a click that arrives while an earlier debounced click is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plant_date, "field 'llPlantDate' and method 'onClick'");
        target.llPlantDate = Utils.castView(view, R.id.ll_plant_date, "field 'llPlantDate'", LinearLayout.class);
        llPlantDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_plant_location, "field 'llPlantLocation' and method 'onClick'");
        target.llPlantLocation = Utils.castView(view, R.id.ll_plant_location, "field 'llPlantLocation'", LinearLayout.class);
        llPlantLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm text goes to the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are looked up by type only and get no listener.
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rv_add_photo, "field 'rvAddPhoto'", RecyclerView.class);
        target.llPhotoTip = Utils.findRequiredViewAsType(source, R.id.ll_photo_tip, "field 'llPhotoTip'", LinearLayout.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.edtTown = Utils.findRequiredViewAsType(source, R.id.edt_town, "field 'edtTown'", EditText.class);
        target.edtVillage = Utils.findRequiredViewAsType(source, R.id.edt_village, "field 'edtVillage'", EditText.class);
        target.edtPlantArea = Utils.findRequiredViewAsType(source, R.id.edt_plant_area, "field 'edtPlantArea'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.edtPlantCount = Utils.findRequiredViewAsType(source, R.id.edt_plant_count, "field 'edtPlantCount'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // The upload-photo text is the fifth click target, bound after the plain views.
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
        AddEditRecordActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.llPlantCategory = null;
        target.llPlantDate = null;
        target.llPlantLocation = null;
        target.tvSure = null;
        target.llPhoto = null;
        target.rvPhoto = null;
        target.rvAddPhoto = null;
        target.llPhotoTip = null;
        target.tvPlace = null;
        target.tvCategory = null;
        target.edtTown = null;
        target.edtVillage = null;
        target.edtPlantArea = null;
        target.tvDate = null;
        target.edtPlantCount = null;
        target.llBottom = null;
        target.tvLocation = null;
        target.tvUploadPhoto = null;

        // Listeners are cleared last, through the binding's own references. Each click target
        // bound above needs a matching pair of lines here.
        llPlantCategoryView.setOnClickListener(null);
        llPlantCategoryView = null;
        llPlantDateView.setOnClickListener(null);
        llPlantDateView = null;
        llPlantLocationView.setOnClickListener(null);
        llPlantLocationView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvUploadPhotoView.setOnClickListener(null);
        tvUploadPhotoView = null;
    }
}
