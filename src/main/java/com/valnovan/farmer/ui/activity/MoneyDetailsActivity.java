/*
 * Shows the user's wallet transactions for a chosen month and transaction type, letting the user
 * change both filters from pop-up pickers. On start it asks the presenter for the type dictionary
 * and for today's records; results come back through getData and getMoneyDetail. The date filter
 * lives in mDate and the type filter in type, and onRefresh reloads with both. The month picker
 * and the type dialog each set one of these and call onRefresh. The two arrow icons' selected
 * state tracks whether each picker is open.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.CarTypeAdapter;
import com.valnovan.farmer.ui.adapter.MoneyDetailsAdapter;
import com.valnovan.farmer.ui.bean.MoneyDetailsBean;
import com.valnovan.farmer.ui.bean.SysDictBean;
import com.valnovan.farmer.ui.presenter.MoneyDetailsPresenter;
import com.valnovan.farmer.ui.view.MoneyDetailsView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.ui.widget.calendarnew.DialogDateView;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoneyDetailsActivity extends BaseActivity<MoneyDetailsPresenter> implements MoneyDetailsView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type_select)
    ImageView ivTypeSelect;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date_select)
    ImageView ivDateSelect;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_date_select)
    LinearLayout llDateSelect;


    private String params = new String();//参数

    private MoneyDetailsAdapter adapter = new MoneyDetailsAdapter();

    /**
     * Active type filter sent with each request; it starts as the empty string, which is also the
     * value of the "全部交易" (all transactions) entry that getData adds.
     */
    private String type = "";
    /**
     * Type tapped in the dialog but not yet applied; it is copied into type only when the sure
     * button is pressed, and it stays set between dialog openings.
     */
    private SysDictBean sysDictBean;
    /**
     * Type options shown in the dialog; replaced by the list passed to getData.
     */
    private List<SysDictBean> sysDictBeans = new ArrayList<>();
    private CarTypeAdapter carTypeAdapter = new CarTypeAdapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_money_details;
    }

    private DialogDateView dialogDateView;
    private Calendar currentCalendar;


    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Asks for the "syt_wallet_type" dictionary, which fills the type dialog through getData.
        presenter.getData("syt_wallet_type");
        // timeStamp2Date is given seconds here, hence the division of the millisecond clock by
        // 1000; mDate stays in yyyy-MM-dd form, the same form the picker returns.
        mDate = DateUtil.timeStamp2Date(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
        presenter.getMoneyDetail(mDate, type);//初始化


        currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so index 2 becomes 3 and the label reads "…年3月".
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        tvDate.setText(year + "年" + month + "月");

        iRecyclerView.setAdapter(adapter);
        iRecyclerView.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 15), UiUtils.dp2Px(this, 0), UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));


        // The dialog is created here because initListeners calls setListener on it, so it must
        // exist by then.
        dialogDateView = new DialogDateView(getContext());
        dialogDateView.hideWidget(R.id.ll_menu);
        dialogDateView.flag = 1;
        dialogDateView.selectDate(1);
    }

    private String mDate;


    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getMoneyDetail(mDate, type);
    }

    @Override
    public void initListeners() {

        // A tap only records the pending choice and marks that row in the adapter; tvType and type
        // change only when the sure button is pressed.
        carTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            sysDictBean = (SysDictBean) adapter.getItem(position);
            carTypeAdapter.setPosition(position);
        });

        // Hides the calendar_day and calendar_year widgets before attaching the listener, so the
        // user picks only the remaining part of the date.
        dialogDateView.hideWidget(R.id.calendar_day).hideWidget(R.id.calendar_year).setListener(new DialogDateView.DialogOperateListener() {

            @Override
            public void onDateCancel() {

                ivDateSelect.setSelected(false);

            }

            @Override
            public void onDateSure(String selection, String entry) {

                // The selection must be in yyyy-MM-dd form, since the next line parses it with
                // that pattern.
                mDate = selection;
                // Parses the selection to a timestamp and formats it back as "yyyy年M月" for the
                // label.
                tvDate.setText(DateUtil.timeStamp2Date(DateUtil.date2TimeStamp(selection, "yyyy-MM-dd"), "yyyy年M月"));
                onRefresh();
                ivDateSelect.setSelected(false);

            }
        });
    }

    @Override
    public MoneyDetailsPresenter createPresenter() {
        return new MoneyDetailsPresenter();
    }


    @Override
    public void getMoneyDetail(MoneyDetailsBean moneyDetailsBean) {

        // Replaces the whole list with the response; the empty view set next is what appears when
        // that list has no rows.
        adapter.setList(moneyDetailsBean.list);
        adapter.setEmptyView(new EmptyView(this).setText("暂无资金明细").setBgColor(Color.WHITE).setImg(R.drawable.ic_no_money));

    }

    @Override
    public void getData(ArrayList<SysDictBean> sysDictBeans) {
        this.sysDictBeans = sysDictBeans;
        // Prepends an "all" entry with value "" so choosing it sets type back to the empty filter;
        // this changes the list that was passed in.
        sysDictBeans.add(0, new SysDictBean("全部交易", ""));
    }

    @OnClick({R.id.ll_date_select, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // Toggles the arrow and opens the dialog only when it turns on; the dialog's
                // buttons turn it off again.
                ivTypeSelect.setSelected(!ivTypeSelect.isSelected());
                if (ivTypeSelect.isSelected()) {
                    showType();
                }
                break;
            case R.id.ll_date_select:
                dialogDateView.show(llDateSelect);
                // The arrow stays selected until the picker's cancel or sure callback clears it.
                ivDateSelect.setSelected(true);
                break;
        }
    }

    private void showType() {
        // Builds a bottom dialog listing sysDictBeans through carTypeAdapter; outside taps do not
        // cancel it, so the arrow is reset only in the cancel and sure handlers.
        new DialogHelper().init(this, Gravity.BOTTOM).setContentView(R.layout.dialog_car_type).setText(R.id.tv_title, "选择交易类型")
                .cancelOutside(false).
                        setAdapter(R.id.iRecyclerView, (ArrayList) sysDictBeans, carTypeAdapter).
                        setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ivTypeSelect.setSelected(false);
                            }
                        }).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ivTypeSelect.setSelected(false);
                        // If no row has ever been tapped, sure only resets the arrow; otherwise it
                        // applies the last tapped type, shows its label and reloads.
                        if (sysDictBean != null) {
                            ivTypeSelect.setSelected(false);
                            tvType.setText(sysDictBean.dictLabel);
                            type = sysDictBean.dictValue;
                            onRefresh();
                        }
                    }
                }).show();
    }

}
