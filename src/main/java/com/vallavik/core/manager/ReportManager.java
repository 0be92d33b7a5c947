/*
 * Sends SDK telemetry through SdkApi: lifecycle flags, log text, error-log files found on disk,
 * and a staged series of init, login and verification events. The singleton holds one cached
 * ReportBean and a loginSucceeded flag. The bean's device fields are filled once and its event
 * list is swapped for each send. The flag mutes login and verification events after a successful
 * login until reportInitStart clears it. reportInitStart only queues its event, and reportInitEnd
 * sends that event together with its own, so the two must run in that order.
 */
package com.vallavik.core.manager;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.api.SdkApi;
import com.vallavik.core.bean.ReportBean;
import com.vallavik.core.bean.ReportEvent;
import com.vallavik.core.common.ExecutorHolder;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.constant.DataPaths;
import com.vallavik.core.errors.ErrorMessages;
import com.vallavik.core.util.DeviceInfo;
import com.vallavik.core.util.FileUtils;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.StringUtil;
import com.vallavik.core.util.permission.PermissionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上报管理类
 */
public class ReportManager {


    private static final String TAG = Logger.makeTag("ReportManager");

    /**
     * Created lazily by getInstance; every staged-event method reaches the cached report and the
     * login flag through this one object, so both persist for the life of the process.
     */
    private static ReportManager instance = null;

    /**
     * 是否已经登录成功
     */
    private boolean loginSucceeded;
    /** 缓存上报数据 */
    private ReportBean cachedReport;

    private ReportManager() {
    }

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public static void initReport(Context context) {
        SdkApi.reportLaunch(context, null);
    }

    /**
     * The outcome becomes the first numeric argument, 1 for success and 2 for failure, and flag is
     * passed through unchanged; e.g. reportPause(ctx, false) sends (2, 2). The callback is handed
     * on as given, with no switch to the UI thread.
     */
    private static void sendReport(Context context, boolean success, int flag, final ResultCallback<Void> callback) {
        SdkApi.reportFlag(context, success ? 1 : 2, flag, callback);
    }

    /**
     * Uses flag 6; the lifecycle methods below use 1 to 5 for start, pause, resume, exit and stop,
     * and each passes a null callback, so no result comes back.
     */
    public static void reportError(final Context context, boolean success) {
        sendReport(context, success, 6, null);
    }

    public static void reportStart(Context context, boolean success) {
        sendReport(context, success, 1, null);
    }

    public static void reportPause(Context context, boolean success) {
        sendReport(context, success, 2, null);
    }

