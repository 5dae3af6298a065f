/*
 * Lists the user's messages in a RecyclerView managed by RVActivity, with MsgAdapter as the
 * adapter. Tapping a row opens MsgDetailActivity with the message id and asks the presenter to
 * mark it read; a long press offers deletion; the title bar's right text marks everything read.
 * The row touched last is saved in location and itemBean, and the presenter callbacks readOneMsg
 * and deleteMsg update that row in place. readAllMsg reloads the whole list instead.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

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

public class MsgActivity extends RVActivity<MsgPresenter> implements MsgView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Shared between the tap handlers and the presenter callbacks; each callback acts on whichever
     * row was tapped last.
     */
    private MsgBean itemBean;
    private int location;

    private String params = new String();//参数


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        // The presenter holds the empty view, shown when the message list is empty.
        presenter.emptyView = new EmptyView(this).setText("暂无消息通知");

    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                // Passes the message id under "id", the key MsgDetailActivity reads from its
                // extras.
                UiSwitch.bundle(MsgActivity.this, MsgDetailActivity.class, new BUN().putString("id", itemBean.msgId).ok());
                // The read request runs while the detail screen opens; readOneMsg then updates the
                // row.
                presenter.readOneMsg(itemBean.msgId);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                new DialogHelper().init(MsgActivity.this, Gravity.CENTER).setContentView(R.layout.dialog_delete_msg)
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The row is removed only when deleteMsg is called back, not when
                                // the button is pressed.
                                presenter.deleteMsg(itemBean.msgId);//删除
                            }
                        }).show();
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Sets the read flag locally and redraws just that row, so no reload is needed.
        itemBean.isView = "1";
        adapter.setData(location, itemBean);
    }

    @Override
    public void readAllMsg(RES res) {
        // Marking all as read reloads the list rather than editing each row.
        onRefresh();
    }

    @Override
    public void deleteMsg(RES res) {
        // Removes the row at the saved location without reloading.
        adapter.remove(location);
    }

}
