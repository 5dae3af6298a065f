/*
 * Wraps a server reply holding data, message, code and user name, and turns the code into a yes/no
 * result plus a reaction for the user: a dialog, a toast, or a sign-out to the login screen.
 */
package com.valnovan.farmer.constants;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.cloud.common.inter.Res;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.activity.OneKeyLoginActivity;
import com.valnovan.farmer.ui.collection.AddressBookActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RES<T> implements Res<T> {

    public T data;
    public String msg;
    public String code;
    public String userName;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isOk(final Context context) {
        // Only the exact code "0" counts as success; a null or empty code returns false and shows
        // nothing, because the switch is skipped.
        boolean ok = TextUtils.equals("0", code);
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case "3010":
                case "2010":
                    // Codes 3010 and 2010 show the message in a dialog with only the single
                    // confirm button visible and no click action attached to it.
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setGone(R.id.tv_sure_single, false).setGone(R.id.ll_cancel, true)
                            .setOnClickListener(R.id.tv_sure_single, null).show();
                    break;
                case "2004":
                case "1003":
                case "1004":
                case "2001":
                    // 清除登录状态并返回登录页
                    SPUtil.remove("token");
                    Intent intent = new Intent(context, OneKeyLoginActivity.class);
                    // NEW_TASK is required when context is not an Activity. CLEAR_TASK drops every
                    // screen of the signed-out session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "3003":
                    // Code 3003 offers cancel or confirm; confirm opens the address book with type
                    // "1".
                    new DialogHelper().init(context, Gravity.CENTER).setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, msg)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UiSwitch.bundle(context, AddressBookActivity.class, new BUN().putString("type", "1").ok());
                        }
                    }).show();
                    break;
                case "0":
                    // On success the stock message 操作成功 ("operation succeeded") is never toasted;
                    // any other message is shown only if it contains a Chinese character or one of
                    // the listed full-width marks, so "OK" stays silent while "保存成功" is toasted.
                    if (!TextUtils.equals("操作成功", msg)) {
                        if (isContainChinese(msg)) {
                            RxToast.normal(msg);
                        }
                    }
                    break;
                default:
                    // Every other non-empty code, including unknown ones, toasts the message and
                    // returns false.
                    RxToast.normal(msg);
                    break;
            }
        }
        return ok;
    }

    public boolean isContainChinese(String str) {
        if(TextUtils.isEmpty(str)){
            return false;
        }
        // find() needs just one matching character anywhere in the string; the pattern is compiled
        // again on every call.
        Pattern p = Pattern.compile("[\u4E00-\u9FA5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }
}
