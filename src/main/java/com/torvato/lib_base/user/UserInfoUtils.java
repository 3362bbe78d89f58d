/*
 * Eagerly created single holder of the current user. Being logged in means the entity is non-null,
 * so setting null logs out and getUserInfoEntity then returns null.
 */
package com.torvato.lib_base.user;

/**
 * 当前登录用户，默认未登录
 */
public class UserInfoUtils {
    private static final UserInfoUtils instance = new UserInfoUtils();
    private UserInfoEntity userInfoEntity;

    public static UserInfoUtils getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return userInfoEntity != null;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }
}
