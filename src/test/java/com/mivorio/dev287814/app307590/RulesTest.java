/*
 * Checks two image rules on their own: how far a large image is subsampled, and how the
 * asynchronous loader first delivers by callback and later answers from its cache.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void sampleSizeHalvesUntilTheImageFits() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 3000;
        options.outHeight = 2000;
        // 3000 by 2000 halves to 1500 by 1000, still wider than 1024, then to 750 by 500, which
        // fits, giving 4; 1024 by 600 already fits, giving 1.
        assertEquals(4, ImageUtils.calculateSampleSize(options, 1024, 1024));
        options.outWidth = 1024;
        options.outHeight = 600;
        assertEquals(1, ImageUtils.calculateSampleSize(options, 1024, 1024));
    }

    @Test
    public void loaderDeliversLaterThenFromTheCache() throws Exception {
        AsyncImageLoader loader = AsyncImageLoader.create(RuntimeEnvironment.getApplication());
        final BitmapDrawable[] delivered = new BitmapDrawable[2];
        String url = "Gallery29845/gallery_307590_287814_29845/photo_1.jpg";
        // A first load returns null and delivers through the callback once the looper runs; a
        // repeat returns the same bitmap at once, and its callback is expected not to run.
        assertNull(loader.load(url, drawable -> delivered[0] = drawable));
        Idle.until(() -> delivered[0] != null);
        assertEquals(480, delivered[0].getBitmap().getWidth());
        BitmapDrawable cached = loader.load(url, drawable -> delivered[1] = drawable);
        assertNotNull(cached);
        assertEquals(delivered[0].getBitmap(), cached.getBitmap());
        assertNull(delivered[1]);
    }
}
