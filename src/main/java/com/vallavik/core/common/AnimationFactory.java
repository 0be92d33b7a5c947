/*
 * Builds an alpha fade that runs from opacity from to opacity to over duration milliseconds.
 * Fill-after keeps the final opacity once the fade ends, and a null listener is simply not
 * attached.
 */
package com.vallavik.core.common;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationFactory {

    public static Animation createFadeAnimation(long duration, float from, float to, Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        return animation;
    }
}
