/*
 * Robolectric tests drive VivoLogi against the stub SDK, whose static result codes and fixed uid
 * "10001" pick each branch, and check toasts and log lines.
 */
package talravo.smsPack;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VivoLogiTest {

    @Before
    public void start() {
        // Static state lives across tests, so uid and both codes are reset before each new
        // activity.
        VivoLogi.mUid = "";
        VivoUnionHelper.payCode = VivoUnionHelper.queryCode = -1;
        Robolectric.setupActivity(SDKHelper.class);
    }

    private static void pay(int smsID, String toast, String log) {
        ShadowLog.clear();
        VivoLogi.mUid = "10001";
        VivoLogi.setPay(smsID);
        assertEquals(toast, getTextOfLatestToast());
        // Logs were cleared first, so entry 0 is this payment's callback.
        assertEquals(log + smsID, getLogsForTag("SDKHelper").get(0).msg);
    }

    @Test
    public void startInitialisesSdk() {
        assertEquals(Robolectric.setupActivity(SDKHelper.class), SDKHelper.instance);
        assertEquals(SDKHelper.Vivo_APP_ID, VivoUnionSDK.appId);
    }

    @Test
    public void loginKeepsUid() {
        VivoLogi.Login();
        ShadowLooper.idleMainLooper();
        assertEquals("10001", VivoLogi.mUid);
        assertEquals("登录成功", getTextOfLatestToast());
    }

    @Test
    public void payHandsResultToGame() {
        // Default payCode -1 is reported as a cancel.
        pay(0, "取消支付", "PayFailure ");
        VivoUnionHelper.payCode = 0;
        pay(1, "支付成功", "PaySuccess ");
        // One log means only the successful pay sent the completion notice.
        assertEquals(1, getLogsForTag("VivoUnionHelper").size());
        VivoUnionHelper.payCode = -7;
        pay(1, "支付失败", "PayFailure ");
        VivoUnionHelper.payCode = -100;
        VivoUnionHelper.queryCode = 0;
        // An unknown pay code makes VivoLogi query the order, and query code 0 counts as success.
        pay(1, "未知状态，请查询订单", "PaySuccess ");
        VivoLogi.setPay(-1);
        VivoLogi.setPay(2);
        // Logs still hold the ID-1 entry, so IDs -1 and 2 added none.
        assertEquals(1, getLogsForTag("SDKHelper").size());
        VivoLogi.mUid = "";
        VivoLogi.setPay(0);
        assertEquals("请先登录vivo帐号", getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        // Paying without a uid starts login, which fills uid once the main looper runs.
        assertEquals("10001", VivoLogi.mUid);
    }

    @Test
    public void exitCancelKeepsRunning() {
        VivoLogi.Out();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SDKHelper.instance.isFinishing());
    }
}
