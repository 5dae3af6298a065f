/*
 * Collects a market, a category from that market, and a start and end date, then asks the
 * presenter to open a group with them. Market choices arrive through groupInit after
 * presenter.groupInit and are shown in a popup list. Picking a market resets the category and
 * hands that market's categories to the category popup. The date popup sets both dates at once. On
 * submit the inputs are checked in order, and openGroup then posts a refresh event, opens
 * GroupDetailActivity for the new id, and closes this screen.
 */
package com.valnovan.farmer.ui.farmer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.OpenGroupBean;
import com.valnovan.farmer.ui.presenter.InviteUserPresenter;
import com.valnovan.farmer.ui.view.InviteUserView;
import com.valnovan.farmer.ui.widget.DialogBottomDateView;
import com.valnovan.farmer.ui.widget.DialogCategory;
import com.valnovan.farmer.ui.widget.DialogRecyclerview;
import com.valnovan.farmer.ui.widget.listener.DialogDataListener;
import com.valnovan.farmer.utils.DateUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Calendar;

public class InviteUserActivity2 extends BaseActivity<InviteUserPresenter> implements InviteUserView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_market)
    TextView tvMarket;
    @BindView(R.id.ll_market)
    LinearLayout llMarket;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Selection state read by the submit check; empty or null means the value has not been chosen
     * yet.
     */
    private String categoryName;
    private String marketId;
    private String startDate;
    private String endDate;

    /**
     * The popups are built once in initThings and reused on every click, so their contents persist
     * between openings.
     */
    private DialogRecyclerview dialogRecyclerview;
    private DialogCategory dialogCategory;
    private DialogBottomDateView dialogDateView;

    @Override
    public void initListeners() {
        dialogRecyclerview.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object o, int i) {
                MarketBean bean = (MarketBean) o;
                marketId = bean.marketId;
                tvMarket.setText(bean.marketName);

                // A new market invalidates the old category, since categories come from the chosen
                // market's list.
                categoryName = "";
                tvCategory.setText(categoryName);

                dialogCategory.setCategoryBeans(bean.categoryList);
            }
        });

        dialogCategory.setDialogDataListener(new DialogDataListener() {
            @Override
            public void onGetData(Object o, int i) {
               // The category popup passes back the name itself as a String, unlike the market
               // popup, which passes a MarketBean.
               categoryName = (String)o;
               tvCategory.setText(categoryName);
            }
        });

        dialogDateView.setListener(new DialogBottomDateView.DialogOperateListener() {
            @Override
            public void onDateSure(String s, String e) {
                // Both dates are set together; onDateCancel leaves the earlier values unchanged.
                startDate = s;
                endDate = e;
                tvStart.setText(startDate);
                tvEnd.setText(endDate);
            }

            @Override
            public void onDateCancel() {

            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Starts loading markets; the result comes back through groupInit.
        presenter.groupInit();
        dialogRecyclerview = new DialogRecyclerview(getContext());
        dialogCategory = new DialogCategory(getContext());
        dialogDateView = new DialogBottomDateView(getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invite_user_2;
    }

    @Override
    public InviteUserPresenter createPresenter() {
        return new InviteUserPresenter();
    }

    @OnClick({R.id.ll_market, R.id.ll_category, R.id.ll_start, R.id.ll_end, R.id.ll_bottom})
    public void onClick(View view) {
        // ll_start and ll_end share one branch that opens the same two-date popup.
        switch (view.getId()) {
            case R.id.ll_bottom:
                // The checks run in this order and stop at the first missing value, so the toast
                // always names the earliest gap.
                if (TextUtils.isEmpty(marketId)){
                    RxToast.normal("请先选择市场");
                    return;
                }

                if (TextUtils.isEmpty(categoryName)){
                    RxToast.normal("请选择品类");
                    return;
                }

                if (TextUtils.isEmpty(startDate)){
                    RxToast.normal("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(endDate)){
                    RxToast.normal("请选择结束时间");
                    return;
                }

                // Dates are compared as timestamps parsed with the yyyy-MM-dd pattern, so equal
                // start and end dates pass and only an end strictly earlier than the start is
                // rejected.
                if (DateUtil.date2TimeStamp(endDate,"yyyy-MM-dd") < DateUtil.date2TimeStamp(startDate,"yyyy-MM-dd")){
                    RxToast.normal("结束时间不能小于开始时间");
                    return;
                }

                presenter.openGroup(marketId,categoryName,startDate,endDate);
                break;
            case R.id.ll_market:
                new XPopup.Builder(getContext()).asCustom(dialogRecyclerview).show();
                break;
            case R.id.ll_category:
                // A category cannot be chosen before a market, because the category list is filled
                // from the market selection.
                if (TextUtils.isEmpty(marketId)){
                    RxToast.normal("请先选择市场");
                    return;
                }
                new XPopup.Builder(getContext()).asCustom(dialogCategory).show();
                break;
            case R.id.ll_start:
            case R.id.ll_end:
                // Each click creates a new builder but reuses the same dialogDateView instance,
                // which beforeShow reconfigures every time.
                new XPopup.Builder(getContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void beforeShow(BasePopupView popupView) {
                                super.beforeShow(popupView);
                                Calendar calendar = Calendar.getInstance();
                                int year = calendar.get(Calendar.YEAR);
                                // Calendar.MONTH is zero-based, hence the +1, which gives 1 for
                                // January.
                                int month = calendar.get(Calendar.MONTH) + 1;
                                int day = calendar.get(Calendar.DAY_OF_MONTH);
                                // Hides the month and year calendars and the menu widget before
                                // each show.
                                dialogDateView.hideWidget(R.id.calendar_month).hideWidget(R.id.calendar_year).hideWidget(R.id.ll_menu);
                                // selectable range starts today
                                dialogDateView.calendarDay.cvStart.setRange(year, month, day, 2050, 12, 31);
                            }
                        })
                        .asCustom(dialogDateView)
                        .show();
                break;
        }
    }

    @Override
    public void groupInit(ArrayList<MarketBean> list) {
        // Fills the market popup built in initThings.
        dialogRecyclerview.setMarketBeanList(list);
    }

    @Override
    public void openGroup(OpenGroupBean openGroupBean) {
        // Tells subscribers of the refresh_group_list tag to reload before this screen goes away;
        // the empty payload carries no data.
        RxBus.get().post("refresh_group_list","");
        // The new group's id and a type of "0" are passed as strings in the bundle.
        UiSwitch.bundle(getContext(),GroupDetailActivity.class,new BUN().putString("id",openGroupBean.id).putString("type","0").ok());
        // Closing here means back navigation from the detail screen skips this form.
        finish();
    }
}
