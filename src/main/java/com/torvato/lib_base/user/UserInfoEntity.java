/*
 * Immutable record of a logged-in user: id, phone and member flag are fixed at construction, and
 * isMember is the flag MemberUtils checks.
 */
package com.torvato.lib_base.user;

/**
 * 登录用户信息
 */
public class UserInfoEntity {
    private final String id;
    private final String phone;
    private final boolean member;

    public UserInfoEntity(String id, String phone, boolean member) {
        this.id = id;
        this.phone = phone;
        this.member = member;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isMember() {
        return member;
    }
}
