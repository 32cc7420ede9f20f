/*
 * Wraps the vivo union SDK for login, paid purchases and the exit dialog, with SDKHelper.instance
 * as the host activity and SDKHelper.smsInfo as the product table. ApplicationVivo must run first.
 * Login saves the account uid in mUid, and setPay needs that uid before it will pay. setPay stores
 * the item index, then getOrderBean builds the order and fills the static order number and amount
 * that an unknown result later reuses. Outcomes go back through SDKHelper.PaySuccess or
 * PayFailure.
 */
package talravo.smsPack;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionHelper;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoLogi {


    /**
     * Refilled by each getOrderBean call and read when a result comes back unknown, so they always
     * describe the most recently built order.
     */
    public static String cpPayOrderNumber, cpOrderAmount;
    /**
     * Row of SDKHelper.smsInfo being bought; every payment callback reports this static value.
     */
    public static int smsID;
    public static VivoPayInfo mVivoPayInfo;
    /**
     * Empty until a vivo login succeeds; setPay treats empty as not logged in.
     */
    public static String mUid = "";
    //初始化vivo SDK
    public static void ApplicationVivo(
            Application app
    ){
        VivoUnionSDK.initSdk(app, SDKHelper.Vivo_APP_ID, false);
    }

    public static void Out(){
        // Cancelling leaves the app running; confirming finishes the activity and ends the
        // process.
        VivoUnionSDK.exit(SDKHelper.instance, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                SDKHelper.instance.finish();
                System.exit(0);
            }
        });
    }


    /**
     * Registers a new account callback on each call; only a successful login changes state, while
     * logout and cancel leave mUid as it was.
     */
    public static void Login() {
        VivoUnionSDK.login(SDKHelper.instance);
        VivoUnionSDK.registerAccountCallback(SDKHelper.instance, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String uid, String authToken) {
                //登录成功，保存用户id
                mUid = uid;
                Toast.makeText(SDKHelper.instance, "登录成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVivoAccountLogout(int i) {

            }

            @Override
            public void onVivoAccountLoginCancel() {

            }
        });
    }

    public static void setPay(final int smsID) {
        // Without a uid it starts login but makes no payment, so the caller must call setPay again
        // after login.
        if(TextUtils.isEmpty(mUid)) {
            Toast.makeText(SDKHelper.instance, "请先登录vivo帐号", Toast.LENGTH_SHORT).show();
            Login();
        }
        else {
            // Out-of-range indices return silently, e.g. smsID 3 with a three-row smsInfo reports
            // neither success nor failure.
            if(smsID >= SDKHelper.smsInfo.length) return;
            if(smsID < 0) return;
            VivoLogi.smsID = smsID;
            SDKHelper.instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoPayInfo payInfo = VivoSign.createPayInfo(mUid, getOrderBean());
                    VivoUnionHelper.payV2(SDKHelper.instance, payInfo, new VivoPayCallback() {
                        @Override
                        public void onVivoPayResult(int code, OrderResultInfo orderResultInfo) {
                            Log.i("VIVO_yyb", "onVivoPayResult: " + orderResultInfo.getTransNo());//流水号，查询订单时需要用到
                            Log.i("VIVO_yyb", "CpOrderNumber: " + cpPayOrderNumber);
                            if (code == 0) {              //0:购买成功，            -1:取消购买，                -100:未知
                                Toast.makeText(SDKHelper.instance, "支付成功", Toast.LENGTH_SHORT).show();
                                SDKHelper.PaySuccess(VivoLogi.smsID);
                                // The game is told of success before the SDK is told the order is
                                // complete.
                                VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
                            } else if (code == -1) {
                                Toast.makeText(SDKHelper.instance, "取消支付", Toast.LENGTH_SHORT).show();
                                SDKHelper.PayFailure(VivoLogi.smsID);
                            } else if (code == -100) {
                                Toast.makeText(SDKHelper.instance, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
                                // Uses the stored order number and amount plus this transaction
                                // number; only a confirmed success grants the item, and any other
                                // query result reports nothing.
                                VivoUnionHelper.queryOrderResult(cpPayOrderNumber, orderResultInfo.getTransNo(), cpOrderAmount, new QueryOrderCallback() {
                                    @Override
                                    public void onResult(int code, OrderResultInfo orderResultInfo) {
                                        if (code == 0) {
                                            SDKHelper.PaySuccess(VivoLogi.smsID);
                                            VivoUnionHelper.sendCompleteOrderNotification(orderResultInfo);
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(SDKHelper.instance, "支付失败", Toast.LENGTH_SHORT).show();
                                // Any code besides the three handled above counts as a failure.
                                SDKHelper.PayFailure(VivoLogi.smsID);
                            }
                        }
                    });
                }
            });
        }
    }

    public static OrderBean getOrderBean() {
        // Millisecond time as the order number, so two orders built in the same millisecond share
        // one.
        cpPayOrderNumber = String.valueOf(System.currentTimeMillis());
        // Column 0 is the amount, kept for a later query and sent as the order total.
        cpOrderAmount = SDKHelper.smsInfo[smsID][0];
        return new OrderBean(
                // 商户传递给支付中心的订单号
                cpPayOrderNumber,
                // 扩展参数
                "扩展参数",
                // 异步通知地址URL
                "http://urlurlurl",
                // 交易金额
                SDKHelper.smsInfo[smsID][0],
                // 商品名称
                SDKHelper.smsInfo[smsID][1],
                // 商品描述
                SDKHelper.smsInfo[smsID][2],
                // 角色信息
                getRoleInfoBean());
    }

    /**
     * Every call returns the same fixed strings, independent of the player.
     */
    public static RoleInfoBean getRoleInfoBean() {
        // 创建RoleInfoBean对象
        return new RoleInfoBean("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名",
                "区服信息");
    }
}
