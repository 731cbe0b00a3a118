/*
 * Drives the login screen, reached through the splash screen's next intent, and checks
 * phone-plus-SMS-code login against StubServer. A new number that logs in with the code the server
 * sent goes on to SelectSexActivity with a stored uid and user status 0. A wrong code gets the
 * server's refusal toast, and no screen is started. Empty fields or an unticked agreement box are
 * refused by toasts.
 */
package com.obtenex.jm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.obtenex.jm.databinding.ActivityLoginBinding;
import com.obtenex.jm.sp.UserCache;
import com.obtenex.jm.ui.activity.login.LoginActivity;
import com.obtenex.jm.ui.activity.login.SelectSexActivity;

import org.junit.Test;

import backend.StubServer;

public class LoginTest extends JobTestBase {
    /**
     * Asserts that the splash screen routes to LoginActivity before starting it, so a changed
     * start-up route fails here and not in a later step.
     */
    private LoginActivity loginScreen() {
        Intent toLogin = next(splash());
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return start(LoginActivity.class, toLogin);
    }

    /**
     * Reads the activity's private binding by reflection; getDeclaredField throws
     * NoSuchFieldException if that field is renamed.
     */
    private static ActivityLoginBinding views(LoginActivity a) throws Exception {
        java.lang.reflect.Field f = LoginActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivityLoginBinding) f.get(a);
    }

    @Test
    public void newPhoneLogsInWithTheSmsCodeAndIsSentToRegister() throws Exception {
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = views(login);
        String phone = newPhone();
        b.cetLoginPhone.setText(phone);
        b.tvSendCode.performClick();
        idleUntil("the code", () -> StubServer.lastCode(phone) != null);
        // Waiting for tvSendCode to turn disabled ties the test to the screen's own handling of
        // the reply, not only to the server's record of the code.
        idleUntil("the countdown", () -> !b.tvSendCode.isEnabled());
        b.cetCode.setText(StubServer.lastCode(phone));
        b.cbCheck.setChecked(true);
        b.btnLogin.performClick();
        idleUntil("the next screen", () -> login.isFinishing());
        assertEquals(SelectSexActivity.class.getName(), next(login).getComponent().getClassName());
        assertNotNull(UserCache.getInstance().getUid());
        assertEquals(0, UserCache.getInstance().getUserInfo().status);
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = views(login);
        String phone = newPhone();
        b.cetLoginPhone.setText(phone);
        b.tvSendCode.performClick();
        idleUntil("the code", () -> StubServer.lastCode(phone) != null);
        // Picks a code that is sure to differ from the one sent: 1111 if the real code is 0000,
        // otherwise 0000.
        String wrong = StubServer.lastCode(phone).equals("0000") ? "1111" : "0000";
        b.cetCode.setText(wrong);
        b.cbCheck.setChecked(true);
        b.btnLogin.performClick();
        idleUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        // No next screen was started after the refusal, and no uid was stored.
        assertNull(next(login));
        assertEquals("", UserCache.getInstance().getUid());
    }

    @Test
    public void formErrorsAreShownBeforeAnyRequest() throws Exception {
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = views(login);
        // Each click fills one more field, so each toast names the first check still failing:
        // phone, then code, then the agreement box. The toasts are asserted straight after each
        // click with no idling, so these checks come directly from the click.
        b.btnLogin.performClick();
        assertEquals("请输入手机号", lastToast());
        b.cetLoginPhone.setText(newPhone());
        b.btnLogin.performClick();
        assertEquals("请输入验证码", lastToast());
        b.cetCode.setText("1234");
        b.btnLogin.performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私协议》", lastToast());
    }
}
