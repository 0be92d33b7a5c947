package com.vallavik.core.util;

public class StringUtil2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
