/*
 * Lists the withdrawals of a chosen month and their total, and reloads whenever the month changes
 * or the list is refreshed. initThings fills the date label and mDate with the current day,
 * requests the list and builds the month dialog. initListeners then wires row taps and the dialog,
 * so it needs the dialog to exist already. The presenter answers through getWithdrawList, which
 * sets the total and the rows. mDate is the one piece of state shared by the first load, refresh
 * and the dialog.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.WithdrawalRecordAdapter;
import com.valnovan.farmer.ui.bean.WithdrawalRecordBean;
import com.valnovan.farmer.ui.presenter.WithdrawalRecordPresenter;
import com.valnovan.farmer.ui.view.WithdrawalRecordView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogDateView;
import com.valnovan.farmer.utils.DateUtil;

/**
 * Withdrawal records of one month. A row opens the withdrawal's result.
 */
public class WithdrawalRecordActivity extends BaseActivity<WithdrawalRecordPresenter> implements WithdrawalRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;

    private WithdrawalRecordAdapter adapter = new WithdrawalRecordAdapter();
    private DialogDateView dialogDateView;
    /**
     * queryMonth in yyyy-MM-dd form, as the money details screen sends it.
     */
    private String mDate;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("提现记录");
        // Timestamps are passed in seconds, hence the division by 1000; the same instant feeds
        // both the query value and the shown month label.
        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        tvDate.setText(DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy年M月"));
        iRecyclerView.setAdapter(adapter);
        // The adapter shows this whenever the list it holds is empty, including before the first
        // answer arrives.
        adapter.setEmptyView(new EmptyView(this).setText("暂无提现记录").setBgColor(Color.WHITE).setImg(R.drawable.ic_no_money));
        presenter.getWithdrawList(mDate);

        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        dialogDateView.flag = 1;
        dialogDateView.selectDate(1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads with the currently chosen month, so pull-to-refresh and a confirmed month pick
        // share one path.
        presenter.getWithdrawList(mDate);
    }

    @Override
    public void initListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is cast to ListBean; its status travels as "type" and its withdrawNo as
            // "withdrawNo" to the result screen.
            WithdrawalRecordBean.ListBean bean = (WithdrawalRecordBean.ListBean) adapter.getItem(position);
            UiSwitch.bundle(getContext(), WithdrawResultActivity.class, new BUN()
                    .putString("type", bean.status)
                    .putString("withdrawNo", bean.withdrawNo)
                    .ok());
        });

        // Month picker only, as on the money details screen.
        dialogDateView.hideWidget(R.id.calendar_day).hideWidget(R.id.calendar_year).setListener(new DialogDateView.DialogOperateListener() {

            @Override
            public void onDateCancel() {
                ivDateSelect.setSelected(false);
            }

            @Override
            public void onDateSure(String selection, String entry) {
                // selection replaces the query value and is parsed back in yyyy-MM-dd form to
                // rebuild the month label, so the dialog must hand back that format.
                mDate = selection;
                tvDate.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(selection, "yyyy-MM-dd"), "yyyy年M月"));
                onRefresh();
                ivDateSelect.setSelected(false);
            }
        });
    }

    @Override
    public WithdrawalRecordPresenter createPresenter() {
        return new WithdrawalRecordPresenter();
    }

    @Override
    public void getWithdrawList(WithdrawalRecordBean withdrawalRecordBean) {
        // A missing outAmount is shown as 0 rather than as the text null.
        tvOutAmount.setText("提现 ¥" + (withdrawalRecordBean.outAmount == null ? "0" : withdrawalRecordBean.outAmount));
        adapter.setList(withdrawalRecordBean.list);
    }

    @OnClick(R.id.ll_date_select)
    public void onViewClicked(View view) {
        // The dialog is anchored to the date row; the arrow stays selected until the dialog is
        // cancelled or confirmed.
        dialogDateView.show(llDateSelect);
        ivDateSelect.setSelected(true);
    }
}
