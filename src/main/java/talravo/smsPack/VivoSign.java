/*
 * Builds a VivoPayInfo holding uid and every non-empty public String field of an order and its
 * role, then adds a signature over those entries; any reflection or hashing exception is rethrown
 * unchecked.
 */
package talravo.smsPack;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;

public class VivoSign {

    //签名：md5(非空参数按名排序 name=value&...&md5(appKey))
    public static VivoPayInfo createPayInfo(String uid, OrderBean order) {
        VivoPayInfo payInfo = new VivoPayInfo();
        payInfo.put("uid", uid);
        String text = "";
        try {
            // A null roleInfoBean fails at getClass and ends as a RuntimeException.
            for (Object bean : new Object[]{order, order.roleInfoBean}) {
                for (Field field : bean.getClass().getFields()) {
                    Object value = field.get(bean);
                    if (value instanceof String && !value.equals("")) payInfo.put(field.getName(), (String) value);
                }
            }
            // Pairs follow the map's key order and each ends with "&", e.g. {orderAmount=100,
            // uid=10001} gives "orderAmount=100&uid=10001&" before md5 of the key is appended.
            for (String name : payInfo.keySet()) text += name + "=" + payInfo.get(name) + "&";
            payInfo.put("signature", md5(text + md5(SDKHelper.Vivo_APP_KEY)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return payInfo;
    }

    private static String md5(String text) throws Exception {
        // Signum 1 keeps the digest positive, and %032x pads any leading zero nibbles so the hash
        // is always 32 hex digits.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
    }
}
