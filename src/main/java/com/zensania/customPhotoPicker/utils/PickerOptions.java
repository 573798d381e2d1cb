package com.zensania.customPhotoPicker.utils;

/**
 * What Picker.startPicker lets the user pick: up to maxCount items, images only when
 * excludeVideos is set. Kotlin callers set the flag as excludeVideos and as isExcludeVideos.
 */
public class PickerOptions {
    public int maxCount = 1;
    public boolean excludeVideos;
    /** The longest video, in seconds, the caller accepts. */
    public int maxVideoDuration;

    public static PickerOptions init() {
        return new PickerOptions();
    }

    public boolean isExcludeVideos() {
        return excludeVideos;
    }

    public void setExcludeVideos(boolean excludeVideos) {
        this.excludeVideos = excludeVideos;
    }
}
