package io.vov.vitamio.widget;

import android.content.Context;

/**
 * Replacement for Vitamio's MediaController: Android's own, which the replacement VideoView
 * attaches.
 */
public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
