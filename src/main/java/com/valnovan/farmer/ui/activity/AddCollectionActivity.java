/*
 * Screen for finding a buyer by phone number, then either picking one or opening its detail
 * screen. Each edit of the search field does two things: from three characters on it runs a remote
 * member query, and on every edit it looks up the phone's contacts, which were copied into a local
 * database when the contacts permission was granted. The presenter answers through
 * bossMemberQuery, which switches between the empty, single-user and partner-list panels, and
 * through bossBossSearch, which opens CollectionDetailActivity. The phone field is shared by the
 * text watcher, the click handlers and both callbacks, so each callback acts on whichever number
 * was stored last. The "type" extra decides whether tapping an existing partner returns it over
 * RxBus or opens its detail.
 */
package com.valnovan.farmer.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.CollectionAdapter;
import com.valnovan.farmer.ui.adapter.ContactsAdapter;
import com.valnovan.farmer.ui.bean.BossAgentBean;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.BossMemberSearchBean;
import com.valnovan.farmer.ui.bean.MyContacts;
import com.valnovan.farmer.ui.presenter.AddCollectionPresenter;
import com.valnovan.farmer.ui.view.AddCollectionView;
import com.valnovan.farmer.ui.widget.SearchView;
import com.valnovan.farmer.utils.ContactUtils;
import com.valnovan.farmer.utils.CustomDividerItemDecoration;
import com.valnovan.farmer.utils.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收购人界面
 */
