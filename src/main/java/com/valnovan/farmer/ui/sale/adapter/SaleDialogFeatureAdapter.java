/*
 * Shows feature groups in a dialog. Each row has a group name and a tv_select marker that is
 * hidden while the group has a selection. Below them sits a four-column grid of the group's
 * options, handled by SaleDialogFeatureAdapterChild. Tapping an option changes the single
 * selection within that group and recomputes the group's isSelect. It then refreshes the grid,
 * reports the option and the row position to dialogDataListener, and finally replaces the row with
 * setData so it is bound again.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.FeatureBean;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;

public class SaleDialogFeatureAdapter extends BaseQuickAdapter<FeatureBean, BaseViewHolder> {
    /**
     * While this is null, taps on options change no selection and report nothing.
     */
    private DialogDataListener dialogDataListener;

    public void setDialogDataListener(DialogDataListener dialogDataListener){
        this.dialogDataListener = dialogDataListener;
    }
    public SaleDialogFeatureAdapter(){
        super(R.layout.item_dialog_feature);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FeatureBean featureBean) {
        baseViewHolder.setText(R.id.tv_feature,featureBean.feature)
                .setGone(R.id.tv_select, featureBean.isSelect);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_feature);
        SaleDialogFeatureAdapterChild childAdapter = new SaleDialogFeatureAdapterChild();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setList(featureBean.featureList);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeatureBean.FeatureListBean featureListBean = (FeatureBean.FeatureListBean)adapter.getItem(position);
                if(dialogDataListener != null){
                    // Any option already selected is cleared, the tapped one included. An
                    // unselected option becomes selected only at the tapped index. With option 1
                    // selected, tapping 2 leaves only 2 selected, while tapping 1 leaves none.
                    for(int i = 0;i < featureBean.featureList.size();i++){
                        FeatureBean.FeatureListBean featureListBean1 = featureBean.featureList.get(i);
                        if(featureListBean1.isSelect){
                            featureListBean1.isSelect = false;
                        }else{
                            featureListBean1.isSelect = i == position;
                        }
                        featureBean.featureList.set(i,featureListBean1);
                    }
                    // The group flag is true as soon as one option is selected and false when none
                    // is. With an empty list the loop never runs and the flag stays as it was.
                    for(int i = 0;i < featureBean.featureList.size();i++){
                        if(featureBean.featureList.get(i).isSelect){
                            featureBean.isSelect = true;
                            break;
                        }else{
                            featureBean.isSelect = false;
                        }
                    }

                    childAdapter.setList(featureBean.featureList);
                    dialogDataListener.onGetData(featureListBean,baseViewHolder.getLayoutPosition());
                    // Re-binding the row builds a fresh child adapter from the updated flags and
                    // refreshes the tv_select marker.
                    setData(baseViewHolder.getLayoutPosition(),featureBean);
                }
            }
        });
    }
}
