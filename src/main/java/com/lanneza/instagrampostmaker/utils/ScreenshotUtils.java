package com.lanneza.instagrampostmaker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ScreenshotUtils {

    private ScreenshotUtils() {
        // This utility class is not publicly instantiable
    }

    /**
     * Draws the view, as it is laid out now, into a new bitmap of its size.
     */
    public static Bitmap getScreenShot(View view) {
        // Before layout the width or height is 0 and createBitmap throws. ARGB_8888 uses 4 bytes
        // per pixel, so 1080 by 1080 takes 4,665,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
