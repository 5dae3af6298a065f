/*
 * Fetches one group's detail and sends edits to that group for GroupDetailView. Both requests pass
 * true as the extra flag and report to one view method each.
 */
package com.valnovan.farmer.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.GroupDetailBean;
import com.valnovan.farmer.ui.view.GroupDetailView;
import com.valnovan.farmer.utils.NetEngine;

public class GroupDetailPresenter extends BasePresenter<GroupDetailView> {


    public GroupDetailPresenter() {
    }

    public void groupDetail(String groupId) {
        requestNormalData(NetEngine.getService().groupDetail(groupId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to GroupDetailBean, so a different payload throws before the
                // view is called.
                view.groupDetail((GroupDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * delFlag goes to the request and also, unchanged, to the view with the result, so the view
     * can tell which edit the result belongs to.
     */
    public void groupEdit(String groupId, String groupName, String delFlag) {
        requestNormalData(NetEngine.getService().groupEdit(groupId, groupName, delFlag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.groupEdit((RES) res, delFlag);
                return false;
            }
        }, true);
    }

}
