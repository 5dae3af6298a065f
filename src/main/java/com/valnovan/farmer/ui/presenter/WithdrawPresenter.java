/*
 * Sends the wallet withdrawal requests (applying for a withdrawal, checking the payment password
 * and loading the initial wallet check), each forwarding its result to WithdrawView.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.ApplyWithdrawBean;
import com.valnovan.farmer.ui.bean.InitCheckBean;
import com.valnovan.farmer.ui.view.WithdrawView;
import com.valnovan.farmer.utils.NetEngine;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {


    /**
     * The arguments go to the service in the order amount, account, bank, user name, password; the
     * trailing true is passed to requestNormalData unchanged.
     */
    public void withdrawApply(String amount, String acc, String bank,String userName,String pwd) {
        requestNormalData(NetEngine.getService().withdrawApply(amount, acc,  bank,userName,pwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.withdrawApply((ApplyWithdrawBean) res.getData());
                return false;
            }
        }, true);
    }


    public void checkPayPwd(String pwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(pwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.checkPayPwd((RES) res);
            }
        });
    }

    public void initCheck() {
        requestNormalData(NetEngine.getService().initCheck(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The result goes to walletInit, not to a method named after the request.
                view.walletInit((InitCheckBean) res.getData());
                return false;
            }
        });
    }
}
