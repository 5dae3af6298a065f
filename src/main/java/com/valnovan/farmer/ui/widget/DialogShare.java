/*
 * Bottom popup with a close icon and two share rows; both share rows build the same promotional
 * text around marketName. Clicks arrive at onClick through ButterKnife, which is bound in
 * onCreate. setMarketName should be called before a share row is tapped; otherwise string
 * concatenation puts the word "null" into the text.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.wxapi.WeChatUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class DialogShare extends BottomPopupView {
    private Context mContext;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_wechat_friend)
    LinearLayout llWechatFriend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private DialogDataListener dialogDataListener;
    private String marketName;

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setDialogDataListener(DialogDataListener dialogDataListener) {
        this.dialogDataListener = dialogDataListener;
    }

    public DialogShare(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The bound views live in the layout returned by getImplLayoutId, so binding waits for
        // onCreate instead of running in the constructor.
        ButterKnife.bind(this);
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 65% of the screen height, truncated to whole pixels; for example, a
        // 2000 px screen gives 1300.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_2;
    }

    /**
     * One handler serves all three ids, and any other id reaches the default branch and does
     * nothing.
     */
    @OnClick({R.id.iv_close, R.id.ll_wechat, R.id.ll_wechat_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_wechat:
                // init runs on a new WeChatUtil instance that is then dropped; the share itself
                // goes through the static shareMiniApp with the popup's context.
                new WeChatUtil().init(getContext());
                WeChatUtil.shareMiniApp(getContext(), "福利来啦！"+marketName+"，交易达标领刮刮乐，来交易，拿大奖～", R.drawable.ic_guagua_share, "/packageAuction/pages/ticket/ticket");

                break;
            case R.id.ll_wechat_friend:
                // init returns an object whose shareUrl is then called; this branch uses the
                // constructor's context rather than getContext().
                new WeChatUtil().init(mContext).shareUrl(mContext, "https://share.example/terms/ticket/index.html", "福利来啦！"+marketName+"，交易达标领刮刮乐，来交易，拿大奖～", "您的好友邀请您参加刮刮乐活动", R.drawable.ic_guagua_share, 2);
                break;
            default:
                break;
        }
    }

}
