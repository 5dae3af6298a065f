/*
 * Runs the deal screen's order flow against the NetEngine service and reports each result to
 * DealView. orderCreate posts a new order, and tempDetail, getUser and orderFarmerList load
 * supporting data. userSearch finds a counterpart, while checkPayPwd and orderManualPayment handle
 * payment. The three methods that register an OnFailListener send failures to separate view
 * methods (fail, payFail and checkPayPwdFail), so the view can treat each failure apart from
 * success. The other methods register no failure handler here.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.OrderCreateBean;
import com.valnovan.farmer.ui.bean.TempDetailBean;
import com.valnovan.farmer.ui.view.DealView;
import com.valnovan.farmer.utils.NetEngine;

import java.util.ArrayList;

public class DealPresenter extends BasePresenter<DealView> {

    /**
     * All twenty-one values are strings passed to orderCreate in the order received. Only their
     * position decides which field each fills, so the compiler cannot catch two swapped arguments.
     */
    public void orderCreate(String buyUserId, String businessId, String goods, String price, String payWay, String payState, String type,
                            String inputUser, String trustUser, String gross, String emptyWeight, String suttle,
                            String batch, String taskId, String remark, String inputQrCode, String entrustUserId, String groupId, String trustPayStatus,
                            String extraInfo, String extraValue) {
        requestNormalData(NetEngine.getService().orderCreate(buyUserId, businessId, goods, price, payWay, payState, type,
                inputUser, trustUser, gross, emptyWeight, suttle, batch, taskId, remark, inputQrCode, entrustUserId, groupId, trustPayStatus,
                extraInfo, extraValue), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {

                // Only the data payload is forwarded, cast to OrderCreateBean. A payload of
                // another type throws ClassCastException.
                OrderCreateBean bean = (OrderCreateBean) res.getData();
                view.orderCreate(bean);
                return false;
            }
        }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    public void tempDetail(String id) {
        requestNormalData(NetEngine.getService().tempDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.tempDetail((TempDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The reply goes to bossBossSearch, the same view method name that CollectionDetailPresenter
     * uses for its search.
     */
    public void userSearch(String value, String name, String zh) {
        requestNormalData(NetEngine.getService().userSearch(value, name, zh), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // Failure replies are cast to RES as well, so this handler expects the failing Res
                // to be a RES.
                view.fail((RES) res);
            }
        }, true);
    }

    public void orderFarmerList(String id) {
        requestNormalData(NetEngine.getService().orderFarmerList(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderFarmerList((ArrayList) res.getData());
                return false;
            }
        });
    }


    /**
     * Has a failure handler but no trailing true argument, unlike userSearch.
     */
    public void orderManualPayment(String id, String bankPayCode) {
        requestNormalData(NetEngine.getService().orderManualPayment(id, bankPayCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.payFail((RES) res);
            }
        });
    }


    /**
     * Like orderManualPayment, this omits the trailing true argument that userSearch and
     * orderCreate pass.
     */
    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.checkPayPwdFail((RES) res);
            }
        });
    }


}
