package com.example.lib_base.member;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.user.UserInfoUtils;

/**
 * Gate for paid functions.
 */
public class MemberUtils {
    public interface ActionInterface {
        void actionListener();
    }

    /**
     * Runs action for a member; anyone else is sent to the member centre and nothing runs.
     */
    public static void checkFuncEnableV2(Context context, int funcId, ActionInterface action) {
        if (UserInfoUtils.getInstance().isMember()) {
            // Runs on the caller's thread before this method returns; after navigating to the
            // member centre, the action is not kept.
            action.actionListener();
        } else {
            ARouter.getInstance().build(CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY).navigation();
        }
    }
}
