package com.brivitix.mobilerecharge;

import static com.brivitix.mobilerecharge.AppTestSupport.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;
import stubserver.Txn;
import stubserver.Wallet;

/** What the Recharge home tests share: logging in, tapping grid tiles and menus, filling dialogs. */
abstract class RechargeHomeBase {
    protected StubServer server;
    protected State state;

    @Before
    public void startServer() {
        server = AppTestSupport.setUp();
        state = server.state();
    }

    static HomeScreenActivity home(String mobile, String pin) {
        HomeScreenActivity home = AppTestSupport.<HomeScreenActivity>loginToHome(mobile, pin, LoginActivity.WALLET_RECHARGE).get();
        AppTestSupport.waitFor(() -> noProgressShowing());
        return home;
    }

    BigDecimal balance(String mobile) {
        return state.balance(state.account(mobile), Wallet.RECHARGE);
    }

    /** The newest ledger entry of the user's Recharge wallet. */
    Txn lastTxn(String mobile) {
        return state.ledger(state.account(mobile), Wallet.RECHARGE).get(0);
    }

    static boolean noProgressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return !(d instanceof ProgressDialog && d.isShowing());
    }

    /** Taps the row or tile whose label is {@code label}. */
    static void tap(AdapterView<?> list, String label) {
        Adapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (label.equals(String.valueOf(a.getItem(i)))) {
                list.performItemClick(a.getView(i, null, list), i, a.getItemId(i));
                AppTestSupport.idle();
                return;
            }
        }
        throw new AssertionError("no item " + label);
    }

    static void tapGrid(Activity home, String label) {
        tap((AdapterView<?>) home.findViewById(R.id.gridView1), label);
    }

    /** Taps a row of the drawer (BaseActivity's menu). */
    static void tapDrawer(Activity home, String label) {
        tap((AdapterView<?>) home.findViewById(R.id.lvExp), label);
    }

    /** Taps the tile labelled {@code label} in the operator grid of the latest dialog. */
    static void tapOperator(String label) {
        tap((AdapterView<?>) latest().findViewById(R.id.gridoperator), label);
    }

    static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until a dialog other than {@code before} (and no progress dialog) is the latest, showing one. */
    static Dialog nextDialog(Dialog before) {
        AppTestSupport.waitFor(() -> {
            Dialog d = latest();
            return d != null && d != before && d.isShowing() && !(d instanceof ProgressDialog) && noProgressShowing();
        });
        return latest();
    }

    static Dialog awaitDialog(Predicate<Dialog> p) {
        AppTestSupport.waitFor(() -> {
            Dialog d = latest();
            return d != null && d.isShowing() && !(d instanceof ProgressDialog) && p.test(d);
        });
        return latest();
    }

    /** Types the values into the dialog's visible fields, in order. */
    static void type(Dialog d, String... values) {
        List<EditText> f = fields(d);
        for (int i = 0; i < values.length; i++) f.get(i).setText(values[i]);
        AppTestSupport.idle();
    }

    /**
     * Clicks OK on a command form, then the confirm dialog's OK, and waits for the reply dialog;
     * returns the confirm dialog's text (PIN masked). The reply dialog is then {@link #latest()}.
     */
    static String sendForm(Dialog form) {
        click(form, R.id.BTN_OK);
        return confirm();
    }

    /** Clicks OK on the showing confirm dialog and waits for the reply's dialog; returns the confirm text. */
    static String confirm() {
        Dialog confirm = latest();
        String shown = text(confirm, R.id.textViewmsg1);
        click(confirm, R.id.BTN_OK1);
        nextDialog(confirm);
        return shown;
    }

    /** The reply shown in the "Recharge Info" dialog. */
    static String info() {
        Dialog d = latest();
        assertEquals("Recharge Info", text(d, R.id.textViewtitle1));
        return text(d, R.id.textViewmsg1);
    }
}
