// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String uid, String authToken);

    void onVivoAccountLogout(int i);

    void onVivoAccountLoginCancel();
}
