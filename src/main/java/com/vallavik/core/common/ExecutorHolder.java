/*
 * Shares one cached thread pool across the SDK; it creates threads on demand and reuses idle ones.
 */
package com.vallavik.core.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
