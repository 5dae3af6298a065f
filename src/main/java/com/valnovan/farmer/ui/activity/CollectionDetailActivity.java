/*
 * Loads one acquirer through the presenter as soon as the screen starts, then fills the header and
 * inputs from the answer. The confirm button adds or edits the relation, and any of the four
 * success callbacks posts a refresh and closes the screen. The search result is kept in bean: the
 * add path needs it, and the edit path uses it only as a fallback for the relation id. Intent
 * extras are read before the search starts, so an alias passed in the intent wins over the
 * server's.
 */
package com.valnovan.farmer.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.constants.RES;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.presenter.CollectionDetailPresenter;
import com.valnovan.farmer.ui.view.CollectionDetailView;

/**
 * One acquirer (收购人): found by "uuid" (QR scan) or by "phone" and "friendId", shown with an
 * editable alias and role. "type" "0" adds the relation, "1" edits the existing one (friendId is its
 * relation id). A saved change posts RxBus "collection_refresh" and closes the screen.
 */
public class CollectionDetailActivity extends BaseActivity<CollectionDetailPresenter> implements CollectionDetailView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_alias)
    EditText edtAlias;
    @BindView(R.id.rb_partner)
    RadioButton rbPartner;
    @BindView(R.id.rb_agent)
    RadioButton rbAgent;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private String phone;
    private String type;    //0：新增，1：编辑
    /**
     * Relation id in edit mode; when present it takes precedence over the id in the search result.
     */
    private String friendId;
    /**
     * Identity from a QR scan; it is passed to the search together with phone and friendId.
     */
    private String uuid;
    /**
     * Last search answer. It is null until the answer arrives or when the server returns none, and
     * a null here blocks adding.
     */
    private BossBossSearchBean bean;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_collection_detail;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            type = bundle.getString("type");
            friendId = bundle.getString("friendId");
            uuid = bundle.getString("uuid");
            edtAlias.setText(bundle.getString("aliasName"));
        }
        // Any type other than "1" means add mode, including null when there are no extras.
        titleBar.setTitle(TextUtils.equals("1", type) ? "编辑收购人" : "添加收购人");
        tvSure.setText(TextUtils.equals("1", type) ? "保存" : "添加");
        // Shows the passed phone until the search result replaces it.
        tvPhone.setText(phone);
        presenter.bossBossSearch(uuid, phone, friendId);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CollectionDetailPresenter createPresenter() {
        return new CollectionDetailPresenter();
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        // Trimmed, so an alias of only spaces counts as empty and is refused. With neither role
        // button checked, the member type falls back to "1".
        String aliasName = edtAlias.getText().toString().trim();
        if (TextUtils.isEmpty(aliasName)) {
            RxToast.normal("请输入备注名");
            return;
        }
        // Member type as CollectionAdapter shows it: 1 合伙人, 3 代收.
        String memberType = rbAgent.isChecked() ? "3" : "1";
        if (TextUtils.equals("1", type)) {
            // Edit needs no search result when friendId was passed. Otherwise the result's
            // relationId is used, and null is sent if neither exists.
            String relationId = !TextUtils.isEmpty(friendId) ? friendId : bean == null ? null : bean.relationId;
            presenter.bossAgentEdit(relationId, aliasName, memberType);
        } else {
            if (bean == null) {
                RxToast.normal("未找到该收购人");
                return;
            }
            // Adds by the found user's id, so only a successful search can lead here.
            presenter.bossAgentAdd(bean.userId, aliasName, memberType);
        }
    }

    @Override
    public void bossBossSearch(BossBossSearchBean bossBossSearchBean) {
        bean = bossBossSearchBean;
        if (bean == null) {
            return;
        }
        GlideUtils.lAvatar2(this, bean.avatar, ivPortrait);
        tvName.setText(bean.nickName);
        tvPhone.setText(bean.phone);
        // Alias order is the intent's alias, then the saved alias, then the nickname. Example:
        // with no intent alias, an empty aliasName and nickName "Li", the field gets "Li".
        if (TextUtils.isEmpty(edtAlias.getText()) && !TextUtils.isEmpty(bean.aliasName)) {
            edtAlias.setText(bean.aliasName);
        }
        if (TextUtils.isEmpty(edtAlias.getText())) {
            edtAlias.setText(bean.nickName);
        }
        // "0" marks a set flag, as for isAuth.
        if (TextUtils.equals("0", bean.isAgent) && !TextUtils.equals("0", bean.isPartner)) {
            // Only an agent who is not also a partner preselects 代收; otherwise the radio buttons
            // keep their current state.
            rbAgent.setChecked(true);
        }
    }

    @Override
    public void bossAgentAdd(RES res) {
        done();
    }

    @Override
    public void bossAgentEdit(RES res) {
        done();
    }

    @Override
    public void bossPartnerAdd(RES res) {
        done();
    }

    @Override
    public void bossPartnerEdit(RES res) {
        done();
    }

    /**
     * Shared by all four success callbacks, including the partner ones. Subscribers receive the
     * tag "collection_refresh" before the screen closes.
     */
    private void done() {
        RxBus.get().post("collection_refresh", "CollectionDetailActivity");
        finish();
    }
}
