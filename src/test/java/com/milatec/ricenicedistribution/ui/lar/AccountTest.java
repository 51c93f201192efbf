/*
 * Tests login, routing after login, password recovery, rider application and the identity audit
 * against the stub backend. Tests share the static login flag and the application's user, which
 * several of them set directly before starting a screen. logIn() only types and clicks, so each
 * caller then waits on a toast, the login flag or the next activity. Verification codes are read
 * from the backend by phone and purpose, so tests type the code that was actually issued.
 */
package com.milatec.ricenicedistribution.ui.lar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cn.zero.android.common.view.KeyboardLayout;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.AppTestBase;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.lar.apply.ApplyEnterAty;
import com.milatec.ricenicedistribution.ui.lar.audit.AuditInfoAty;
import com.milatec.ricenicedistribution.ui.lar.forget.ForgetPhoneAty;
import com.milatec.ricenicedistribution.ui.lar.forget.ForgetPsdAty;
import com.milatec.ricenicedistribution.ui.lar.login.LoginAty;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * Returns right after the click, before any answer. Callers must wait for the outcome
     * themselves.
     */
    private static LoginAty logIn(String account, String password) {
        LoginAty login = start(LoginAty.class);
        type(login, R.id.login_account, account);
        type(login, R.id.login_psd, password);
        click(login, R.id.login);
        return login;
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStays() {
        LoginAty login = logIn("13800000001", "wrong");
        awaitToast("账号或密码错误");
        // After 1500 ms of looper time the screen has still started nothing, and the flag stays
        // false.
        idleFor(1500);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(LoginStatus.isLogin());
    }

    @Test
    public void goodLoginKeepsTheUserSetsTheAliasAndOpensMain() throws Exception {
        LoginAty login = logIn("zhangwei", "123456");
        await(LoginStatus::isLogin);
        idleFor(1000);
        awaitNext(login, MainAty.class);
        // The push alias is the user's delivery id, 10001.
        assertTrue(PushAgent.getInstance(login).getAliases().containsKey("10001"));

        // A restart finds the user in storage, and the login screen remembers the account.
        set(RuntimeEnvironment.getApplication(), "userInfo", null);
        assertEquals("10001", DataSet.getInstance().getUser().getDelivery_id());
        assertEquals("zhangwei", text(start(LoginAty.class), R.id.login_account));
    }

    @Test
    public void loginRoutesByDeliveryIdAndAuditStatus() {
        LoginAty login = logIn("13800000005", "123456");
        await(LoginStatus::isLogin);
        idleFor(1000);
        Intent apply = shadowOf(login).getNextStartedActivity();
        assertEquals(ApplyEnterAty.class.getName(), apply.getComponent().getClassName());
        // This account has no delivery id yet, so login leads to the application screen with flag
        // 1.
        assertEquals("1", apply.getStringExtra("flag"));

        login = logIn("lina", "123456");
        awaitToast("登录成功");
        idleFor(1000);
        awaitNext(login, AuditInfoAty.class);
        // The audit screen opens on top of the login screen, which stays unfinished.
        assertFalse(login.isFinishing());
    }

    @Test
    public void keyboardHidesTheLogoWhileItIsUp() {
        LoginAty login = start(LoginAty.class);
        KeyboardLayout keyboard = login.findViewById(R.id.login_keyboard);
        View logo = login.findViewById(R.id.login_logo);
        // The first layout at 640 sets the full height. Shrinking to 300 reads as the keyboard
        // coming up, and 640 again as it going down.
        keyboard.layout(0, 0, 360, 640);
        keyboard.layout(0, 0, 360, 300);
        assertEquals(View.GONE, logo.getVisibility());
        keyboard.layout(0, 0, 360, 640);
        assertEquals(View.VISIBLE, logo.getVisibility());
    }

    @Test
    public void forgotPasswordChecksPhoneAndCodeThenSetsTheNewPassword() throws Exception {
        LoginAty login = start(LoginAty.class);
        // The seven typed digits are carried over to the recovery screen. The too-short number is
        // refused with a format toast, and an empty one with a different toast.
        type(login, R.id.login_account, "1380000");
        click(login, R.id.login_forget);
        ForgetPhoneAty forget = next(login, ForgetPhoneAty.class);
        assertEquals("1380000", text(forget, R.id.register_phone));
        click(forget, R.id.register_get_code);
        assertEquals("请输入正确格式的手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.register_phone, "");
        click(forget, R.id.register_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.register_phone, "13800000002");
        click(forget, R.id.register_get_code);
        // The button is disabled at once, before the code request has answered.
        assertFalse(forget.findViewById(R.id.register_get_code).isEnabled());
        awaitToast("验证码已发送");
        // 61 s of looper time pass before the second request.
        idleFor(61000);
        click(forget, R.id.register_get_code);
        assertFalse(forget.findViewById(R.id.register_get_code).isEnabled());
        // The second code's answer comes first, so that its toast is not the latest below.
        settle();
        click(forget, R.id.register_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Types a code certain to differ from the issued one: 111111 if the backend issued 000000,
        // otherwise 000000.
        type(forget, R.id.register_code, "000000".equals(backend.smsCode("13800000002", "retPassword")) ? "111111" : "000000");
        click(forget, R.id.register_next);
        awaitToast("验证码错误");
        idleFor(1600);
        assertNull(shadowOf(forget).getNextStartedActivity());

        type(forget, R.id.register_code, backend.smsCode("13800000002", "retPassword"));
        click(forget, R.id.register_next);
        // The flow moves on once the latest toast is no longer the code error; 1500 ms of looper
        // time then pass before the next screen is read.
        await(() -> !"验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        idleFor(1500);
        ForgetPsdAty psd = next(forget, ForgetPsdAty.class);
        type(psd, R.id.register_psd, "654321");
        type(psd, R.id.register_repsd, "654320");
        click(psd, R.id.register);
        // 654321 against 654320 is refused locally, before any request.
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        type(psd, R.id.register_repsd, "654321");
        click(psd, R.id.register);
        await(psd::isFinishing);
        // Both recovery screens finish, and the login screen opens with the phone filled in.
        assertTrue(forget.isFinishing());
        assertEquals("13800000002", text(next(psd, LoginAty.class), R.id.login_account));

        // The new password is accepted by the backend.
        logIn("13800000002", "654321");
        await(LoginStatus::isLogin);
    }

    @Test
    public void riderApplicationSendsTheCodeAndSubmits() {
        ApplyEnterAty apply = start(ApplyEnterAty.class);
        type(apply, R.id.apply_phone, "13900000009");
        click(apply, R.id.apply_get_code);
        // The issued code is read only after the request has disabled the button.
        await(() -> !apply.findViewById(R.id.apply_get_code).isEnabled());
        type(apply, R.id.apply_account, "newrider");
        type(apply, R.id.apply_psd, "123456");
        type(apply, R.id.apply_repsd, "123456");
        type(apply, R.id.register_code, backend.smsCode("13900000009", "register"));
        click(apply, R.id.apply_next);
        await(apply::isFinishing);

        // The new rider has applied but sent no ID yet: login leads to the audit.
        LoginAty login = logIn("newrider", "123456");
        await(LoginStatus::isLogin);
        idleFor(1000);
        awaitNext(login, AuditInfoAty.class);
    }

    @Test
    public void auditShowsTheStatusAndSubmitsTheThreePhotos() throws Exception {
        User rejected = new User();
        // Delivery id 10003 is an audit that was refused with a reason, so the submit button
        // shows.
        rejected.setDelivery_id("10003");
        ((WeApplication) RuntimeEnvironment.getApplication()).setUserInfo(rejected);
        LoginStatus.setLogin(true);
        AuditInfoAty audit = start(AuditInfoAty.class);
        await(() -> text(audit, R.id.tip_tv).contains("身份证照片模糊"));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.audit_submit_click).getVisibility());

        click(audit, R.id.audit_card_click);
        // Peeking keeps the request for next(), and its intent is kept to hand the result back
        // later.
        Intent toCards = shadowOf(audit).peekNextStartedActivityForResult().intent;
        IdCardAty cards = next(audit, IdCardAty.class);
        // The existing front photo id is passed to the card screen.
        assertEquals("1002", toCards.getStringExtra("credentials_f"));
        click(cards, R.id.id_card_back);
        Intent pick = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A three-byte temp file serves as the picked image; only its upload matters here.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(cards).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        click(cards, R.id.id_card_submit);
        await(cards::isFinishing);
        Intent ids = shadowOf(cards).getResultIntent();
        // The uploaded back photo gets an id above 1006, so a new id was issued.
        assertTrue(Integer.parseInt(ids.getStringExtra("credentials_b")) > 1006);
        // The card screen was built on its own, so its result is handed to the audit screen here
        // by hand.
        shadowOf(audit).receiveResult(toCards, Activity.RESULT_OK, ids);

        click(audit, R.id.audit_submit_click);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, the status turns to under review and the submit button is hidden.
        await(() -> text(audit, R.id.tip_tv).startsWith("正在审核中"));
        assertEquals(View.GONE, audit.findViewById(R.id.audit_submit_click).getVisibility());
    }
}
