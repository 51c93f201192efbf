/*
 * Tests the profile screen reached from the Mine tab's cover. It covers showing the rider,
 * replacing the avatar with a picked file, changing the phone over two SMS-checked screens, and
 * changing the login and withdrawal passwords. Each result is checked in the UI and then in the
 * backend rider record through rider("10001") and field(). The tests therefore rely on the seeded
 * phone 13800000001, login password 123456 and withdrawal password 666666.
 */
package com.milatec.ricenicedistribution.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.ui.mine.userInfo.UserInfoAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone.ChangePhoneAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.changePhone.ChangePhoneOldAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.password.loginPsw.EditLoginPswAty;
import com.milatec.ricenicedistribution.ui.mine.userInfo.password.security.SecurityPswAty;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoTest extends MineTestBase {

    private UserInfoAty userInfo() {
        // Every call runs mine() again, which rebuilds the main activity held in main.
        return open(mine(), R.id.mine_shop_cover_click, UserInfoAty.class);
    }

    @Test
    public void userInfoShowsTheRiderAndChangesTheAvatar() throws Exception {
        UserInfoAty info = userInfo();
        assertEquals("张伟", text(info, R.id.user_info_name));
        assertEquals("13800000001", text(info, R.id.user_info_phone));

        click(info, R.id.user_info_head);
        // The avatar tap starts an activity for a result. Its intent is reused below so the shadow
        // delivers the result to that same request.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("head", ".png");
        // A temporary file with three bytes serves as the picked image, returned as a file Uri
        // with RESULT_OK.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        awaitToast("设置成功");
        // head is parsed as a decimal integer, so a non-numeric value would throw here instead of
        // failing the comparison.
        assertTrue(Integer.parseInt((String) field(rider("10001"), "head")) > 1006);
    }

    @Test
    public void changePhoneChecksTheOldNumberThenSetsTheNewOne() throws Exception {
        UserInfoAty info = userInfo();
        ChangePhoneOldAty old = open(info, R.id.user_info_change_phone, ChangePhoneOldAty.class);
        assertEquals("13800000001", text(old, R.id.c_p_n_phone));
        click(old, R.id.c_p_n_get_code);
        // The get-code button turns disabled once the request is handled; only then is the code
        // read from the backend.
        await(() -> !old.findViewById(R.id.c_p_n_get_code).isEnabled());
        // The code is looked up for this phone under the purpose key bindNewAccount, the same key
        // used for the new number below.
        type(old, R.id.c_p_n_code, backend.smsCode("13800000001", "bindNewAccount"));
        click(old, R.id.next_fbtn);
        // awaitNext is used because the new-number screen starts only after the verification
        // response arrives.
        ChangePhoneAty change = awaitNext(old, ChangePhoneAty.class);
        type(change, R.id.c_p_n_new_phone, "13900000001");
        click(change, R.id.c_p_n_new_get_code);
        await(() -> !change.findViewById(R.id.c_p_n_new_get_code).isEnabled());
        type(change, R.id.c_p_n_new_code, backend.smsCode("13900000001", "bindNewAccount"));
        click(change, R.id.c_p_n_sure);
        awaitToast("手机号修改成功");
        idleFor(1000);
        // Success finishes both the new-number screen and the old-number screen beneath it.
        assertTrue(change.isFinishing() && old.isFinishing());
        assertEquals("13900000001", field(rider("10001"), "account"));
        // A freshly opened profile must show the new number, proving the change reached the user
        // data the screen reads.
        UserInfoAty again = open(main.get(), R.id.mine_shop_cover_click, UserInfoAty.class);
        await(() -> "13900000001".equals(text(again, R.id.user_info_phone)));
    }

    @Test
    public void loginPasswordNeedsTheOldOne() throws Exception {
        EditLoginPswAty edit = open(userInfo(), R.id.user_info_login_psw, EditLoginPswAty.class);
        type(edit, R.id.password_old, "111111");
        type(edit, R.id.password_new, "654321");
        type(edit, R.id.password_again, "654321");
        click(edit, R.id.password_save);
        awaitToast("原密码错误");
        // The clock is advanced so that a delayed finish would have happened; the screen must
        // still be open after the error toast.
        idleFor(1000);
        assertFalse(edit.isFinishing());
        // Only the old password is retyped; the new and repeated values entered above stay in
        // place.
        type(edit, R.id.password_old, "123456");
        click(edit, R.id.password_save);
        awaitToast("密码修改成功");
        idleFor(1000);
        assertTrue(edit.isFinishing());
        // The backend value is compared directly with the new password typed above.
        assertEquals("654321", field(rider("10001"), "password"));
    }

    @Test
    public void securityPasswordNeedsTheOldOne() throws Exception {
        SecurityPswAty security = open(userInfo(), R.id.user_info_security_psw, SecurityPswAty.class);
        type(security, R.id.security_old, "000000");
        type(security, R.id.security_new, "123123");
        type(security, R.id.security_repeat, "123123");
        click(security, R.id.security_save);
        awaitToast("原提现密码错误");
        idleFor(1000);
        assertFalse(security.isFinishing());
        // As in the login test, only the old withdrawal password is corrected and the new values
        // are kept.
        type(security, R.id.security_old, "666666");
        click(security, R.id.security_save);
        awaitToast("提现密码设置成功");
        idleFor(1000);
        assertTrue(security.isFinishing());
        assertEquals("123123", field(rider("10001"), "safeword"));
    }
}