public class AddCollectionActivity extends BaseActivity<AddCollectionPresenter> implements AddCollectionView,
        TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_sms_invite)
    LinearLayout llSmsInvite;
    @BindView(R.id.tv_sms_invite)
    TextView tvSmsInvite;
    @BindView(R.id.ll_no_search)
    LinearLayout llNoSearch;
    @BindView(R.id.tv_no_search_phone)
    TextView tvNoSearchPhone;
    @BindView(R.id.iv_search_avatar)
    ImageView ivSearchAvatar;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.tv_search_phone)
    TextView tvSearchPhone;
    @BindView(R.id.ll_add_person)
    LinearLayout llAddPerson;
    @BindView(R.id.tv_add_person)
    TextView tvAddPerson;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.ll_contacts)
    LinearLayout llContacts;
    @BindView(R.id.rv_phone_contacts)
    RecyclerView rvPhoneContacts;
    @BindView(R.id.ll_phone_contacts)
    LinearLayout llPhoneContacts;
    @BindView(R.id.sv)
    SearchView sv;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Starts empty rather than null because bossMemberQuery and collectionRefresh call length() on
     * it before any text is typed.
     */
    private String phone = "";
    /**
     * From the intent extras. "1" returns a tapped partner to the caller, "2" opens its detail,
     * and any other value, including null, makes a tap do nothing.
     */
    private String type;
    private String contact = "";
    private CollectionAdapter collectionAdapter = new CollectionAdapter();
    /**
     * Set only when the query finds a single user and no partners. ll_add_person reads it
     * afterwards.
     */
    private BossMemberSearchBean.TargetUserBean userBean;
    private ArrayList<MyContacts> contacts;
    private ContactsAdapter contactsAdapter = new ContactsAdapter();
    private String title;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_collection;
    }

    @Override
    public AddCollectionPresenter createPresenter() {
        return new AddCollectionPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Extras may be absent. Then type and title stay null and the default title is kept.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            title = bundle.getString("title");
        }

        rvContacts.setAdapter(collectionAdapter);
        sv.getEdtPlate().addTextChangedListener(this);
        sv.getEdtPlate().setInputType(InputType.TYPE_CLASS_PHONE);
        // Caps input at 11 characters, the length bossMemberQuery treats as a complete number.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        this.sv.getEdtPlate().setFilters(filters);
        sv.getEdtPlate().setFocusable(true);
        sv.getEdtPlate().setFocusableInTouchMode(true);
        sv.getEdtPlate().requestFocus();
        // Default title first; a non-empty "title" extra replaces it.
        titleBar.getTvTitle().setText("添加收购人");
        if (!TextUtils.isEmpty(title)) {
            titleBar.getTvTitle().setText(title);
        }

        rvContacts.addItemDecoration(new CustomDividerItemDecoration(this,
                0, UiUtils.dp2Px(this, 12f), UiUtils.dp2Px(this, 0f),
                UiUtils.dp2Px(this, 1f), Color.parseColor("#EEEEEE")));
        rvPhoneContacts.addItemDecoration(new CustomDividerItemDecoration(this,
                0, UiUtils.dp2Px(this, 12f), UiUtils.dp2Px(this, 0f),
                UiUtils.dp2Px(this, 1f), Color.parseColor("#EEEEEE")));
        initPermission();
        rvPhoneContacts.setAdapter(contactsAdapter);
    }

    private void initPermission() {
        // Asks for the read-contacts permission. On grant, the contacts are copied into the local
        // database on a background thread, so reading and inserting them does not run on the UI
        // thread.
        checkPer(getContext(), new OnPermissionCallBack() {
            @Override
            public void onGranted(List<IPermission> permissions) {
                //读取手机联系人
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The copy runs only while the "is_save" flag is unset. Once it is
                            // stored, later grants reuse the saved rows.
                            if (!SPUtil.getBoolean("is_save")) {
                                // Old rows are deleted first. A retry after a failed run, where
                                // the flag was never set, therefore does not duplicate contacts.
                                DatabaseManager.delete(MyContacts.class);
                                ArrayList<MyContacts> contacts = ContactUtils.getAllContacts(AddCollectionActivity.this);
                                for (int i = 0; i < contacts.size(); i++) {
                                    MyContacts myContacts = contacts.get(i);
                                    String phone = myContacts.phone;
                                    if (!TextUtils.isEmpty(phone)) {
                                        // Removes every "+86" substring. For example, "+86"
                                        // followed by 11 digits is stored as those 11 digits, so
                                        // it can match the plain number typed into the search
                                        // field.
                                        if (phone.contains("+86")) {
                                            myContacts.phone = phone.replace("+86", "");
                                        }

                                        contacts.set(i, myContacts);
                                    }
                                }

                                DatabaseManager.insertAll(contacts);
                                SPUtil.putBoolean("is_save", true);
                            }
                        } catch (Exception e) {
                            // Any failure is only logged. The flag then stays unset, so the next
                            // grant tries the copy again.
                            Log.e(TAG, e.toString());
                        }
                    }
                }).start();
            }

            @Override
            public void onDenyed(List<IPermission> permissions) {

            }
        }, PermissionLists.getReadContactsPermission());
    }

    @Override
    public void initListeners() {
        collectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BossAgentBean bean = (BossAgentBean) adapter.getItem(position);
                // A null type is mapped to "" because a switch on a null String throws
                // NullPointerException.
                switch (type == null ? "" : type) {
                    case "1":
                        // The picked partner is posted under the "add_collection" tag for a
                        // subscriber elsewhere. BaseApp is asked to remove
                        // SelectCollectionActivity, and this screen finishes.
                        RxBus.get().post("add_collection", bean);
                        BaseApp.getInstance().removeActivity(SelectCollectionActivity.class);
                        finish();
                        break;
                    case "2":
                        // Opens the detail screen with type "1", the same value bossBossSearch
                        // uses when a relation already exists.
                        UiSwitch.bundle(AddCollectionActivity.this, CollectionDetailActivity.class, new BUN()
                                .putString("phone", bean.phone)
                                .putString("type", "1")
                                .putString("friendId", bean.id)
                                .putString("aliasName", bean.aliasName)
                                .ok());
                        break;
                    default:
                        break;
                }
            }
        });
        sv.setOnSearchListener(new SearchView.OnSearchListener() {
            @Override
            public void onSearchData(String msg) {
                // An empty search hides all three result panels. Unlike afterTextChanged, a
                // non-empty message is queried with no minimum length.
                if (TextUtils.isEmpty(msg)) {
                    llNoSearch.setVisibility(View.GONE);
                    llContacts.setVisibility(View.GONE);
                    llSearch.setVisibility(View.GONE);
                } else {
                    presenter.bossMemberQuery(msg, "", "", "");
                }
            }
        });
        // Hides the keyboard when the list is touched. Returning false lets the RecyclerView still
        // handle the touch and scroll.
        rvContacts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SoftInputUtils.hideSoftMethod(sv.getEdtPlate());
                return false;
            }
        });
        titleBar.getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QR scanner needs the camera permission and receives the same type, so a
                // scanned user goes through the same branch as a tapped one.
                checkPer(getContext(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted(List<IPermission> permissions) {
                        UiSwitch.bundle(AddCollectionActivity.this, QrScanActivity.class, new BUN()
                                .putString("type", type)
                                .ok());
                    }

                    @Override
                    public void onDenyed(List<IPermission> permissions) {
                        RxToast.normal("获取相机权限失败");
                    }
                }, PermissionLists.getCameraPermission());

            }
        });
        contactsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyContacts bean = (MyContacts) adapter.getItem(position);
                // The tapped contact's number becomes phone, so the later bossBossSearch callback
                // passes this number to the detail screen.
                phone = bean.phone;
                contact = bean.username;
                presenter.bossBossSearch("", phone, "");
            }
        });
        rvContacts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                SoftInputUtils.hideSoftMethod(sv.getEdtPlate());
                return false;
            }
        });
    }

    @Override
    public void bossMemberQuery(BossMemberSearchBean bean) {
        // Neither a target user nor any partners were found. With 11 characters this is treated as
        // an unregistered number: a toast, plus the no-result panel showing the number. Shorter
        // partial input such as "138" only hides the panels.
        if ((bean.targetUser == null || TextUtils.isEmpty(bean.targetUser.userId)) && bean.myPartners.size() == 0) {
            if (phone.length() == 11) {
                RxToast.normal("用户不存在");
                llNoSearch.setVisibility(View.VISIBLE);
                llContacts.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
                tvNoSearchPhone.setText(phone);
            } else {
                llNoSearch.setVisibility(View.GONE);
                llContacts.setVisibility(View.GONE);
                llSearch.setVisibility(View.GONE);
            }
        } else {
            llNoSearch.setVisibility(View.GONE);
            // Partners take precedence. A non-empty myPartners fills the list, and only an empty
            // one shows the single targetUser, which is stored in userBean for ll_add_person.
            if (bean.myPartners.size() == 0) {
                llContacts.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                userBean = bean.targetUser;
                tvSearchName.setText(userBean.nickName);
                tvSearchPhone.setText(userBean.phone);
            } else {
                collectionAdapter.setList(bean.myPartners);
                llContacts.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);
            }

        }
    }

    /**
     * ll_add_person looks up the relation with the found user, and the result arrives in
     * bossBossSearch. ll_sms_invite composes an invitation SMS.
     */
    @OnClick({R.id.ll_add_person, R.id.ll_sms_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_person:
                // phone is overwritten with the found user's number so the detail screen gets that
                // number rather than the typed text.
                phone = userBean.phone;
                presenter.bossBossSearch("", userBean.phone, "");
                break;
            case R.id.ll_sms_invite:
                // Opens an SMS composer addressed to the current phone. The body embeds the
                // signed-in user's number, read from SPUtil under "phone".
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(
                        android.content.Intent.ACTION_VIEW, smsToUri);
                intent.putExtra("address", phone);
                intent.putExtra(
                        "sms_body",
                        "商易通农户app是一款服务于农产品交易的免费工具软件。用户"
                                + SPUtil.getString("phone") + "正在邀请您成为他的收购人，快来下载app进行交易吧。http://download.example");
                intent.setType("vnd.android-dir/mms-sms");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void bossBossSearch(BossBossSearchBean bean) {
        // friendId carries relationId in both cases. An empty relationId sends type "0" (no
        // existing relation), and a non-empty one sends "1". For example, relationId "" gives type
        // "0".
        BUN bud = new BUN()
                .putString("phone", phone)
                .putString("friendId", bean.relationId);
        String type = TextUtils.isEmpty(bean.relationId) ? "0" : "1";
        UiSwitch.bundle(this, CollectionDetailActivity.class, bud.putString("type", type)
                .putString("aliasName", bean.aliasName).ok());
    }

    @Override
    public void bossSearchFail() {
        // Shown when the relation search fails. Its confirm button sends the same SMS invitation
        // to the current phone as ll_sms_invite.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "未找到您搜索的收购人，您可以短信邀请好友下载注册商易通农户。")
                .setText(R.id.tv_sure, "短信邀请")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, view -> {
                    Uri smsToUri = Uri.parse("smsto:");
                    Intent intent = new Intent(
                            android.content.Intent.ACTION_VIEW, smsToUri);
                    intent.putExtra("address", phone);
                    intent.putExtra(
                            "sms_body",
                            "商易通农户app是一款服务于农产品交易的免费工具软件。用户"
                                    + SPUtil.getString("phone") + "正在邀请您成为他的收购人，快来下载app进行交易吧。http://download.example");
                    intent.setType("vnd.android-dir/mms-sms");
                    startActivity(intent);
                })
                .show();
    }

    /**
     * On a "collection_refresh" event the last stored number is queried again. It uses the same
     * three-character minimum as typing, so the visible panels reflect any change.
     */
    @Subscribe(tags = {@Tag("collection_refresh")})
    public void collectionRefresh(String from) {
        if (phone.length() >= 3) {
            presenter.bossMemberQuery(phone, "", "", "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit. It clears contact and re-reads phone from the field, trimmed, before
        // anything uses the number.
        contact = "";
        phone = sv.getEdtPlate().getText().toString().trim();
        // The remote query waits for three characters. For example, "13" sends nothing and "138"
        // sends a query.
        if (phone.length() >= 3) {
            presenter.bossMemberQuery(phone, "", "", "");
        }
        // The local contact lookup by the phone column runs on every edit, whatever the length.
        // Matches fill the phone-contacts list; no matches hide it.
        contacts = (ArrayList<MyContacts>) DatabaseManager.getVageQuery(MyContacts.class, "phone", phone);

        if (contacts.size() > 0) {
            llPhoneContacts.setVisibility(View.VISIBLE);
            contactsAdapter.setList(contacts);
        } else {
            llPhoneContacts.setVisibility(View.GONE);
        }
    }
}
