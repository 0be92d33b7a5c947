/*
 * Application subclass that runs the host ZWApp setup and then starts GDTAction ad tracking. It
 * reads an app id and key through ConfigReader. It initializes GDTAction and logs a START_APP
 * action only when both values are non-empty.
 */
package cn.mibetia.supersdk.channel;

import android.content.Context;
import android.util.Log;

import com.vallavik.core.util.ConfigReader;
import com.vallavik.core.util.StringUtil;
import com.vallavik.host.ZWApp;
import com.qq.gdt.action.GDTAction;

public class ZwSpApplication extends ZWApp {

    public static String TAG = ZwSpApplication.class.getSimpleName();
    public static boolean gdt_adv_onoff = true;
    @Override
    public void onCreate() {

        Log.i(TAG, "MySpApplication onCreate--- ");
        // The host setup in super.onCreate runs before the tracking setup, so the tracking setup
        // starts only after the base application has finished its own startup.
        super.onCreate();
        init_gdt_adv(this);
    }

    private void init_gdt_adv(Context context){

        Log.i(TAG, "MySpApplication init_gdt_adv in--- ");
        String gdt_appid = ConfigReader.getString(context, "GDT_ADV_APPID");
        String gdt_appkey = ConfigReader.getString(context, "GDT_ADV_APPKEY");

        // Null becomes an empty string here, so the log lines and the emptiness check below never
        // see null, and non-empty values are lowercased before use.
        gdt_appid  = (null == gdt_appid || "" == gdt_appid ) ? "" : gdt_appid.toLowerCase();
        gdt_appkey = (null == gdt_appkey || "" == gdt_appkey ) ? "" : gdt_appkey.toLowerCase();
        Log.i(TAG, "gdt_adv_appid = " + gdt_appid);
        // The key itself is not written to the log
        Log.i(TAG, "gdt_adv_appkey = " + (gdt_appkey.isEmpty() ? "" : "***"));
        // If either value is missing, tracking is skipped: GDTAction is never initialized and
        // START_APP is not logged.
        if(StringUtil.isEmpty(gdt_appid) || StringUtil.isEmpty(gdt_appkey)){
            return;
        }
        else {
            Log.i(TAG, "oncreate tx ads upload !");
            gdt_adv_onoff = true;
            GDTAction.init(context, gdt_appid, gdt_appkey);
            GDTAction.logAction("START_APP");
        }
    }
}
