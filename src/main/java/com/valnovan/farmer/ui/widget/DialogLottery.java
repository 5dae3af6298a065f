/*
 * A centered popup that shows one TicketFlowListBean as an expiry line, a count line and a QR code
 * that encodes its flowNo. ButterKnife binds the views in onCreate. The bean can arrive before or
 * after that: it is rendered as soon as views exist, and rendered again in beforeShow. The close
 * icon is the only control, and it dismisses the popup.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.cloud.utils.UiUtils;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.TicketFlowListBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DialogLottery extends CenterPopupView {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private TicketFlowListBean listBean;

    /**
     * Setting the bean renders it at once if the views are bound. beforeShow renders it again, so a
     * bean set before the dialog is shown still appears.
     */
    public void setListBean(TicketFlowListBean listBean) {
        this.listBean = listBean;
        if (tvDate != null) {
            setData();
        }
    }

    public DialogLottery(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lottery;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        setData();
    }

    /**
     * Assumes the views are bound: if this is called with a non-null bean before onCreate, the
     * first setText throws. A null bean leaves whatever was shown before untouched.
     */
    public void setData() {
        if (listBean != null) {
            tvDate.setText("到期时间：" + listBean.expireDate);
            tvNum.setText("可兑换" + listBean.nums + "张刮刮乐");
            // The QR bitmap is encoded on the calling thread at 138dp converted to pixels, so its
            // pixel size follows screen density. flowNo is passed to the encoder as it is.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(listBean.flowNo, UiUtils.dp2Px(getContext(), 138));
            ivQrCode.setImageBitmap(bitmap);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 45% of screen height; on a 2000 px tall screen that is 900 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.45f);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