    public static void reportResume(Context context, boolean success) {
        sendReport(context, success, 3, null);
    }
    public static void reportExit(Context context, boolean success) {
        sendReport(context, success, 4, null);
    }
    public static void reportStop(Context context, boolean success) {
        sendReport(context, success, 5, null);
    }
    /**
     * 上报日志，回调在UI线程执行
     */
    public static void uploadLog(final Context context, int type, String msg, final ResultCallback<Void> callback) {
        // Wraps the caller's callback so that both outcomes are posted to the UI thread; with a
        // null callback the result is dropped.
        SdkApi.reportError(context, type, msg, new ResultCallback<Void>() {
            @Override
            public void onSuccess(final Void result) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, final String msg) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An empty or null server message is replaced by the local text looked
                            // up for the error code.
                            callback.onError(code, StringUtil.isEmpty(msg) ? ErrorMessages.getErrorMessage(context, code) : msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * 上报本地保存的错误日志文件
     */
    public static void uploadErrorFiles(final Context context) {
        // Runs on the shared executor because the scan reads and deletes files; the caller returns
        // at once.
        ExecutorHolder.getExecutor().execute(new Runnable() {
            public void run() {
                uploadPendingErrors(context);
            }
        });
    }

    /**
     * Does nothing without storage permission. Otherwise it handles every file in the host
     * package's log folder: names starting with "Error-" are read as UTF-8 and sent as log type 0,
     * and all other files are deleted unsent.
     */
    private static void uploadPendingErrors(final Context context) {

        if (!PermissionChecker.hasStoragePermission(context)) {
            return;
        }

        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);

        List<File> files = FileUtils.listFiles(DataPaths.LOG_DIR + globalData.getAppInfo().getHostPackageName() + "/", new ArrayList<File>());
        for (File file : files) {
            if (file.getName().startsWith("Error-")) {
                uploadLog(context, 0, FileUtils.readFile(file, "UTF-8").toString(), null);
                // An "Error-" file is kept only when the app id is exactly "10000"; otherwise it
                // is deleted right after the upload call, which passes no callback, so deletion
                // does not wait for the upload result.
                if (!"10000".equals(globalData.getAppId())) {
                    file.delete();
                }
            } else {
                file.delete();
            }
        }

    }

    /**
     * The device fields and the key are filled only on the first call; the key is the time in
     * milliseconds of that call. Every later report reuses the same bean and key, and because the
     * event list is shared, callers that send one event replace the list first.
     */
    private ReportBean buildReport(Context context) {
        if (cachedReport == null) {
            cachedReport = new ReportBean();
            cachedReport.setKey(String.valueOf(System.currentTimeMillis()));
            cachedReport.setModel(DeviceInfo.getModel());
            cachedReport.setDeviceId(DeviceInfo.getDeviceCode(context));
            cachedReport.setOsVersion(DeviceInfo.getSystemVersion());
            cachedReport.setManufacturer(DeviceInfo.getManufacturer());
            cachedReport.setEvents(new ArrayList<ReportEvent>());
        }
        return cachedReport;
    }

    /**
     * 初始化开始，只记录事件，随初始化结束一起上报
     */
    static void reportInitStart(Context context) {
        Logger.d(TAG, "reportInitStart() called with: context = [" + context + "]");
        // Clearing the flag here is what lets login and verification events be reported again
        // after an earlier successful login.
        ReportManager.getInstance().setLoginSucceeded(false);
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setName("init_start");
        reportEvent.setTime(System.currentTimeMillis());
        reportEvent.setResult(1);
        // No isReportEnabled check here, so the event is queued even when reporting is off; it
        // goes out only if reportInitEnd passes that check.
        ReportBean report = ReportManager.getInstance().buildReport(context);
        // Only queued here; init_start is sent together with init_end because reportInitEnd
        // reuses the same cached event list. A new cycle starts a new list, so events already
        // sent are not sent again.
        report.setEvents(new ArrayList<ReportEvent>());
        report.getEvents().add(reportEvent);
        Logger.debugFormat(TAG, "reportInitStart: %s", report.toJson());
    }

    static void reportInitEnd(Context context, int status) {
        Logger.d(TAG, "reportInitEnd() called with: context = [" + context + "], result = [" + status + "]");
        // With reporting off, the queued init_start stays in the list until the next method that
        // resets it.
        if (!isReportEnabled(context)) {
            return;
        }
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setName("init_end");
        reportEvent.setTime(System.currentTimeMillis());
        reportEvent.setResult(status);
        ReportBean report = ReportManager.getInstance().buildReport(context);
        // Appends instead of resetting, so the payload carries init_start and then init_end, e.g.
        // [init_start result 1, init_end result status].
        report.getEvents().add(reportEvent);
        Logger.debugFormat(TAG, "reportInitEnd: %s", report.toJson());
        SdkApi.reportErrorDetail(context, report, null);
    }

    static void reportLoginStart(Context context) {
        Logger.d(TAG, "reportLoginStart() called with: context = [" + context + "]");
        if (!isReportEnabled(context)) {
            return;
        }
        // After a successful login, further login and verify events are suppressed until the next
        // reportInitStart.
        if (ReportManager.getInstance().loginSucceeded) {
            return;
        }
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setName("login_start");
        reportEvent.setTime(System.currentTimeMillis());
        reportEvent.setResult(1);
        ReportBean report = ReportManager.getInstance().buildReport(context);
        // Resets the list so that events already sent, including the init pair, are not sent
        // again.
        report.setEvents(new ArrayList<ReportEvent>());
        report.getEvents().add(reportEvent);
        Logger.debugFormat(TAG, "reportLoginStart: %s", report.toJson());
        SdkApi.reportErrorDetail(context, report, null);
    }

    private static void reportLoginEnd(Context context, String type, int status) {
        Logger.d(TAG, "reportLoginEnd() called with: context = [" + context + "], result = [" + status + "]");
        if (!isReportEnabled(context)) {
            return;
        }
        // The check runs before the flag is set, so the login_success event that sets it is still
        // sent and only later events are muted.
        if (ReportManager.getInstance().loginSucceeded) {
            return;
        }
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setName(type);
        reportEvent.setTime(System.currentTimeMillis());
        reportEvent.setResult(status);
        // Only a login_success with status 1 sets the flag; a failure (status 0) or a cancel
        // (status 2) leaves later login attempts reportable.
        if (type.equals("login_success") && status == 1) {
            getInstance().setLoginSucceeded(true);
        }
        ReportBean report = ReportManager.getInstance().buildReport(context);
        report.setEvents(new ArrayList<ReportEvent>());
        report.getEvents().add(reportEvent);
        Logger.debugFormat(TAG, "reportLoginEnd: %s", report.toJson());
        SdkApi.reportErrorDetail(context, report, null);
    }

    static void reportLoginSuccess(Context context) {
        Logger.d(TAG, "reportLoginSuccess() called with: context = [" + context + "]");
        reportLoginEnd(context, "login_success", 1);
    }

    /**
     * Sends status 0 under the name login_fail, through the same gates as the other login reports.
     */
    public static void reportLoginFailed(Context context) {
        Logger.d(TAG, "reportLoginFailed() called with: context = [" + context + "]");
        reportLoginEnd(context, "login_fail", 0);
    }

    static void reportLoginCanceled(Context context) {
        Logger.d(TAG, "reportLoginCanceled() called with: context = [" + context + "]");
        reportLoginEnd(context, "login_cancel", 2);
    }

    /**
     * Verification and message-check events all report status 1 and pass through reportOther's
     * gates.
     */
    static void reportVerifyStart(Context context) {
        reportOther(context, "verify_start", 1);
    }

    static void reportVerifyEnd(Context context) {
        reportOther(context, "verify_end", 1);
    }

    static void reportCheckMsgStart(Context context) {
        reportOther(context, "check_msg_start", 1);
    }

    static void reportCheckMsgEnd(Context context) {
        reportOther(context, "check_msg_end", 1);
    }

    /**
     * Sends a report holding only this event, skipped when reporting is off or after a successful
     * login.
     */
    private static void reportOther(Context context, String type, int status) {
        if (!isReportEnabled(context)) {
            return;
        }
        if (ReportManager.getInstance().loginSucceeded) {
            return;
        }
        ReportEvent reportEvent = new ReportEvent();
        reportEvent.setName(type);
        reportEvent.setTime(System.currentTimeMillis());
        reportEvent.setResult(status);
        ReportBean report = ReportManager.getInstance().buildReport(context);
        report.setEvents(new ArrayList<ReportEvent>());
        report.getEvents().add(reportEvent);
        Logger.debugFormat(TAG, "reportOthers: %s", report.toJson());
        SdkApi.reportErrorDetail(context, report, null);
    }

    private void setLoginSucceeded(boolean loginSucceeded) {
        this.loginSucceeded = loginSucceeded;
    }

    private static boolean isReportEnabled(Context context) {
        // Staged events are enabled only when the SDK config report level is exactly 2; any other
        // level turns them off.
        return GlobalDataManager.getInstance().getGlobalData(context).getSdkConfig().getReportLevel() == 2;
    }

    public static void sendPendingReports(final Context context) {
        // Skipped unless the init info enables the bind-phone report; otherwise it asks SdkApi to
        // bind the current phone and ignores the result.
        if (!GlobalDataManager.getInstance().getInitInfo(context).isBindPhoneReportEnabled()) {
            return;
        }
        SdkApi.bindCurrentPhone(context, null);
    }

    public static void flushReports(final Context context) {
        // Delegates to SdkApi.signAgreement with no callback, so a failure is not seen here.
        SdkApi.signAgreement(context, null);
    }

}
