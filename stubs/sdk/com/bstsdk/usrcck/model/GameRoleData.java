// Stand-in for the channel SDK, which no registry serves: only the members this project calls.
package com.bstsdk.usrcck.model;

import org.json.JSONException;
import org.json.JSONObject;

/** The role the game reports; toString gives its fields as JSON. */
public class GameRoleData {
    private final JSONObject fields = new JSONObject();

    private void put(String key, String value) {
        try {
            fields.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setServerId(String serverId) {
        put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        put("serverName", serverName);
    }

    public void setRoleId(String roleId) {
        put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        put("roleName", roleName);
    }

    public void setRoleLevel(String roleLevel) {
        put("roleLevel", roleLevel);
    }

    public void setRoleBalance(String roleBalance) {
        put("roleBalance", roleBalance);
    }

    public void setPartyRoleId(String partyRoleId) {
        put("partyRoleId", partyRoleId);
    }

    public void setRolePower(String rolePower) {
        put("rolePower", rolePower);
    }

    public void setVipLevel(String vipLevel) {
        put("vipLevel", vipLevel);
    }

    public void setRoleGender(String roleGender) {
        put("roleGender", roleGender);
    }

    public void setPartyName(String partyName) {
        put("partyName", partyName);
    }

    public void setProfessionId(String professionId) {
        put("professionId", professionId);
    }

    public void setProfession(String profession) {
        put("profession", profession);
    }

    public void setFriendList(String friendList) {
        put("friendList", friendList);
    }

    public void setEventName(String eventName) {
        put("eventName", eventName);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
