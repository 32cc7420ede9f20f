/*
 * Holds one order's values as public fields; VivoSign reads every non-empty public String field
 * here by reflection and keys it by field name.
 */
package talravo.smsPack;

public class OrderBean {

    public String cpOrderNumber, extInfo, notifyUrl, orderAmount, productName, productDesc;
    /**
     * Not a String, so VivoSign skips it as a key and reads the role's own fields separately.
     */
    public RoleInfoBean roleInfoBean;

    public OrderBean(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, RoleInfoBean roleInfoBean) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfoBean = roleInfoBean;
    }
}
