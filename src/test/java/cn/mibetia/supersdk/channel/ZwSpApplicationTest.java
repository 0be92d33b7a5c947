/*
 * Robolectric tests of ZwSpApplication start-up. Each test runs onCreate on the test application.
 * With both ids set, the test checks that ThreadUtils receives the context and that GDTAction logs
 * START_APP; when the key is removed or the app id is empty, the tests check that nothing is
 * logged. setMeta edits the shadow package data that ConfigReader reads, and setUp clears
 * GDTAction's log so each test sees only its own actions.
 */
package cn.mibetia.supersdk.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.qq.gdt.action.GDTAction;
import com.vallavik.core.common.ThreadUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ZwSpApplicationTest {

    private ZwSpApplication app;

    @Before
    public void setUp() {
        // Robolectric creates the application named in the manifest; the cast requires it to be
        // ZwSpApplication.
        app = (ZwSpApplication) RuntimeEnvironment.getApplication();
        // Clears actions logged by earlier tests and by the start-up call Robolectric already
        // made, so each assertion counts only the onCreate that the test calls itself.
        GDTAction.reset();
    }

    /** Sets (or with null removes) a meta-data value where ConfigReader reads it. */
    private void setMeta(String key, String value) {
        ApplicationInfo info = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // Removing the key makes ConfigReader.getString return null for it, while putString stores
        // the value as text, the same form ConfigReader returns.
        if (value == null) {
            info.metaData.remove(key);
        } else {
            info.metaData.putString(key, value);
        }
    }

    @Test
    public void startWithBothIdsInitialisesTrackerAndLogsStartApp() {
        // This is the second onCreate call on the application; only the actions it logs remain
        // after setUp.
        app.onCreate();
        assertSame(app, ThreadUtils.getContext());
        assertEquals(Collections.singletonList("START_APP"), GDTAction.getLoggedActions());
    }

    @Test
    public void startWithoutKeyLogsNothing() {
        setMeta("GDT_ADV_APPKEY", null);
        app.onCreate();
        assertTrue(GDTAction.getLoggedActions().isEmpty());
    }

    @Test
    public void startWithEmptyAppIdLogsNothing() {
        setMeta("GDT_ADV_APPID", "");
        app.onCreate();
        assertTrue(GDTAction.getLoggedActions().isEmpty());
    }
}
