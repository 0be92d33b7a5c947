/*
 * Host application that gives its application context to ThreadUtils in onCreate, before any
 * activity of the process is created.
 */
package com.vallavik.host;

import android.app.Application;

import com.vallavik.core.common.ThreadUtils;

/**
 * 宿主 Application：把应用上下文交给 ThreadUtils
 */
public class ZWApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ThreadUtils.setContext(this);
    }
}
