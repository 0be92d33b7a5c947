/*
 * Stand-in for the Bangcle native protection layer (com.bangcle.andJni.JniLib1603089280) that
 * runs the hidden bodies of AccountApi and OrderApi. Those bodies are hidden by design and are
 * not rebuilt here: cV does nothing, cZ returns false, cL returns null.
 */
package com.bangcle.andJni;

public class JniLib1603089280 {

    public static void cV(Object... args) {
    }

    public static boolean cZ(Object... args) {
        return false;
    }

    public static Object cL(Object... args) {
        return null;
    }
}
