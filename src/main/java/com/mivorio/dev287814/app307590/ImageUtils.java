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
     * Returns a power of two, at least 1, doubled until the integer-divided height and width both
     * fit the limits. E.g. 3000 x 2000 against 1024 x 1024 gives 4: at 2 the width of 1500 still
     * exceeds, and at 4 it is 750 x 500.
     */
    static int calculateSampleSize(BitmapFactory.Options options, int requestedMaxWidth, int requestedMaxHeight) {
        int sampleSize = 1;
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // An unset texture size, zero or negative, falls back to 1024.
        int maxTextureWidth1 = ImageUtils.maxTextureWidth > 0 ? ImageUtils.maxTextureWidth : 1024;
        int maxTextureHeight1 = ImageUtils.maxTextureHeight > 0 ? ImageUtils.maxTextureHeight : 1024;
        String string = "requested max: 1024 x 1024\r\nmax texture size: " + maxTextureWidth1 + " x " + maxTextureHeight1;
        if (1024 > maxTextureWidth1) {
            requestedMaxWidth = maxTextureWidth1;
        }
        if (1024 <= maxTextureHeight1) {
            maxTextureHeight1 = requestedMaxHeight;
        }
        String string2 = "image is: " + imageWidth + " x " + imageHeight;
        while (imageHeight / sampleSize > maxTextureHeight1 || imageWidth / sampleSize > requestedMaxWidth) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Bitmap decodeSampledBitmap(InputStream imageStream) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions. The stream must support reset so the second
        // pass can read the image again.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        options.inSampleSize = calculateSampleSize(options, 1024, 1024);
        String string = "Using sample size: " + options.inSampleSize;
        options.inJustDecodeBounds = false;
        try {
            // A failed reset is only logged; decoding then continues from the stream's current
            // position.
            imageStream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }
        return BitmapFactory.decodeStream(imageStream, null, options);
    }
}
