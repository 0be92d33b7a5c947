/*
 * Robolectric tests of RewardManager's bind-phone and real-name reward flows against a local
 * server stub. setUp logs a player in through SdkApi and sets a reward callback on Tracker that
 * records "ok" or "code:msg". Each test starts a flow, then drives either the started
 * BindPhoneActivity or VerifyIdActivity (built from its intent) or the result dialog, found by
 * title, through views looked up by resource name. Submissions are read back as protocol 100020
 * requests, with type 1 for bind and 2 for verify; canceling reports -100 with the localized
 * cancel text.
 */
package com.vallavik.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallavik.core.activity.BindPhoneActivity;
import com.vallavik.core.activity.VerifyIdActivity;
import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.util.ResourceUtils;
import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    private SdkServerStub server;
    private Activity activity;
    /**
     * Results are kept in call order, so assertions also check how many times and in which order
     * the callback fired.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestEnv.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the user first means the wait below only passes once this login has stored a
        // new user.
        GlobalDataManager.getInstance().getGlobalData(activity).setUser(null);
        SdkApi.login(activity, "player", "pw", null);
        TestEnv.await(() -> user().getUsername().equals("player"));
        // Tracker is a singleton, so each setUp replaces the callback and points it at this test's
        // results list.
        Tracker.getInstance().setRewardCallback(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                results.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                results.add(code + ":" + msg);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UserData user() {
        return GlobalDataManager.getInstance().getGlobalData(activity).getUser();
    }

    private String str(String name) {
        return ResourceUtils.getString(activity, name);
    }

    private static View view(View root, String id) {
        return ResourceUtils.findViewByName(root, id);
    }

    private static String text(View root, String id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    private static void click(View root, String id) {
        view(root, id).performClick();
        // Idling runs whatever the click posted to the main looper before the test reads the
        // views.
        TestEnv.idle();
    }

    /** Waits for the dialog with this title to show and returns its content. */
    private View dialog(final String title) {
        // Matching on the title skips an earlier dialog that is still the latest one, such as the
        // failure dialog before its retry answer arrives.
        TestEnv.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && view(d.getWindow().getDecorView(), "my_title_tv") != null
                    && title.equals(text(d.getWindow().getDecorView(), "my_title_tv"));
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The screen the reward flow started, built from its intent. */
    private View screen(Class<? extends Activity> cls) {
        // getNextStartedActivity takes the intent off the queue, so each call sees the next screen
        // the flow started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView();
    }

    private static void input(View root, String id, String text) {
        ((EditText) view(root, id)).setText(text);
    }

    private Map<String, String> lastSubmit() {
        List<Map<String, String>> sent = server.requests(100020);
        // This fails with an index error if no submit was received.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void boundAccountSubmitsAtOnceAndGotItReportsSuccess() {
        // With the phone already bound, the flow skips the bind screen and submits straight away.
        user().setPhoneBound(true);
        RewardManager.getInstance().startBind(activity, "said1", "role1", "srv1");

        View d = dialog(str("my_reward_bind_success"));
        // The "already bound" line appears only when the account was bound before the flow began.
        assertEquals(str("my_reward_bind_already"), text(d, "my_title_tip_tv"));
        assertEquals(View.VISIBLE, view(d, "my_title_tip_tv").getVisibility());
        // Only the confirm button is shown, and confirming is what fires the callback.
        assertEquals(View.GONE, view(d, "my_left_btn").getVisibility());
        assertEquals(Arrays.asList("said1", "role1", "srv1", "1"), Arrays.asList(lastSubmit().get("said"),
                lastSubmit().get("roleid"), lastSubmit().get("serverid"), lastSubmit().get("type")));
        // The submit has gone out but the callback has not yet fired; it waits for the dialog
        // button.
        assertTrue(results.isEmpty());
        click(d, "my_right_btn");
        assertEquals(Arrays.asList("ok"), results);
    }

    @Test
    public void unboundAccountBindsPhoneFirstThenSubmitsWithoutSubtitle() {
        RewardManager.getInstance().startBind(activity, "said1", "role1", "srv1");
        View bind = screen(BindPhoneActivity.class);
        assertEquals(str("my_bind_title"), text(bind, "my_title_tv"));

        click(bind, "my_code_btn");
        // With the phone field empty, the code button only shows a tip.
        assertEquals(str("my_input_error_phone_empty"), text(bind, "my_tip_tv"));
        input(bind, "my_phone_et", "13800000001");
        click(bind, "my_submit_btn");
        assertEquals(str("my_input_error_code_empty"), text(bind, "my_tip_tv"));
        // Neither validation failure sent the SMS request (100015) or the bind request (100016).
        assertTrue(server.requests(100015).isEmpty() && server.requests(100016).isEmpty());

        click(bind, "my_code_btn");
        // The code is read back from the server's record rather than typed as a fixed value.
        TestEnv.await(() -> server.smsCode("13800000001") != null);
        input(bind, "my_code_et", server.smsCode("13800000001"));
        server.failProtocol(100020, 5001, "服务繁忙");
        click(bind, "my_submit_btn");

        // the first submit fails; the retry keeps the fresh-bind choice (no "already bound" line)
        View fail = dialog(str("my_submit_fail"));
        // The phone bind succeeded before the reward submit failed, so the user is marked bound
        // anyway.
        assertTrue(user().isPhoneBound());
        assertEquals("服务繁忙", text(fail, "my_content_tv"));
        server.failProtocol(100020, 0, null);
        click(fail, "my_right_btn");
        View d = dialog(str("my_reward_bind_success"));
        // The subtitle stays hidden on the retry because the bind happened inside this flow, not
        // before it.
        assertEquals(View.GONE, view(d, "my_title_tip_tv").getVisibility());
        // One failed submit plus one retry.
        assertEquals(2, server.requests(100020).size());
        click(d, "my_right_btn");
        assertEquals(Arrays.asList("ok"), results);
    }

    @Test
    public void failedSubmitRetriesWithSubtitleAndCancelReportsCancel() {
        user().setPhoneBound(true);
        server.failProtocol(100020, 5001, "服务繁忙");
        RewardManager.getInstance().startBind(activity, "said1", "role1", "srv1");
        View fail = dialog(str("my_submit_fail"));
        // The failure dialog's right button is labelled as a submit and triggers the retry.
        assertEquals(str("my_submit"), text(fail, "my_right_btn"));
        click(fail, "my_right_btn");
        fail = dialog(str("my_submit_fail"));
        server.failProtocol(100020, 0, null);
        click(fail, "my_right_btn");
        // The subtitle is visible because the account was bound before the flow started.
        assertEquals(View.VISIBLE, view(dialog(str("my_reward_bind_success")), "my_title_tip_tv").getVisibility());
        // Three submits: two failures and the successful retry. The success dialog is never
        // confirmed, so no "ok" is recorded.
        assertEquals(3, server.requests(100020).size());

        server.failProtocol(100020, 5001, "服务繁忙");
        RewardManager.getInstance().startBind(activity, "said1", "role1", "srv1");
        click(dialog(str("my_submit_fail")), "my_left_btn");
        // Only the cancel is recorded, because the earlier success dialog was left unconfirmed.
        assertEquals(Arrays.asList("-100:" + str("my_cancel_request")), results);
    }

    @Test
    public void closingTheBindScreenCancels() {
        RewardManager.getInstance().startBind(activity, "said1", "role1", "srv1");
        click(screen(BindPhoneActivity.class), "my_close_btn");
        assertEquals(Arrays.asList("-100:" + str("my_cancel_request")), results);
        // Closing the screen reports a cancel without submitting.
        assertTrue(server.requests(100020).isEmpty());
    }

    @Test
    public void verifyRewardWithRealNameAndIdNumber() {
        RewardManager.getInstance().startVerify(activity, "said2", "role2", "srv2");
        View verify = screen(VerifyIdActivity.class);
        click(verify, "my_submit_btn");
        assertEquals(str("my_input_error_name_empty"), text(verify, "my_tip_tv"));
        input(verify, "my_name_et", "张三");
        click(verify, "my_submit_btn");
        assertEquals(str("my_input_error_id_empty"), text(verify, "my_tip_tv"));
        // The verify request (400010) is not sent while either field is empty.
        assertTrue(server.requests(400010).isEmpty());

        input(verify, "my_id_et", "110101199003071234");
        click(verify, "my_submit_btn");
        View d = dialog(str("my_reward_verify_success"));
        assertEquals(View.GONE, view(d, "my_title_tip_tv").getVisibility());
        assertTrue(user().isAuth());
        // The user's auth flag and birthday are taken from the verify answer the server returned
        // for this id number.
        assertEquals("1990-03-07", user().getBirthday());
        // Type 2 marks a verify reward, where a bind reward uses 1.
        assertEquals("2", lastSubmit().get("type"));
        click(d, "my_right_btn");

        // now authenticated: submits at once, with the "already verified" line
        RewardManager.getInstance().startVerify(activity, "said2", "role2", "srv2");
        // Already authenticated, the second run goes straight to the success dialog without
        // opening the verify screen.
        click(dialog(str("my_reward_verify_success")), "my_right_btn");
        // The dialog is read after the click because ShadowDialog still holds it as the latest
        // dialog.
        assertEquals(str("my_reward_verify_already"), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "my_title_tip_tv"));

        user().setAuth(false);
        RewardManager.getInstance().startVerify(activity, "said2", "role2", "srv2");
        click(screen(VerifyIdActivity.class), "my_close_btn");
        // Two confirmed successes, then the cancel from closing the verify screen once auth was
        // cleared.
        assertEquals(Arrays.asList("ok", "ok", "-100:" + str("my_cancel_request")), results);
    }
}
