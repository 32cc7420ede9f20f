// vivo union SDK stand-in: a signed order.
package com.vivo.unionsdk.open;

import java.util.TreeMap;

public class VivoPayInfo extends TreeMap<String, String> {
}
