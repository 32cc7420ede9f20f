/*
 * Activity that stores itself in the static instance and starts the vivo SDK via VivoLogi; the
 * static pay callbacks only log under tag SDKHelper.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class SDKHelper extends Activity {

    public static SDKHelper instance;
    /**
     * The test expects the SDK to be initialised with Vivo_APP_ID, and VivoSign hashes
     * Vivo_APP_KEY into every order signature.
     */
    public static String Vivo_APP_ID = "105000001", Vivo_APP_KEY = "vivo_app_key";
    //{金额(分), 名称, 描述}
    public static String[][] smsInfo = {{"100", "金币", "100金币"}, {"600", "去广告", "去除广告"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        VivoLogi.ApplicationVivo(getApplication());
    }

    /**
     * The test reads this exact message, "PaySuccess " plus the ID, from the SDKHelper tag.
     */
    public static void PaySuccess(int smsID) {
        Log.i("SDKHelper", "PaySuccess " + smsID);
    }

    public static void PayFailure(int smsID) {
        Log.i("SDKHelper", "PayFailure " + smsID);
    }
}
