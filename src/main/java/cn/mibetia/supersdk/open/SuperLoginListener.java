/*
 * Login outcomes; SuperPlatform.switchAccount reuses this listener and reports switch failures
 * through onLoginFail.
 */
package cn.mibetia.supersdk.open;

public interface SuperLoginListener {

    void onLoginSuccess(SuperLogin userinfo);

    void onLoginFail(String msg);

    void onLoginCancel();

    /**
     * 切换账号时关闭了登录界面：游戏应回到自己的登录入口
     */
    void onNoticeGameToSwitchAccount();

    void onSwitchAccountSuccess(SuperLogin userinfo);
}
