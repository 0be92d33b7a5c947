/*
 * File helpers that collect the plain files directly inside a directory and read a whole file as
 * text in a given charset.
 */
package com.vallavik.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

public class FileUtils {

    /**
     * 把目录下的文件（不含子目录）加入 into 并返回；目录不存在时原样返回
     */
    public static List<File> listFiles(String dir, List<File> into) {
        // listFiles returns null when the path is missing or is not a directory, and the check
        // below then returns the list unchanged.
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    into.add(file);
                }
            }
        }
        return into;
    }

    /**
     * 读不到时返回已读到的部分
     */
    public static StringBuilder readFile(File file, String charset) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader, and with it the stream, even when a read fails
        // partway through.
        try (Reader reader = new InputStreamReader(new FileInputStream(file), charset)) {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            // A missing file or an unsupported charset name also lands here, because both are
            // IOException subclasses, and the empty or partly filled builder is returned.
            Logger.w(Logger.makeTag("FileUtils"), "readFile: " + e);
        }
        return sb;
    }
}
