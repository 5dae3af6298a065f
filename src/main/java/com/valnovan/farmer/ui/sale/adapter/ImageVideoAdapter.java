/*
 * Shows editable photo and video tiles. Each row loads imgUrl into iv_photo through GlideUtils and
 * shows the play icon only for type "1". Each row also binds an EditText whose text is written
 * back into the bean's remark, so the bean list holds the descriptions the user typed. iv_del and
 * iv_photo are child-click targets that the host handles.
 */
package com.valnovan.farmer.ui.sale.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.bean.ImageVideoBean;

public class ImageVideoAdapter extends BaseQuickAdapter<ImageVideoBean, BaseViewHolder> {
    public ImageVideoAdapter() {
        super(R.layout.item_sale_photo);
        addChildClickViewIds(R.id.iv_del);
        addChildClickViewIds(R.id.iv_photo);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImageVideoBean imageVideoBean) {
        ((ImageView)baseViewHolder.getView(R.id.iv_play)).setVisibility(TextUtils.equals("1",imageVideoBean.type) ? View.VISIBLE : View.GONE);
        ImageView imageView = baseViewHolder.getView(R.id.iv_photo);
        GlideUtils.lImg(getContext(),imageVideoBean.imgUrl,imageView);

        EditText editText = baseViewHolder.getView(R.id.edt_desc);
        // A new watcher is built on each bind, and it captures the bean being bound now.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty Editable stores "", and any other text is stored as it is.
                if(TextUtils.isEmpty(s.toString())){
                    imageVideoBean.remark = "";
                }else{
                    imageVideoBean.remark = s.toString();
                }
            }
        };
        // The watcher from the previous bind is kept in the view's tag and removed here. Without
        // this, a reused EditText would keep writing into every bean it was bound to before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
        // setText runs after the watcher is attached, so afterTextChanged writes the remark
        // straight back. A null remark shows as empty text and is stored as "".
        editText.setText(imageVideoBean.remark);
    }
}
