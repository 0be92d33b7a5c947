package cn.mibetia.supersdk.open;

/**
 * SuperPlatform.logout always calls onGamePopExitDialog, and nothing there calls onGameExit.
 */
public interface SuperLogoutListener {

    /**
     * SDK 已确认退出，游戏直接退出
     */
    void onGameExit();

    /**
     * SDK 没有自己的退出框，由游戏弹出
     */
    void onGamePopExitDialog();
}
