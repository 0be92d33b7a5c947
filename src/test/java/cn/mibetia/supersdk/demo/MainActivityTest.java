/*
 * Robolectric end-to-end tests that press the demo MainActivity's buttons and follow each flow
 * through SuperPlatform, the SDK screens and a local test server. They assert on toasts, visible
 * views, dialog text, the float window and the requests the server recorded under each protocol
 * code. setUp clears the global user and config data and the singletons' static instance fields,
 * so every test starts from an SDK that is not initialised; tearDown destroys the float and stops
 * the server. Most tests start with login or launchAndInit, because the later flows need an
 * initialised or logged-in session.
 */
package cn.mibetia.supersdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperPlatform;

import com.smart.sanguo.ewan.R;
import com.vallavik.core.activity.BindPhoneActivity;
import com.vallavik.core.activity.LoginActivity;
import com.vallavik.core.activity.PayActivity;
import com.vallavik.core.activity.VerifyIdActivity;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.floating.FloatManager;
import com.vallavik.core.floating.FloatState;
import com.vallavik.core.manager.SDKConfigs;
import com.vallavik.core.manager.SDKManager;
import com.vallavik.core.util.DeviceInfo;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every button of the demo through SuperPlatform, the core and the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected text of the info view after login; expectedInfo fills the three placeholders with
     * the device code, the isAuth flag and the birthday.
     */
    private static final String USER_INFO = "OAID: OA-1\nUUID: %s\nAppId: 1001\nTpUid: 10001\nMode: 1\n"
            + "OpenId: O10001\nAreaId: 1\nisAuth: %s\nBirthday: %s";

    private SdkServerStub server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestEnv.startServer();
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(RuntimeEnvironment.getApplication());
        globalData.setUser(null);
        globalData.setSdkConfig(null);
        // Setting each class's static instance field to null forces fresh singletons; renaming any
        // of those fields would make setStaticField fail.
        for (Class<?> type : Arrays.asList(SDKManager.class, SuperPlatform.class, FloatManager.class, SDKConfigs.class)) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
        // Stores a fixed OAID, so USER_INFO and the OAID dialog can expect "OA-1".
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("oaid", "OA-1");
    }

    @After
    public void tearDown() {
        // The float is destroyed here because the next setUp drops the FloatManager instance that
        // owns it.
        FloatManager.getInstance().destroy();
        server.stop();
    }

    private static Intent intent(String appId) {
        // Every launch gets SIGN_KEY "key", PACKET_ID "1" and DEBUG_MODE 1; only the app id
        // changes, and an empty app id leads to the init-failure path.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("APP_ID", appId)
                .putExtra("SIGN_KEY", "key").putExtra("PACKET_ID", "1").putExtra("DEBUG_MODE", 1);
    }

    private void launch(String appId) {
        // setup runs create, start, resume and visible, so init begins as part of the launch.
        controller = Robolectric.buildActivity(MainActivity.class, intent(appId)).setup();
        main = controller.get();
    }

    private void launchAndInit() {
        launch("1001");
        awaitToast("Demo:初始化成功！AppId: 1001");
    }

    private static void awaitToast(String text) {
        // Compares only the latest toast, so an earlier matching toast that a newer one has
        // replaced does not count.
        TestEnv.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        TestEnv.idle();
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    private static View byName(Activity activity, String name) {
        return ResourceUtils.findViewByName(activity.getWindow().getDecorView(), name);
    }

    private static String text(Activity activity, String name) {
        return ((TextView) byName(activity, name)).getText().toString();
    }

    private static void type(Activity activity, String name, String text) {
        ((EditText) byName(activity, name)).setText(text);
    }

    /** The screen main started last, shown. */
    private <T extends Activity> T next(Class<T> type) {
        // Polls because starting the screen can follow asynchronous work instead of happening
        // inside the click.
        TestEnv.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // once and in order.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started screen is built here from the captured intent, because Robolectric does not
        // launch it by itself.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private LoginActivity openLogin() {
        click(R.id.ewan_supersdk_activity_login_tip_layout);
        return next(LoginActivity.class);
    }

    private static void submit(Activity screen, String account, String password) {
        type(screen, "my_account_et", account);
        type(screen, "my_password_et", password);
        byName(screen, "my_submit_btn").performClick();
    }

    /** Also waits for the float, which is built off the main thread, so no test leaves it half made. */
    private void awaitInfo(String toast) {
        awaitToast(toast);
        // Advances the main looper by one second, so work posted with a delay of up to a second
        // runs before the float is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestEnv.await(MainActivityTest::floatShown);
    }

    private void login() {
        launchAndInit();
        submit(openLogin(), "alice", "pw");
        awaitInfo("Demo:登入成功\n加载数据角色！");
    }

    private String info() {
        return ((TextView) main.findViewById(R.id.ewan_supersdk_activity_login_pwd_et)).getText().toString();
    }

    private static String expectedInfo(boolean auth, String birthday) {
        return String.format(USER_INFO, DeviceInfo.getDeviceCode(RuntimeEnvironment.getApplication()), auth, birthday);
    }

    private static boolean floatShown() {
        // Reads the private fields floatWindow and container by name; renaming either field breaks
        // these helpers.
        Object floatView = ReflectionHelpers.getField(FloatManager.getInstance(), "floatWindow");
        View container = floatView == null ? null : ReflectionHelpers.<View>getField(floatView, "container");
        // The float counts as shown only when its container is attached and visible; no float
        // window, a detached container or a hidden one all give false.
        return container != null && container.isAttachedToWindow() && container.getVisibility() == View.VISIBLE;
    }

    private static List<Integer> floatMarks() {
        FloatState state = ReflectionHelpers.getField(FloatManager.getInstance(), "state");
        // Ids of the marked items in the float's status, for example [1, 2] right after a plain
        // login.
        return state.getStatus().getMarkedItemIds();
    }

    /** The 400003 report types sent so far. */
    private List<String> flagTypes() {
        List<String> types = new ArrayList<>();
        // requests(code) gives each recorded request with that code as a map of field names to
        // values.
        for (Map<String, String> request : server.requests(400003)) {
            types.add(request.get("type"));
        }
        return types;
    }

    /** The event names of the 400006 detail reports. */
    private String reportEvents() {
        StringBuilder events = new StringBuilder();
        for (Map<String, String> request : server.requests(400006)) {
            // The errmsg values are joined with no separator, so callers test for an event with
            // contains.
            events.append(request.get("errmsg"));
        }
        return events.toString();
    }

    private static View dialogView(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : ResourceUtils.findViewByName(dialog.getWindow().getDecorView(), name);
    }

    private static String dialogText(String name) {
        View view = dialogView(name);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static void realNameCurrentUser() {
        // A one-element array lets the lambda set the flag, because captured locals must be
        // effectively final.
        boolean[] done = new boolean[1];
        SdkApi.verifyRealName(RuntimeEnvironment.getApplication(), "张三", "110101199003071234",
                new SdkApiCallback<>(() -> done[0] = true));
        TestEnv.await(() -> done[0]);
    }

    @Test
    public void launchInitialisesAndShowsLogin() {
        launch("1001");
        awaitToast("Demo:初始化成功！AppId: 1001");
        assertEquals(View.VISIBLE, visibility(R.id.ewan_supersdk_activity_login_tip_layout));
        assertEquals(View.GONE, visibility(R.id.ewan_supersdk_activity_login_right_btn));
        assertEquals("1001", server.requests(400008).get(0).get("appid"));
        // The requests and events that follow init arrive asynchronously, so they are polled
        // instead of asserted at once.
        TestEnv.await(() -> server.requests(100001).size() == 1 && server.requests(400002).size() == 1
                && reportEvents().contains("init_start") && reportEvents().contains("init_end"));
    }

    @Test
    public void initFailures() {
        // An empty app id fails init on the device: no request with code 400008 reaches the
        // server, and the error-state views are shown.
        launch("");
        awaitToast("Demo:初始化失败: AppId 不能为空");
        assertTrue(server.requests(400008).isEmpty());
        assertEquals(View.VISIBLE, visibility(R.id.ewan_supersdk_activity_login_right_btn));
        assertEquals(View.GONE, visibility(R.id.ewan_supersdk_activity_login_tip_layout));
        assertEquals(View.GONE, visibility(R.id.ewan_supersdk_activity_login_areaid_tv));

        String[] loginFail = new String[1];
        // Calling login before init must fail at once with the not-initialised message and must
        // start no screen.
        SuperPlatform.getInstance().login(main, new LoginFail(loginFail));
        assertEquals("SDK 尚未初始化", loginFail[0]);
        assertNull(shadowOf(main).getNextStartedActivity());

        // When the server fails request 400008 with code 2001, its message appears in the init
        // failure toast.
        server.failProtocol(400008, 2001, "服务器维护中");
        launch("1001");
        awaitToast("Demo:初始化失败: 服务器维护中");
        assertEquals(View.GONE, visibility(R.id.ewan_supersdk_activity_login_tip_layout));
    }

    @Test
    public void loginShowsInfoAndHandlesCancelErrorsAndServerFailure() {
        // A saved last account should fill in the account field of the login screen.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("last_account", "alice");
        launchAndInit();

        byName(openLogin(), "my_close_btn").performClick();
        awaitToast("Demo:取消登入");

        server.failProtocol(100002, 1001, "密码错误");
        submit(openLogin(), "alice", "bad");
        awaitToast("Demo:登入失败 msg = 密码错误");
        // Code 0 with a null message removes the injected failure, as the successful submit below
        // shows.
        server.failProtocol(100002, 0, null);

        LoginActivity screen = openLogin();
        assertEquals("alice", text(screen, "my_account_et"));
        // The screen rejects an empty account and an empty password on its own, showing the tips
        // asserted below.
        submit(screen, "", "pw");
        assertEquals("账号不能为空", text(screen, "my_tip_tv"));
        submit(screen, "alice", "");
        assertEquals("密码不能为空", text(screen, "my_tip_tv"));
        submit(screen, "alice", "pw");
        awaitToast("Demo:登入成功\n加载数据角色！");
        // A successful login closes the login screen.
        assertTrue(screen.isFinishing());
        assertEquals("模拟加载数据角色中，请稍候...", ((TextView) main.findViewById(R.id.normal)).getText().toString());

        // After one second of looper time, the area view, the info text and the float must all be
        // present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, visibility(R.id.ewan_supersdk_activity_login_areaid_tv));
        // The user is not authenticated yet, so isAuth is false and the birthday is empty.
        assertEquals(expectedInfo(false, ""), info());
        assertTrue(floatShown());
        String events = reportEvents();
        // Each step of the flow must have sent its event name in a detail report.
        for (String event : new String[]{"login_cancel", "login_fail", "login_success", "verify_start", "verify_end",
                "check_msg_start", "check_msg_end"}) {
            assertTrue(event, events.contains(event));
        }
        assertEquals(1, server.requests(400007).size());
        assertEquals(1, server.requests(700003).size());
    }

    /** The cert answer, not the login answer, decides isAuth, Birthday and the float's marks. */
    @Test
    public void verifyStepFeedsAuthBirthdayAndFloatMark() throws InterruptedException {
        launchAndInit();
        submit(openLogin(), "alice", "pw");
        // The login answer (not authenticated) is in, the verify step not yet run: authenticate now.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(main);
        // Polls up to 1000 times at 10 ms intervals, about 10 seconds in total, until the login
        // answer has set a user id.
        for (int i = 0; i < 1000 && globalData.getUser().getUserId() == 0; i++) {
            Thread.sleep(10);
        }
        assertFalse(globalData.getUser().isAuth());
        // Completes real-name verification before awaitInfo lets the pending verify step run.
        realNameCurrentUser();

        awaitInfo("Demo:登入成功\n加载数据角色！");
        assertEquals(expectedInfo(true, "1990-03-07"), info());
        // After verification only item 1 stays marked, whereas a plain login marks items 1 and 2.
        assertEquals(Arrays.asList(1), floatMarks());
    }

    @Test
    public void switchAccountLogsOutAndLogsInAgain() {
        login();
        assertEquals(Arrays.asList(1, 2), floatMarks());
        // Verifying here means the later re-login should come back authenticated.
        realNameCurrentUser();

        // The first switch opens the login screen; closing it logs the account out and tells the
        // game to show its own login.
        click(R.id.none);
        byName(next(LoginActivity.class), "my_close_btn").performClick();
        awaitToast("Demo:游戏弹出登入页面");
        assertFalse(floatShown());
        assertEquals(View.VISIBLE, visibility(R.id.ewan_supersdk_activity_login_tip_layout));
        // After the logout, the platform reports an empty TpUid.
        assertEquals("", SuperPlatform.getInstance().getTpUid());

        click(R.id.none);
        submit(next(LoginActivity.class), "alice", "pw");
        awaitInfo("切换帐号成功\n先释放旧角色，再重新加载游戏角色！");
        assertEquals(expectedInfo(true, "1990-03-07"), info());
        // Exactly two requests with code 100013 have been recorded by the end of the two switches.
        assertEquals(2, server.requests(100013).size());
        assertEquals(Arrays.asList(1), floatMarks());
    }

    @Test
    public void platformAndLifecycleReportsAndFloat() {
        launchAndInit();
        // Before login, this button shows a login prompt toast and creates no float window.
        click(R.id.notification_background);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(ReflectionHelpers.getField(FloatManager.getInstance(), "floatWindow"));

        submit(openLogin(), "alice", "pw");
        awaitInfo("Demo:登入成功\n加载数据角色！");
        // Pausing the activity hides the float, and the same button then shows it again.
        controller.pause();
        TestEnv.idle();
        assertFalse(floatShown());
        click(R.id.notification_background);
        assertTrue(floatShown());

        // A full stop, restart and resume must bring the float back on screen.
        controller.stop().restart().resume();
        TestEnv.idle();
        assertTrue(floatShown());
        // Report types 1, 2, 3 and 5 must all have been sent, in any order; only the first
        // report's flag is checked, and it must be 1.
        TestEnv.await(() -> flagTypes().containsAll(Arrays.asList("1", "2", "3", "5")));
        assertEquals("1", server.requests(400003).get(0).get("flag"));
    }

    @Test
    public void payChecksPriceAndReportsFailCancelComplete() {
        login();
        ((EditText) main.findViewById(R.id.icon_group)).setText("0");
        // A price of 0 is refused with a toast, and no pay screen opens.
        click(R.id.forever);
        assertEquals("支付金额", ShadowToast.getTextOfLatestToast());

        ((EditText) main.findViewById(R.id.icon_group)).setText("6");
        click(R.id.forever);
        PayActivity screen = next(PayActivity.class);
        assertEquals("60元宝", text(screen, "my_name_tv"));
        assertEquals("价格：6 元", text(screen, "my_price_tv"));
        byName(screen, "my_submit_btn").performClick();
        assertEquals("请输入支付密码", text(screen, "my_tip_tv"));
        type(screen, "my_password_et", "123456");
        byName(screen, "my_submit_btn").performClick();
        awaitToast("Demo:支付失败！");
        Map<String, String> order = server.requests(500001).get(0);
        // The order amount 600 is the entered price 6 multiplied by 100.
        assertEquals("600", order.get("paybill"));
        assertEquals("1", order.get("paytype"));
        assertEquals("20130412191122-001-001", order.get("custominfo"));

        click(R.id.forever);
        byName(next(PayActivity.class), "my_close_btn").performClick();
        awaitToast("Demo:取消支付！");

        // From here the server answers as paid, so the same flow ends in the completion toast.
        server.setPaid(true);
        click(R.id.forever);
        screen = next(PayActivity.class);
        type(screen, "my_password_et", "123456");
        byName(screen, "my_submit_btn").performClick();
        awaitToast("Demo:支付完成！");
        // Index 1 picks the second recorded request with code 300004.
        Map<String, String> confirm = server.requests(300004).get(1);
        assertEquals("123456", confirm.get("password"));
        assertEquals("0", confirm.get("cids"));
    }

    @Test
    public void roleButtonsSubmitRoleData() throws Exception {
        login();
        // The four role buttons each send one request with code 120029, and the checks below tell
        // them apart by dataflag.
        for (int id : new int[]{R.id.cw_activity_recharge_done_icon_layout, R.id.clip_vertical, R.id.end_padder, R.id.end}) {
            click(id);
        }
        TestEnv.await(() -> server.requests(120029).size() == 4);
        // The map is keyed by dataflag, so a request with a repeated flag would overwrite the
        // earlier one.
        Map<String, Map<String, String>> byType = new HashMap<>();
        for (Map<String, String> request : server.requests(120029)) {
            byType.put(request.get("dataflag"), request);
        }
        assertEquals("119", byType.get("1").get("level"));
        assertEquals("0", byType.get("2").get("level"));
        assertEquals("120", byType.get("4").get("level"));
        Map<String, String> levelUp = byType.get("3");
        assertEquals("1", levelUp.get("serverid"));
        assertEquals("测试角色", levelUp.get("rolename"));
        JSONObject extend = new JSONObject(levelUp.get("extend"));
        assertEquals("10001", extend.getString("roleid"));
        assertEquals("测试服", extend.getString("servername"));
        assertEquals("role level up", extend.getString("desc"));
        // Only the presence of lvuptime is checked, not its value.
        assertTrue(extend.getJSONObject("custominfos").has("lvuptime"));
    }

    @Test
    public void bindRewardCancelAndAuthRewardComplete() {
        login();
        click(R.id.clip_horizontal);
        // Closing the bind screen reports the reward as cancelled, which produces the bind failure
        // toast.
        byName(next(BindPhoneActivity.class), "my_close_btn").performClick();
        awaitToast("绑定失败: 已取消领取奖励");

        click(R.id.notification_main_column_container);
        VerifyIdActivity screen = next(VerifyIdActivity.class);
        type(screen, "my_name_et", "张三");
        type(screen, "my_id_et", "110101199003071234");
        byName(screen, "my_submit_btn").performClick();
        // Submitting the ID form opens a dialog whose views are found by id name; the test polls
        // until its title shows the reward message.
        TestEnv.await(() -> "实名认证奖励已发放".equals(dialogText("my_title_tv")));
        // Pressing the dialog's right button ends the flow with the auth-complete toast.
        dialogView("my_right_btn").performClick();
        awaitToast("认证完成: 具体结果请以服务端通知为准");
    }

    @Test
    public void uuidOaidDialogsAndBonusPoints() {
        launchAndInit();
        click(R.id.notification_main_column);
        // The UUID dialog must show the same stored device code that DeviceInfo returns.
        assertEquals(DeviceInfo.getDeviceCode(main), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(R.id.ewan_supersdk_activity_login_tip_tv);
        assertEquals("OA-1", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(R.id.info);
        // Before login, this button sends no request with code 900001.
        assertTrue(server.requests(900001).isEmpty());

        submit(openLogin(), "alice", "pw");
        awaitInfo("Demo:登入成功\n加载数据角色！");
        click(R.id.info);
        TestEnv.await(() -> "当前积分：0".equals(dialogText("my_content_tv")));
        assertEquals("玩家积分", dialogText("my_title_tv"));
        // After login, the points query carries the user's OpenId.
        assertEquals("O10001", server.requests(900001).get(0).get("openid"));
    }

    @Test
    public void backShowsGameExitDialogThenExitReportsAndFinishes() {
        login();
        // Back opens the game's own exit dialog instead of closing at once.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏自带退出框", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.idle();
        // Confirming closes the activity and clears the TpUid; report type 4 and one request with
        // code 100013 follow asynchronously.
        assertTrue(main.isFinishing());
        assertEquals("", SuperPlatform.getInstance().getTpUid());
        TestEnv.await(() -> flagTypes().contains("4") && server.requests(100013).size() == 1);
    }

    @Test
    public void savedStateIsRestoredOnRecreation() {
        // DEBUG_MODE 0 is set only on the first launch; the recreated activity gets an intent with
        // no extras.
        controller = Robolectric.buildActivity(MainActivity.class, intent("1001").putExtra("DEBUG_MODE", 0)).setup();
        awaitToast("Demo:初始化成功！AppId: 1001");
        Bundle saved = new Bundle();
        // Saving state and then recreating with a bare intent checks that the app id and the debug
        // mode come back through the bundle.
        controller.saveInstanceState(saved);
        // Reset so that the wait below matches only the recreated activity's toast.
        ShadowToast.reset();
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup(saved);
        main = controller.get();
        awaitToast("Demo:初始化成功！AppId: 1001");
        // Reads the private mDebugMode field by reflection, because the activity does not expose
        // it.
        assertEquals(0, (int) ReflectionHelpers.<Integer>getField(main, "mDebugMode"));
    }

    /** Records the login failure message. */
    private static class LoginFail implements SuperLoginListener {
        /**
         * Single-slot array that the caller reads after login returns.
         */
        private final String[] msg;

        LoginFail(String[] msg) {
            this.msg = msg;
        }

        public void onLoginSuccess(SuperLogin userinfo) {
        }

        public void onLoginFail(String msg) {
            // Only failures are recorded; every other callback does nothing.
            this.msg[0] = msg;
        }

        public void onLoginCancel() {
        }

        public void onNoticeGameToSwitchAccount() {
        }

        public void onSwitchAccountSuccess(SuperLogin userinfo) {
        }
    }

    /** Runs done on any answer. */
    private static class SdkApiCallback<T> implements com.vallavik.core.api.ResultCallback<T> {
        private final Runnable done;

        SdkApiCallback(Runnable done) {
            this.done = done;
        }

        /**
         * done runs on success and on error alike, so a waiter is released whatever the answer.
         */
        public void onSuccess(T result) {
            done.run();
        }

        public void onError(int code, String msg) {
            done.run();
        }
    }
}
