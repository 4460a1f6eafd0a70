/*
 * Robolectric tests of the Gallery29845_Content photo pager: opening it from a grid tap, swiping
 * between pages, double-tap zoom, panning a zoomed photo, pinching, toggling the caption panel and
 * leaving with back. Its static helpers wait for a page's photo, identify a photo by one pixel and
 * read the image matrix, and OtherGalleriesTest and WallpaperTest reuse them.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerTest {
    static Gallery29845_Content open(Intent intent) {
        return Robolectric.buildActivity(Gallery29845_Content.class, intent).setup().get();
    }

    static View page(PhotoViewPager pager) throws Exception {
        final Gallery29845ContentPagerAdapter adapter = (Gallery29845ContentPagerAdapter) pager.getAdapter();
        final int position = pager.getCurrentItem();
        // Runs the looper until the current page's photo view has a null tag, which the tests take
        // as its image having loaded.
        Idle.until(() -> adapter.getCachedFragment(position).getView().findViewById(R.id.photo).getTag() == null);
        return adapter.getCachedFragment(position).getView();
    }

    static PhotoPagerImageView photo(View page) {
        return (PhotoPagerImageView) page.findViewById(R.id.photo);
    }

    static int color(View page) {
        // Compared against assetColor at the same point, this one pixel tells which photo the page
        // shows.
        return ((BitmapDrawable) photo(page).getDrawable()).getBitmap().getPixel(10, 10);
    }

    /** The colour of a photo as its asset decodes. */
    static int assetColor(String path) throws Exception {
        return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path)).getPixel(10, 10);
    }

    static final String PHOTO_3 = "Gallery29845/gallery_307590_287814_29845/photo_3.jpg";

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The image matrix holds nine values in row order; MTRANS_X is the horizontal shift of the
     * drawn image.
     */
    static float translateX(PhotoPagerImageView photo) {
        float[] values = new float[9];
        photo.getImageMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** View animations advance as their window is drawn. */
    static void drawFor(Gallery29845_Content content, long ms) throws InterruptedException {
        View root = content.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Each 20 ms step passes time and then draws the whole window into one offscreen bitmap,
        // so 500 ms makes 25 draws.
        for (long t = 0; t < ms; t += 20) {
            Touch.pass(20);
            root.draw(canvas);
        }
    }

    @Test
    public void tappingTheThirdCellOpensPhotoThree() throws Exception {
        Gallery29845 gallery = Gallery29845Test.start();
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // Position and id 2 mean the third cell; since Robolectric does not launch the intent, the
        // test opens it itself.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery29845_Content.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("index_position", -1));

        View page = page((PhotoViewPager) open(intent).findViewById(R.id.pager));
        assertEquals(assetColor(PHOTO_3), color(page));
        // The pager shows the photo at its 480-pixel width, unlike the grid's 120-pixel thumbnail.
        assertEquals(480, ((BitmapDrawable) photo(page).getDrawable()).getBitmap().getWidth());
        assertEquals("Blue three", text(page, R.id.photo_title));
        assertEquals("Photo 3 of gallery 29845, a plain blue placeholder.", text(page, R.id.photo_caption));
        assertEquals(View.VISIBLE, page.findViewById(R.id.panel).getVisibility());
    }

    @Test
    public void swipeZoomPanPinchAndPanel() throws Exception {
        Gallery29845_Content content = open(new Intent().putExtra("index_position", 2));
        PhotoViewPager pager = (PhotoViewPager) content.findViewById(R.id.pager);
        page(pager);
        // Dragging right to left moves forward a page and left to right moves back; a second of
        // passing time lets each settle before the next drag.
        Touch.drag(pager, 300, 20, 200);
        assertEquals(3, pager.getCurrentItem());
        Touch.pass(1000);
        Touch.drag(pager, 20, 300, 200);
        assertEquals(2, pager.getCurrentItem());
        Touch.pass(1000);
        View page = page(pager);
        assertEquals(assetColor(PHOTO_3), color(page));

        PhotoPagerImageView photo = photo(page);
        // Two taps with 60 ms between them make a double tap, which zooms to scale 2 once the 500
        // ms let the animation finish.
        Touch.tap(photo, 160, 200);
        Touch.pass(60);
        Touch.tap(photo, 160, 200);
        Touch.pass(500);
        assertEquals(2.0f, photo.getScale(), 0.01f);

        float before = translateX(photo);
        // While zoomed, a 100-pixel drag pans the image, so the page stays at 2 and the horizontal
        // shift changes by more than a pixel.
        Touch.drag(pager, 200, 100, 200);
        assertEquals(2, pager.getCurrentItem());
        assertNotEquals(before, translateX(photo), 1.0f);

        // Spreading from 100 to 150 apart is a ratio of 1.5, taking scale 2 to about 3; closing
        // from 200 to 20 would divide by ten, yet the scale is expected to stop at 0.9.
        Touch.pinch(photo, 160, 200, 100, 150);
        assertTrue(photo.getScale() > 2.5f);
        Touch.pinch(photo, 160, 200, 200, 20);
        assertEquals(0.9f, photo.getScale(), 0.01f);
        Touch.drag(pager, 300, 20, 200);
        assertEquals(3, pager.getCurrentItem());
        Touch.pass(1000);
        Touch.drag(pager, 20, 300, 200);
        Touch.pass(1000);

        View panel = page.findViewById(R.id.panel);
        // A single tap toggles the panel; drawFor is used instead of Touch.pass because hiding and
        // showing run as view animations.
        Touch.tap(photo, 160, 200);
        drawFor(content, 500);
        assertEquals(View.GONE, panel.getVisibility());
        Touch.tap(photo, 160, 200);
        drawFor(content, 500);
        assertEquals(View.VISIBLE, panel.getVisibility());

        content.onBackPressed();
        assertTrue(content.isFinishing());
    }
}
