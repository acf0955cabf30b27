/*
 * Holds the result of a login: the access token with its type and expires_in value, plus the user
 * info and patrol user objects, all exposed through plain getters and setters.
 */
package com.weldalix.batterystation.android.entity;

import com.weldalix.batterystation.android.http.patrol.entity.PatrolUserBean;

import java.io.Serializable;

/**
 * The class is Serializable, so UserInfo and PatrolUserBean must be serializable too; otherwise
 * writing an instance fails with NotSerializableException.
 */
public class LoginData implements Serializable {

    private String access_token;
    private String token_type;
    private int expires_in;
    private UserInfo userInfo;
    private PatrolUserBean patrolUser;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public PatrolUserBean getPatrolUser() {
        return patrolUser;
    }

    public String getToken_type() {
        return token_type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setPatrolUser(PatrolUserBean patrolUser) {
        this.patrolUser = patrolUser;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
