/*
 * Lists notification messages through RVActivity's list handling; MsgPresenter sends the requests
 * and reports back through the MsgView methods. Tapping an item opens its detail screen and marks
 * it read, a long press offers deletion in a dialog, and the title bar's right view marks every
 * message read. The item listeners store the tapped position and bean in shared fields, and the
 * presenter callbacks use them to update or remove that row. A result is therefore applied to
 * whichever row was touched last. A Umeng notify-click handler receives the launch intent and any
 * later intent.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.adapter.MsgAdapter;
import com.valnovan.farmer.ui.bean.MsgBean;
import com.valnovan.farmer.ui.presenter.MsgPresenter;
import com.valnovan.farmer.ui.view.MsgView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends RVActivity<MsgPresenter> implements MsgView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private String params = new String();

    /**
     * Set by the click and long-click listeners and read by readOneMsg and deleteMsg; only the
     * most recently touched row is tracked.
     */
    private MsgBean itemBean;
    private int location;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.emptyView = new EmptyView(this).setText("暂无消息通知");
        // Passes the launch intent to the notify-click handler; onNewIntent does the same for
        // intents that arrive later.
        mNotificationClick.onCreate(this, getIntent());
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                // The detail screen opens and the read request goes out together; the request does
                // not wait on the detail screen.
                UiSwitch.bundle(getContext(), MsgDetailActivity.class,
                        new BUN().putString("id", itemBean.msgId).ok());
                presenter.readOneMsg(itemBean.msgId);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);

                new DialogHelper().init(getContext(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_delete_msg)
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the request is sent here; the row is removed later, when
                                // deleteMsg is called back with the location stored at the long
                                // press.
                                presenter.deleteMsg(itemBean.msgId);
                            }
                        }).show();
                // Returning true consumes the long press, so a normal item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.readAllMsg();
            }
        });
    }

    @Override
    public MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new MsgAdapter();
    }

    @Override
    public void readOneMsg(RES res) {
        // Marks the stored bean as read and writes it back at the stored position, which is the
        // row recorded at the last tap.
        itemBean.isView = "1";
        adapter.setData(location, itemBean);
    }

    @Override
    public void readAllMsg(RES res) {
        // After all messages are marked read, the whole list is reloaded rather than each row
        // being patched.
        onRefresh();
    }

    @Override
    public void deleteMsg(RES res) {
        // Removes by the stored position, so the index recorded at the long press is what decides
        // which row goes.
        adapter.remove(location);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mNotificationClick.onNewIntent(intent);
    }

    /**
     * 处理厂商通道的通知点击
     */
    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            msg.getRaw().toString();
        }
    };
}
