package com.example.lib_base.user;

import android.content.Context;

/**
 * Stand-in for the account service: no account server is reached, so every user is a non-member.
 * Only a test may call setMember.
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private RefreshUserListener listener;
    private boolean member;

    public interface RefreshUserListener {
        void refreshSuccess(int code, Boolean response);
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public void setRefreshUserListener(RefreshUserListener listener) {
        this.listener = listener;
    }

    public void refreshUserInfo(Context context, boolean silent) {
        if (listener != null) {
            listener.refreshSuccess(0, member);
        }
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }
}
