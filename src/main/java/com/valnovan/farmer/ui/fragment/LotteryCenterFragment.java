/*
 * Shows a paged list of lottery tickets for one status, using the list machinery of RVFragment and
 * a LotteryCenterPresenter. The status filter sits in a params map that the base class reads
 * through getParams_2, so setStatus has to run for the request to carry it. Tapping a ticket whose
 * status is "0" opens a reused DialogLottery popup with drag turned off, and closing that popup
 * reloads the list from page 1. Each ticketFlowList response writes three counts into labels on
 * the host LotteryCenterActivity, so the fragment must be attached to that activity.
 */
package com.valnovan.farmer.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.RVFragment;
import com.valnovan.farmer.constants.RLRES;
import com.valnovan.farmer.ui.activity.LotteryCenterActivity;
import com.valnovan.farmer.ui.adapter.LotteryCenterAdapter;
import com.valnovan.farmer.ui.bean.TicketFlowListBean;
import com.valnovan.farmer.ui.presenter.LotteryCenterPresenter;
import com.valnovan.farmer.ui.view.LotteryCenterView;
import com.valnovan.farmer.ui.widget.DialogLottery;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.HashMap;

public class LotteryCenterFragment extends RVFragment<LotteryCenterPresenter> implements LotteryCenterView {

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    // ticket status filter sent with the list request
    private String status;
    private LotteryCenterAdapter lotteryCenterAdapter = new LotteryCenterAdapter();
    /**
     * The same map instance is returned by getParams_2, so a value put here by setStatus is sent
     * with every later list request.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Built once in initThings and reused for every tapped ticket; beforeShow loads the tapped
     * ticket into it each time.
     */
    private DialogLottery dialogLottery;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // The field and the "status" key are updated together, so getStatus always matches what
        // the next request sends.
        params.put("status", status);
    }

    @Override
    public void initListeners() {
        lotteryCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast expects the adapter to hold TicketFlowListBean items.
                TicketFlowListBean bean = (TicketFlowListBean) adapter.getItem(position);
                // Only status "0" opens the dialog and other tickets ignore taps; TextUtils.equals
                // also returns false for a null status.
                if(TextUtils.equals("0",bean.status)){
                    new XPopup.Builder(getContext())
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void beforeShow(BasePopupView popupView) {
                                    super.beforeShow(popupView);
                                    // The ticket is set just before the popup shows, so the shared
                                    // dialog never shows the ticket from the previous tap.
                                    dialogLottery.setListBean(bean);
                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    super.onDismiss(popupView);
                                    // Closing the dialog resets to the first page before fetching,
                                    // so the whole list is reloaded, not appended to.
                                    presenter.page = 1;
                                    presenter.getData();
                                }
                            }).enableDrag(false).asCustom(dialogLottery).show();
                }
            }
        });
    }

    @Override
    protected void initAdapterListener() {

    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        iRecyclerView.setAdapter(lotteryCenterAdapter);
        lotteryCenterAdapter.setEmptyView(new EmptyView(getContext()));
        dialogLottery = new DialogLottery(getContext());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the list is reloaded from page 1.
        if(!hidden){
            presenter.page = 1;
            presenter.getData();
        }
    }

    @Override
    public LotteryCenterPresenter createPresenter() {
        return new LotteryCenterPresenter();
    }

    @Override
    public void ticketFlowList(RLRES rlres) {
        RLRES.ObjBean obj = rlres.obj;
        // The cast fails with ClassCastException if the fragment is hosted by any other activity.
        LotteryCenterActivity lotteryCenterActivity  = (LotteryCenterActivity)getContext();
        // Each label shows its count in brackets; for example ingStatus 3 gives "可使用(3)".
        lotteryCenterActivity.tvAvailable.setText("可使用("+obj.ingStatus+")");
        lotteryCenterActivity.tvUsed.setText("已使用("+obj.endStatus+")");
        lotteryCenterActivity.tvExpired.setText("已过期("+obj.expireStatus+")");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_lottery_center;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return lotteryCenterAdapter;
    }

    @Override
    public Object getParams_2() {
        return params;
    }
}
