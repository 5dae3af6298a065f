/*
 * Hosts the main screen, a fragment container with a bottom bar, and adds app-wide behaviour
 * around it. At setup it stores the privacy flag, calls init on the App's MyMqttManage when one
 * exists, and asks UpdateInter for update info with this activity attached as its view. Touch
 * dispatch hides the soft keyboard when a press lands outside the focused EditText. The back key
 * exits only when RxToast.doubleClickExit accepts the press. RxBus subscriptions show pushed
 * message toasts, or click the bottom bar's llBottomTwo and refresh whichever sale fragment is
 * visible.
 */
package com.valnovan.farmer.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.App;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.service.MyMqttManage;
import com.valnovan.farmer.ui.presenter.UpdateInter;
import com.valnovan.farmer.ui.view.UpdateView;
import com.valnovan.farmer.ui.widget.BottomBarView;
import com.valnovan.farmer.ui.widget.WindowToast;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.entity.UMessage;

@SuppressLint("NonConstantResourceId")
public class Main2Activity extends BaseActivity implements UpdateView {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.bottom_bar)
    BottomBarView bottomBar;
    /**
     * Created with the activity, so it exists before initThings attaches this activity to it.
     */
    private UpdateInter updateInter = new UpdateInter();
    private MyMqttManage myMqttManage;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Written as true every time this screen is set up, whatever value was stored before.
        SPUtil.putBoolean("allow_privacy", true);
        myMqttManage = App.getApp().getMyMqttManage();
        // The null check lets the screen start even when App holds no manager.
        if (null != myMqttManage) {
            myMqttManage.init();
        }

        updateInter.attachView(this);
        updateInter.getUpdateInfo(getContext(), 0);
    }

    /**
     * Overridden with no body and no super call, so the activity's view and fragment state is
     * never written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called and every key returns false. On back, a press that
        // doubleClickExit does not accept simply falls through without exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK && RxToast.doubleClickExit()) {// 连按两次返回键则退出程序
            App.getInstance().killApp();
            MobclickAgent.onKillProcess(getContext());
            finish();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, so each gesture is checked once, at its start. The event
        // always continues to super, so the touched view still receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText
            View v = getCurrentFocus();
            // getCurrentFocus can return null; isShouldHideKeyboard returns false in that case, so
            // v is used only when it is non-null.
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            // Example: an EditText at left 100, top 200, 300 wide and 50 high. A touch at (250,
            // 230) is inside and returns false; a touch at (250, 260) lies below bottom 250 and
            // returns true, which hides the keyboard.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A view that has no window has a null token; in that case the keyboard is left alone.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up when the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Subscribe(tags = {@Tag("show_msg")})
    public void refreshChild(Object name) {
        // The bus delivers a plain Object; anything other than a UMessage posted on the show_msg
        // tag throws ClassCastException here.
        UMessage message = (UMessage) name;
        WindowToast.showToast(Main2Activity.this,
                message.title,
                message.text);
    }

    @Subscribe(tags = {@Tag("refresh_sale_manage")})
    public void refreshBank(Object name) {
        // Clearing saleAddFragment before the click is the only difference from refreshBank2.
        bottomBar.saleAddFragment = null;
        // Clicking llBottomTwo in code reuses the bottom bar's own click handling, and the
        // visibility checks below then decide what to refresh.
        bottomBar.llBottomTwo.performClick();
        //刷新首页的“交售”数据
        if (null != bottomBar.farmerDealFragment
                && null != bottomBar.farmerDealFragment.dealFragment
                && bottomBar.farmerDealFragment.dealFragment.isVisible()) {
            bottomBar.farmerDealFragment.reset();
        }
        //刷新“交售管理”
        if (null != bottomBar.farmerDealFragment
                && null != bottomBar.farmerDealFragment.saleFragment
                && bottomBar.farmerDealFragment.saleFragment.isVisible()) {
            bottomBar.farmerDealFragment.saleFragment.onRefresh();
        }
    }

    @Subscribe(tags = {@Tag("refresh_sale_manage_2")})
    public void refreshBank2(Object name) {
        // Does the same as refreshBank, except that saleAddFragment is left as it is.
        bottomBar.llBottomTwo.performClick();
        //刷新首页的“交售”数据
        if (null != bottomBar.farmerDealFragment
                && null != bottomBar.farmerDealFragment.dealFragment
                && bottomBar.farmerDealFragment.dealFragment.isVisible()) {
            bottomBar.farmerDealFragment.reset();
        }
        //刷新“交售管理”
        if (null != bottomBar.farmerDealFragment
                && null != bottomBar.farmerDealFragment.saleFragment
                && bottomBar.farmerDealFragment.saleFragment.isVisible()) {
            bottomBar.farmerDealFragment.saleFragment.onRefresh();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
