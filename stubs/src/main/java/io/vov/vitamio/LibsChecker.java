package io.vov.vitamio;

import android.app.Activity;

/**
 * Replacement for Vitamio's LibsChecker. The replacement player hands on to Android's own, so
 * there are no native libraries to unpack and they are always ready.
 */
public class LibsChecker {

    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
