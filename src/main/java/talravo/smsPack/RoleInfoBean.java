/*
 * Holds the buyer's role details; each non-empty public String field becomes a pay-info entry
 * named after the field, so renaming a field renames its key.
 */
package talravo.smsPack;

public class RoleInfoBean {

    public String balance, vipLevel, roleLevel, party, roleId, roleName, serverName;

    public RoleInfoBean(String balance, String vipLevel, String roleLevel, String party, String roleId, String roleName, String serverName) {
        this.balance = balance;
        this.vipLevel = vipLevel;
        this.roleLevel = roleLevel;
        this.party = party;
        this.roleId = roleId;
        this.roleName = roleName;
        this.serverName = serverName;
    }
}
