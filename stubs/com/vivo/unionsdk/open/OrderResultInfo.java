// vivo union SDK stand-in: a payment's result.
package com.vivo.unionsdk.open;

public interface OrderResultInfo {
    String getTransNo();
}
