/*
 * Route path strings kept as constants, so a screen can be opened by path instead of by class
 * reference. Each path has the form "/group/route/ScreenName", where the first segment is the
 * group shared by one module's screens. A path is only reachable if the same literal appears in
 * the target screen's @Route annotation, as HaqWenAnMainFragment does with its own path.
 */
package com.example.lib_base.route;

public class CommonRoute {

    //    首页
    public static final String COMMON_HOME = "/home/route/HomeActivity";
    /**
     * Both home entries share the home group and differ only in the last segment.
     */
    public static final String COMMON_HOME_TAB = "/home/route/HomeTabActivity";

    //    启动页
    public static final String COMMON_LAUNCHER = "/launcher/route/LauncherActivity";

    //    设置
    public static final String COMMON_SETTING_ACTIVITY = "/setting/route/ModuleSettingMainActivity";
    public static final String COMMON_SETTING_WEB_VIEW = "/setting/route/ModuleSettingWebViewActivity";
    public static final String COMMON_SETTING_REPORT = "/setting/route/ModuleSettingReportActivity";
    /**
     * Routes can point at fragments as well as activities; the string is the same kind in both
     * cases.
     */
    public static final String COMMON_SETTING_FRAGMENT = "/setting/route/ModuleSettingMainFragment";

    //    用户
    public static final String COMMON_USER_INFO_ACTIVITY = "/user/route/ModuleUserInfoActivity";
    public static final String COMMON_USER_LOGIN_ACTIVITY = "/user/route/ModuleUserLoginActivity";
    public static final String COMMON_USER_MEMBER_CENTER_ACTIVITY = "/user/route/ModuleUserMemberCenterActivity";

    //    个性模块
    public static final String HAQ_GE_XING_MAIN_ACTIVITY = "/haqGeXing/route/HaqGeXingMainActivity";
    public static final String HAQ_GE_XING_MAIN_FRAGMENT = "/haqGeXing/route/HaqGeXingMainFragment";
    public static final String HAQ_WEN_AN_FRAGMENT = "/haqGeXing/route/HaqWenAnMainFragment";
    /**
     * Sits in the haqGeXing group although its screen name has a different prefix; the group comes
     * from the first path segment, not from the class name.
     */
    public static final String WX_SHU_FA_MAIN_ACTIVITY = "/haqGeXing/route/WxShuFaMainActivity";

    //    头像列表
    public static final String HAQ_TX_LIST_MAIN_FRAGMENT = "/haqTxList/route/HaqTxListMainFragment";
    public static final String HAQ_TX_LIST_MAIN_ACTIVITY = "/haqTxList/route/HaqTxListMainActivity";
    //    情侣头像
    public static final String HP_LOVE_TOU_XIANG_ACTIVITY = "/haqTxList/route/HpLoveTouXiangActivity";
    //    头像
    public static final String HP_BQ_TOU_XIANG_ACTIVITY = "/haqTxList/route/HpBqTouXiangActivity";
    public static final String HP_QZ_TOU_XIANG_ACTIVITY = "/haqTxList/route/HpQzTouXiangActivity";
    /**
     * The three avatar routes below the comment differ only in their final segment and share the
     * haqTxList group.
     */
    public static final String HP_XS_TOU_XIANG_ACTIVITY = "/haqTxList/route/HpXsTouXiangActivity";

}
