/*
 * Builds the log root once, at class load, from external storage.
 */
package com.vallavik.core.data.constant;

import android.os.Environment;

public class DataPaths {

    /**
     * 日志目录，按宿主包名分子目录
     */
    public static final String LOG_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vallavik/log/";
}
