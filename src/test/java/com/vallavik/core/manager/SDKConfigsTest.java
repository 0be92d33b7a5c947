/*
 * Robolectric tests of SDKConfigs.load, which reads its settings from the app's manifest meta-data
 * and caches them. The static instance is nulled by reflection before each test, so every test
 * starts with a first load. A meta-data change made after that first load is not seen, because
 * later loads return the same cached object.
 */
package com.vallavik.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SDKConfigsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetEarlierLoad() throws Exception {
        Field instance = SDKConfigs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void loadReadsManifestValues() {
        SDKConfigs configs = SDKConfigs.load(app);
        assertEquals("2", configs.getOrientation());
        assertEquals("cn.mibetia.supersdk.demo.MainActivity", configs.getMainActivityName());
        assertTrue(configs.isClearWhenExit());
        assertTrue(configs.isShowInitLoading());
        assertFalse(configs.isCheckMsgAsync());
        assertTrue(configs.isEnableFloatHwAcceleration());
        assertFalse(configs.isEnableAutoRegister());
    }

    @Test
    public void laterLoadKeepsFirstValues() {
        SDKConfigs first = SDKConfigs.load(app);
        // The packaged meta-data is changed after the first load; a load that read the manifest
        // again would now see "1".
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("EWAN_SUPERSDK_SCREENORIENTATION", "1");
        SDKConfigs second = SDKConfigs.load(app);
        // The same object comes back, so the cached orientation "2" still holds.
        assertSame(first, second);
        assertEquals("2", second.getOrientation());
    }
}
