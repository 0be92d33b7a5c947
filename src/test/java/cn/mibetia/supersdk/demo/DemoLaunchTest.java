/*
 * A single Robolectric run that starts the demo MainActivity with launch extras taken from system
 * properties. It waits for the first toast, prints the server URL, the toast and every visible
 * text on the screen, and then asserts that the toast reports a successful init for the chosen app
 * id. It lets a developer see the demo screen from the command line instead of covering behaviour
 * in depth.
 */
package cn.mibetia.supersdk.demo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the demo app in its host (Robolectric) as a user opens it: the server stand-in up,
 * MainActivity launched with APP_ID/SIGN_KEY/PACKET_ID/DEBUG_MODE (override with -DAPP_ID=… etc.),
 * then prints what the screen shows.
 * {@code mvn -q test -Dtest=DemoLaunchTest -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class DemoLaunchTest {

    @Test
    public void launch() {
        SdkServerStub server = TestEnv.startServer();
        // System properties override the defaults, so -DAPP_ID=2002 makes the expected toast end
        // in "AppId: 2002".
        String appId = System.getProperty("APP_ID", "1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_APP_ID, appId)
                .putExtra(MainActivity.KEY_SIGN_KEY, System.getProperty("SIGN_KEY", "demo_sign_key"))
                .putExtra(MainActivity.KEY_PACKET_ID, System.getProperty("PACKET_ID", "1"))
                .putExtra(MainActivity.KEY_DEBUG_MODE, Integer.getInteger("DEBUG_MODE", 1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits for any toast, which may be a failure toast; the assertion at the end tells the
        // two apart.
        TestEnv.await(() -> ShadowToast.getTextOfLatestToast() != null);

        System.out.println("[server] " + server.getUrl());
        System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        print(main.getWindow().getDecorView());
        // The server is stopped before the assertion, so a failing assertion does not leave it
        // running.
        server.stop();
        assertEquals("Demo:初始化成功！AppId: " + appId, ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        // Returning early on a hidden view also skips its whole subtree, since isShown is false
        // for the children of a hidden parent.
        if (!view.isShown()) {
            return;
        }
        // Empty text views are left out of the printout.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
