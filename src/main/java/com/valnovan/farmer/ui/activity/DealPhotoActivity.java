/*
 * Shows two three-column photo grids, gross and tare, for the trade whose "orderNo" arrives in the
 * extras. initThings builds both adapters and requests the photos, and weightImage fills them and
 * sets the headings and the empty text. initListeners wires taps to showBig, which passes the
 * tapped grid's whole list and the position to ImagePagerActivity2. Both grids share one item type
 * and one adapter class.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.presenter.DealPhotoPresenter;
import com.valnovan.farmer.ui.view.DealPhotoView;

import java.util.ArrayList;

/**
 * 过磅照片: the gross and tare weighing snapshots of the trade in the "orderNo" extra. A tap opens
 * that list full screen at the tapped photo.
 */
public class DealPhotoActivity extends BaseActivity<DealPhotoPresenter> implements DealPhotoView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_gross_title)
    TextView tvGrossTitle;
    @BindView(R.id.rv_gross)
    RecyclerView rvGross;
    @BindView(R.id.tv_tare_title)
    TextView tvTareTitle;
    @BindView(R.id.rv_tare)
    RecyclerView rvTare;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Created in initThings; initListeners needs them to exist already.
     */
    private PhotoAdapter grossAdapter;
    private PhotoAdapter tareAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_deal_photo;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("过磅照片");
        grossAdapter = new PhotoAdapter();
        tareAdapter = new PhotoAdapter();
        rvGross.setLayoutManager(new GridLayoutManager(this, 3));
        rvGross.setAdapter(grossAdapter);
        rvTare.setLayoutManager(new GridLayoutManager(this, 3));
        rvTare.setAdapter(tareAdapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras no request is made, and both grids stay empty.
            presenter.getWeightImg(bundle.getString("orderNo"));
        }
    }

    @Override
    public void initListeners() {
        grossAdapter.setOnItemClickListener((adapter, view, position) -> showBig(grossAdapter, "毛重", position));
        tareAdapter.setOnItemClickListener((adapter, view, position) -> showBig(tareAdapter, "皮重", position));
    }

    @Override
    public DealPhotoPresenter createPresenter() {
        return new DealPhotoPresenter();
    }

    @Override
    public void weightImage(WeightImgBean weightImgBean) {
        // Missing lists become empty ones, so neither the adapters nor the isEmpty checks below
        // see null.
        ArrayList<WeightImgBean.ListGrossBean> listGross = weightImgBean.listGross != null ? weightImgBean.listGross : new ArrayList<>();
        ArrayList<WeightImgBean.ListGrossBean> listTare = weightImgBean.listTare != null ? weightImgBean.listTare : new ArrayList<>();
        grossAdapter.setList(listGross);
        tareAdapter.setList(listTare);
        // Each heading shows only when its grid has photos, and the empty text only when both
        // grids are empty. Example: 2 gross and 0 tare photos show the gross heading, hide the
        // tare heading and hide the empty text.
        tvGrossTitle.setVisibility(listGross.isEmpty() ? View.GONE : View.VISIBLE);
        tvTareTitle.setVisibility(listTare.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(listGross.isEmpty() && listTare.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showBig(PhotoAdapter adapter, String title, int position) {
        Bundle bundle = new Bundle();
        // Copies the adapter's data into a new ArrayList, the type the Bundle call takes. The
        // pager gets all photos of the tapped grid only, not both grids.
        bundle.putParcelableArrayList(ImagePagerActivity2.EXTRA_IMAGE_URLS, new ArrayList<>(adapter.getData()));
        bundle.putInt(ImagePagerActivity2.EXTRA_IMAGE_INDEX, position);
        bundle.putString("title", title);
        UiSwitch.bundle(this, ImagePagerActivity2.class, bundle);
    }

    /**
     * One snapshot with its time.
     */
    static class PhotoAdapter extends BaseQuickAdapter<WeightImgBean.ListGrossBean, BaseViewHolder> {

        PhotoAdapter() {
            super(R.layout.item_quick_photo);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, WeightImgBean.ListGrossBean item) {
            // Shows createTime as the text arrives, without formatting.
            baseViewHolder.setText(R.id.tv_date, item.createTime);
            ImageView ivPhoto = baseViewHolder.getView(R.id.iv_photo);
            GlideUtils.lImg(getContext(), item.imageUrl, ivPhoto);
        }
    }
}
