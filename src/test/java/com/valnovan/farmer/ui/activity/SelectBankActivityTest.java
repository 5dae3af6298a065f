/*
 * Covers the bank-card list screen and the card-binding screen it leads to, against stubbed
 * "/api/wallet/bankCard" endpoints. loaded() opens the list either with no extras (manage mode) or
 * with type "2" and a current card (withdraw-picker mode). It waits until a first row exists,
 * because later steps read view holders directly. Row menus are reached through the popup window
 * that the row's icon drops down. Unbinding goes through a confirm dialog. Each flow is checked by
 * the request fields sent and by the result code set on finishing.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Bind or change a bank card, or unbind one. */
public class SelectBankActivityTest extends AppTestBase {

    @Test
    public void withoutCardsTheAddBarLeadsToBindingOne() {
        login();
        // An empty "cards" array is what makes the add bar visible and the placeholder row appear.
        StubServer.answer("/api/wallet/bankCard/list", "0", "success", "{\"isDisplay\":\"1\",\"cards\":[]}");
        SelectBankActivity select = launch(SelectBankActivity.class);
        sent("/api/wallet/bankCard/list");
        shadowOf(Looper.getMainLooper()).idle();
        View addBar = select.findViewById(R.id.ll_bottom);
        assertEquals(View.VISIBLE, addBar.getVisibility());
        assertTrue(texts(select.findViewById(R.id.rv_bank)).contains("暂无添加银行卡"));
        click(addBar);
        // The add bar opens the binding screen with no card extra, so it binds a new card.
        Intent next = nextScreen();
        assertEquals(BindBankActivity.class.getName(), next.getComponent().getClassName());

        BindBankActivity bind = follow(next);
        TextView bankName = bind.findViewById(R.id.tv_bank_name);
        // The first bank from the config list is shown before any pick is made.
        waitFor(() -> "中国农业银行".contentEquals(bankName.getText()));
        click(bind.findViewById(R.id.ll_bank));
        RecyclerView banks = bind.getWindow().getDecorView().findViewById(R.id.rv_bank);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the bank picker is the second bank, which is why configId "2" is expected
        // below.
        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("中国建设银行", bankName.getText().toString());
        ((EditText) bind.findViewById(R.id.edt_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.edt_bank_num)).setText("6217000000001234");
        click(bind.findViewById(R.id.tv_sure));

        StubServer.Request add = sent("/api/wallet/bankCard/add");
        assertEquals("张三", add.fields.get("userName"));
        assertEquals("6217000000001234", add.fields.get("bankCard"));
        assertEquals("2", add.fields.get("configId"));
        // A missing bankCardId marks an add; the change flow below sends the existing card's id
        // instead.
        assertNull(add.fields.get("bankCardId"));
        waitFor(bind::isFinishing);
        // Binding finishes with RESULT_OK, so the caller can reload its list.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void cardsListedAndChangeOpensBindingWithTheCard() {
        SelectBankActivity select = loaded(null);
        // With cards present, the add bar is hidden.
        assertEquals(View.GONE, select.findViewById(R.id.ll_bottom).getVisibility());
        String shown = texts(select.findViewById(R.id.rv_bank));
        assertTrue(shown, shown.contains("中国农业银行") && shown.contains("中国建设银行") && shown.contains("待审核"));

        // Row 0 is the card with id "11"; its menu offers change and unbind.
        View popup = menuOfRow(select, 0);
        click(popup.findViewById(R.id.tv_change));
        Intent next = nextScreen();
        BankCardConfigBean card = next.getExtras().getParcelable("data");
        // The change action passes the whole row card as the Parcelable "data" extra.
        assertEquals("11", card.bankCardId);

        BindBankActivity bind = follow(next);
        // The binding screen is prefilled with the passed card's number.
        assertEquals("6228480000000006789", ((EditText) bind.findViewById(R.id.edt_bank_num)).getText().toString());
        click(bind.findViewById(R.id.tv_sure));
        StubServer.Request add = sent("/api/wallet/bankCard/add");
        // Resubmitting without edits sends the card's own id and its configId "1", turning the add
        // endpoint into an update.
        assertEquals("11", add.fields.get("bankCardId"));
        assertEquals("1", add.fields.get("configId"));
    }

    @Test
    public void unbindAfterConfirmRemovesTheCardAndReloads() {
        SelectBankActivity select = loaded(null);
        // Row 1 is card "12", the one expected in the remove request.
        View popup = menuOfRow(select, 1);
        click(popup.findViewById(R.id.tv_unbind));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("解除绑定后无法恢复，请谨慎操作！"));
        // The single-button variant is hidden, so the dialog offers both confirm and cancel.
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_sure_single).getVisibility());
        // Clears the recorded requests, so the list request awaited below is the reload after
        // removal and not the first load.
        StubServer.clear();
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("12", sent("/api/wallet/bankCard/remove").fields.get("bankCardId"));
        sent("/api/wallet/bankCard/list");
    }

    @Test
    public void cancelledUnbindKeepsTheCard() {
        SelectBankActivity select = loaded(null);
        click(menuOfRow(select, 0).findViewById(R.id.tv_unbind));
        click(dialog().findViewById(R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling closes the dialog without any remove request.
        assertNull(StubServer.last("/api/wallet/bankCard/remove"));
    }

    @Test
    public void withdrawPickerListsUsableCardsAndReturnsTheTapped() {
        // In picker mode with current card "11", only one of the stub's two cards is listed.
        SelectBankActivity select = loaded("2");
        RecyclerView rows = select.findViewById(R.id.rv_bank);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // A tap on the row body finishes with RESULT_OK and returns that row's card in "data".
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        BankCardConfigBean card = shadowOf(select).getResultIntent().getExtras().getParcelable("data");
        assertEquals("11", card.bankCardId);
    }

    @Test
    public void onlyBankIsPreselectedAndWrongCardNumberIsRefused() {
        login();
        // With a single-bank config, that bank is preselected without opening the picker.
        StubServer.answer("/api/wallet/bankCard/config", "0", "success", "[{\"configId\":\"1\",\"bankName\":\"中国农业银行\"}]");
        BindBankActivity bind = launch(BindBankActivity.class);
        sent("/api/wallet/bankCard/config");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("中国农业银行", ((TextView) bind.findViewById(R.id.tv_bank_name)).getText().toString());

        click(bind.findViewById(R.id.ll_bank));
        RecyclerView banks = bind.getWindow().getDecorView().findViewById(R.id.rv_bank);
        shadowOf(Looper.getMainLooper()).idle();
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) bind.findViewById(R.id.edt_bank_num)).setText("622848000000");
        click(bind.findViewById(R.id.tv_sure));
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.last("/api/wallet/bankCard/add"));
    }

    /** Opened as MyAccountActivity opens it (no extras), or as WithdrawActivity does (type "2"). */
    private static SelectBankActivity loaded(String type) {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBankActivity.class);
        if (type != null) {
            intent.putExtra("type", type).putExtra("bankCardId", "11");
        }
        SelectBankActivity select = launch(SelectBankActivity.class, intent);
        RecyclerView rows = select.findViewById(R.id.rv_bank);
        // Both conditions are needed: data can arrive before the first view holder is laid out,
        // and menuOfRow reads holders by position.
        waitFor(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() && rows.findViewHolderForAdapterPosition(0) != null);
        return select;
    }

    /** Taps a row's ⋯ and returns the menu it drops down. */
    private static View menuOfRow(SelectBankActivity select, int row) {
        RecyclerView rows = select.findViewById(R.id.rv_bank);
        click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_unbind));
        // The menu is whichever popup window was shown last, so this must run right after the icon
        // tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
