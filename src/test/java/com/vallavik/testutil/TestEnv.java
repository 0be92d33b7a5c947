package com.vallavik.testutil;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.vallavik.stub.SdkServerStub;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/**
 * Shared test helper: the SDK server stand-in wired into the running Robolectric app, and waiting
 * for work that finishes on the executor and then on the main looper.
 */
public final class TestEnv {

    private static final String SERVER_URL_KEY = "EWAN_SUPERSDK_SERVER_URL";

    private TestEnv() {
    }

    /** Starts a stand-in and points the app's meta-data EWAN_SUPERSDK_SERVER_URL at it. */
    public static SdkServerStub startServer() {
        SdkServerStub server = new SdkServerStub().start();
        Application app = RuntimeEnvironment.getApplication();
        // The URL goes into both the package manager's copy and the app's own ApplicationInfo,
        // because code may read meta-data from either.
        ApplicationInfo packaged = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        putUrl(packaged, server.getUrl());
        putUrl(app.getApplicationInfo(), server.getUrl());
        return server;
    }

    private static void putUrl(ApplicationInfo info, String url) {
        // metaData is null when the manifest declares none.
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString(SERVER_URL_KEY, url);
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Main-looper posts run before each check. The 10 ms sleep lets executor threads make
            // progress between checks.
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs everything posted to the main looper. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
