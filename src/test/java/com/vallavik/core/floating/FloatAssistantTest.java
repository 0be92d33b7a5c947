/*
 * Drives the floating assistant through FloatManager on a Robolectric activity. The tests show the
 * icon window, tap and drag it, open its menu, hide it by dropping it on the hide area, and
 * restore it with accelerometer flips. Helpers find the float's windows in the shadow window
 * manager and compare icon drawables, and each touch or flip idles the main looper so posted work
 * has run before any assertion. setUp replaces the FloatManager instance and adds a fake
 * accelerometer, so each test starts from a new manager with an unbound, unverified user.
 */
package com.vallavik.core.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vallavik.core.activity.VerifyIdActivity;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.ExecutorHolder;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.manager.ConfigLoader;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.open.SimpleCallback;
import com.vallavik.testutil.TestEnv;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class FloatAssistantTest {

    private Activity activity;
    private Sensor accelerometer;

    @Before
    public void setUp() throws Exception {
        // Clears FloatManager's static instance by reflection so getInstance builds a new manager
        // instead of reusing one that holds windows from the previous test.
        java.lang.reflect.Field f = FloatManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // The shadow sensor manager gets an accelerometer so that flip has a sensor to send
        // readings from.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).addSensor(accelerometer);
        // Not bound to a phone and not verified, so both menu items start with red points.
        setUser(false, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // a tip still fading out ends on the destroyed view
        FloatManager.getInstance().destroy();
        TestEnv.idle();
    }

    /**
     * The id, session and name are fixed; only the phone-binding and verification flags vary
     * between calls.
     */
    private static void setUser(boolean bound, boolean auth) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        GlobalDataManager.getInstance().getGlobalData(app).setUser(new UserData(new JSONObject()
                .put("userid", 7).put("sessionid", "S7").put("username", "u7").put("bindphone", bound).put("auth", auth)));
    }

    private SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Windows added for this test's activity. */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        // The shadow window manager keeps views from every activity; filtering by context keeps
        // out windows of earlier activities, such as the one replaced by the second setUp.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.getContext() == activity) {
                views.add(v);
            }
        }
        return views;
    }

    /** The float's container: the window holding the icon view. */
    private View container() {
        for (View v : windows()) {
            if (ResourceUtils.findViewByName(v, "my_host_float_main_iv") != null) {
                return v;
            }
        }
        return null;
    }

    private ImageView icon() {
        return (ImageView) ResourceUtils.findViewByName(container(), "my_host_float_main_iv");
    }

    private boolean iconIs(String drawable) {
        // Drawables from the same resource share one ConstantState, so comparing them by identity
        // tells which resource the icon shows.
        return icon().getDrawable().getConstantState() == ResourceUtils.getDrawable(activity, drawable).getConstantState();
    }

    private View showFloat() {
        // The float appears only after an asynchronous config load, so this polls until the
        // container exists and is visible.
        FloatManager.getInstance().showFloat(activity, null);
        TestEnv.await(() -> container() != null && container().getVisibility() == View.VISIBLE);
        return container();
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with meta state 0.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        icon().dispatchTouchEvent(e);
        e.recycle();
        // Idling runs work posted by the touch handling, such as window moves or opening the menu.
        TestEnv.idle();
    }

    private void drag(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_MOVE, x, y); // the window is laid out at its new place after the first move
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private int floatX() {
        return ((WindowManager.LayoutParams) container().getLayoutParams()).x;
    }

    private void flip(float... zs) {
        for (float z : zs) {
            // Each value goes out as ten identical readings with gravity along z: positive for
            // face up, negative for face down.
            for (int i = 0; i < 10; i++) {
                shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(accelerometer).setValues(new float[]{0, 0, z}).setTimestamp(1).build());
            }
        }
        TestEnv.idle();
    }

    private ListView menuList() {
        for (View v : windows()) {
            View list = ResourceUtils.findViewByName(v, "my_host_float_list_view");
            // isShown skips a menu that exists but is hidden.
            if (list != null && list.isShown()) {
                return (ListView) list;
            }
        }
        return null;
    }

    @Test
    public void showsIconAndMenuForCurrentUserAndOpensItemScreen() {
        showFloat();
        // With open tasks the icon uses the left-side marked drawable, and the float starts at x
        // 0.
        assertTrue(iconIs("my_float_small_left_mark"));
        assertFalse(iconIs("my_float_small_left_normal"));
        assertEquals(0, floatX());

        // A down and an up at the same point with no move count as a tap and open the menu.
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        ListView list = menuList();
        assertNotNull(list);
        View menu = list.getRootView();
        // With the float on the left edge only the right close button shows; the drag test checks
        // the mirror case.
        assertEquals(View.GONE, ResourceUtils.findViewByName(menu, "my_host_float_close_btn_left").getVisibility());
        assertEquals(View.VISIBLE, ResourceUtils.findViewByName(menu, "my_host_float_close_btn_right").getVisibility());
        FloatItem bind = (FloatItem) list.getAdapter().getItem(0);
        FloatItem verify = (FloatItem) list.getAdapter().getItem(1);
        assertEquals("绑定手机", bind.getName());
        assertEquals("实名认证", verify.getName());
        // Item 0 is phone binding and item 1 identity verification, both flagged because setUp's
        // user has neither.
        assertTrue(bind.isShowRedPoint() && verify.isShowRedPoint());

        // Clicking position 1 starts VerifyIdActivity, read back from the application's
        // started-activity queue.
        list.performItemClick(list.getChildAt(1), 1, 1);
        TestEnv.idle();
        assertEquals(VerifyIdActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dragSnapsToEdgeAndDropOnHideAreaHidesUntilFlippedDownThenUp() {
        showFloat();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        // Released near the bottom-right corner, the float snaps to x equal to the screen width.
        drag(w - 40, h - 60);
        assertEquals(w, floatX());
        // After three seconds of main-looper time the icon shows the right-side marked drawable.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(iconIs("my_float_small_right_mark"));
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        View menu = menuList().getRootView();
        assertEquals(View.VISIBLE, ResourceUtils.findViewByName(menu, "my_host_float_close_btn_left").getVisibility());
        assertEquals(View.GONE, ResourceUtils.findViewByName(menu, "my_host_float_close_btn_right").getVisibility());

        View area = null;
        for (View v : windows()) {
            // The hide area is the window whose text is the hide-float tip string.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(ResourceUtils.getString(activity, "my_hide_float_tip"))) {
                area = v;
            }
        }
        int[] at = new int[2];
        area.getLocationOnScreen(at);
        // Dropping 20 pixels right of and below the hide area's top-left corner hides the float.
        drag(at[0] + 20, at[1] + 20);
        assertTrue(FloatManager.getInstance().isHidden());
        assertTrue(container() == null || !container().isShown());
        // While hidden, another showFloat keeps it hidden; only the flip sequence brings it back.
        FloatManager.getInstance().showFloat(activity, null);
        TestEnv.idle();
        assertTrue(container() == null || !container().isShown());

        flip(9.8f);          // face up only: nothing
        assertTrue(FloatManager.getInstance().isHidden());
        flip(-9.8f);         // face down: still hidden
        assertTrue(FloatManager.getInstance().isHidden());
        flip(9.8f);          // and up again: restored
        assertFalse(FloatManager.getInstance().isHidden());
        assertEquals(View.VISIBLE, container().getVisibility());
    }

    @Test
    public void showTwiceBeforeTheLoadLeavesOneWindow() {
        // The first call is still loading when the second starts; once the executor is idle and
        // posted work has run, only one window holds the icon.
        FloatManager.getInstance().showFloat(activity, null);
        showFloat();
        TestEnv.await(() -> ((ThreadPoolExecutor) ExecutorHolder.getExecutor()).getActiveCount() == 0);
        TestEnv.idle();
        int floats = 0;
        for (View v : windows()) {
            floats += ResourceUtils.findViewByName(v, "my_host_float_main_iv") != null ? 1 : 0;
        }
        assertEquals(1, floats);
    }

    @Test
    public void tipShowsOnlyTheFirstTime() throws Exception {
        View container = showFloat();
        TestEnv.idle();
        // The first show adds a tip view to the container, and four seconds later it has been
        // removed.
        assertNotNull(ResourceUtils.findViewByName(container, "my_tip_tv"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(ResourceUtils.findViewByName(container(), "my_tip_tv"));

        setUp(); // a new FloatManager and activity: loads the config again
        container = showFloat();
        TestEnv.idle();
        // The tip stays away on the second show because its shown state outlives the manager and
        // the activity.
        assertNull(ResourceUtils.findViewByName(container, "my_tip_tv"));
    }

    @Test
    public void hideShowUpdateStatusAndDestroy() {
        // Marks the tip as already shown so this test adds no tip view.
        ConfigLoader.markTipShown(true);
        showFloat();
        FloatManager.getInstance().hide();
        TestEnv.idle();
        // hide keeps the window but sets it GONE; the next showFloat makes it visible again.
        assertEquals(View.GONE, container().getVisibility());
        showFloat();

        FloatWindowStatus status = new FloatWindowStatus();
        // Only the verify item's id is marked, so the icon switches to the normal drawable and
        // only item 1 keeps its red point.
        status.setMarkedItemIds(new ArrayList<>(Arrays.asList(ConfigLoader.ITEM_VERIFY_ID)));
        FloatManager.getInstance().updateStatus(status);
        TestEnv.idle();
        assertTrue(iconIs("my_float_small_left_normal"));
        touch(MotionEvent.ACTION_DOWN, 5, 5);
        touch(MotionEvent.ACTION_UP, 5, 5);
        ListView list = menuList();
        assertFalse(((FloatItem) list.getAdapter().getItem(0)).isShowRedPoint());
        assertTrue(((FloatItem) list.getAdapter().getItem(1)).isShowRedPoint());

        FloatManager.getInstance().destroy();
        TestEnv.idle();
        // destroy removes the window, so no container is found.
        assertNull(container());
    }

    @Test
    public void redPointsOnlyForOpenTasks() throws Exception {
        final FloatConfigResult[] got = new FloatConfigResult[1];
        SimpleCallback<FloatConfigResult> cb = new SimpleCallback<FloatConfigResult>() {
            @Override
            public void callback(FloatConfigResult data) {
                got[0] = data;
            }
        };
        Context app = RuntimeEnvironment.getApplication();
        // Each assertion right after loadFloatConfig relies on the callback having run before the
        // call returns.
        ConfigLoader.loadFloatConfig(app, cb);
        // Unbound and unverified marks ids 1 and 2; binding the phone drops 1 and the first item's
        // red point; verifying as well leaves the list empty and the status unmarked.
        assertEquals(Arrays.asList(1, 2), got[0].getStatus().getMarkedItemIds());
        setUser(true, false);
        ConfigLoader.loadFloatConfig(app, cb);
        assertEquals(Arrays.asList(2), got[0].getStatus().getMarkedItemIds());
        assertTrue(got[0].getStatus().isMarked());
        assertFalse(got[0].getItems().get(0).isShowRedPoint());
        setUser(true, true);
        ConfigLoader.loadFloatConfig(app, cb);
        assertTrue(got[0].getStatus().getMarkedItemIds().isEmpty());
        assertFalse(got[0].getStatus().isMarked());
    }
}
