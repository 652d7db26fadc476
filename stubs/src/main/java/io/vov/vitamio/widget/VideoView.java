package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Replacement for Vitamio's VideoView, handing on to Android's own VideoView, which plays RTSP and
 * HLS. Like Vitamio's, it starts playing the path that it is given.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        start();
    }

    /** Android's player picks its own decoding quality, so there is nothing to set. */
    public void setVideoQuality(int quality) {
    }

    /** Android's player keeps the video's aspect ratio in every layout pass: ask for a new one. */
    public void setVideoLayout(int layout, float aspectRatio) {
        requestLayout();
    }
}
