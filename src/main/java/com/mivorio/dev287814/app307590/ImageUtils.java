/*
 * Decodes a bitmap from a stream in two passes: first only its bounds, then the pixels at a
 * power-of-two sample size. The size is chosen so that the decoded image fits the static texture
 * limits, or 1024 when those limits are not positive.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    static int maxTextureWidth;
    static int maxTextureHeight;

    /**
     * Returns the smallest power of two by which dividing both image dimensions keeps them within
     * the limits.
     */
    static int calculateSampleSize(BitmapFactory.Options options, int requestedMaxWidth, int requestedMaxHeight) {
        int sampleSize = 1;
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        int textureMaxWidth = ImageUtils.maxTextureWidth > 0 ? ImageUtils.maxTextureWidth : 1024;
        int textureMaxHeight = ImageUtils.maxTextureHeight > 0 ? ImageUtils.maxTextureHeight : 1024;
        // A texture width below 1024 overrides the requested width; a texture height of 1024 or
        // more is replaced by the requested height.
        if (1024 > textureMaxWidth) {
            requestedMaxWidth = textureMaxWidth;
        }
        if (1024 <= textureMaxHeight) {
            textureMaxHeight = requestedMaxHeight;
        }
        // Example: a 3000 by 2000 image with limits of 1024 tries 1 and 2, then stops at 4, giving
        // 750 by 500.
        while (imageHeight / sampleSize > textureMaxHeight || imageWidth / sampleSize > requestedMaxWidth) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledBitmap(InputStream imageStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass fills only outWidth and outHeight, so the stream must be rewound before
        // the real decode.
        BitmapFactory.decodeStream(imageStream, null, options);
        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        options.inJustDecodeBounds = false;
        try {
            // Rewinding needs a stream that supports mark and reset; if reset throws, the failure
            // is only logged and the second decode reads from the stream's current position.
            imageStream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(imageStream, null, options);
    }
}
