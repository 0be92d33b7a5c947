package cn.mibetia.supersdk.open;

/**
 * onCompleted gets the server id first and the role id second, as the parameter docs say.
 */
public interface SuperRewardListener {

    /**
     * @param extra 服务器 Id
     * @param key   角色 Id
     */
    void onCompleted(String extra, String key);

    void onFail(String msg);
}
