/*
 * Robolectric tests of two other galleries: the Gallery29844 grid opening its pager at the tapped
 * cell, and the Gallery29848 pager loading a photo, swiping on and sending the shown photo down
 * the wallpaper fallback. They reuse the helpers of Idle, Touch, PhotoPagerTest and WallpaperTest.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every test here replaces WallpaperManager with WallpaperService, whose static field is what
 * assertFallback reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperService.class)
public class OtherGalleriesTest {
    @Test
    public void gallery29844OpensItsPagerAtTheTappedCell() {
        Gallery29844 gallery = Robolectric.buildActivity(Gallery29844.class).setup().get();
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // Position 1 is the second cell; the started intent must carry that same index.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Gallery29844_Content.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index_position", -1));
    }

    @Test
    public void gallery29848PagerShowsItsPhotosAndSetsTheWallpaperOnce() throws Exception {
        ActivityController<Gallery29848_Content> controller = Robolectric.buildActivity(Gallery29848_Content.class, new Intent().putExtra("index_position", 1)).setup();
        PhotoViewPager pager = (PhotoViewPager) controller.get().findViewById(R.id.pager);
        View page = ((PhotoPagerAdapter) pager.getAdapter()).getFragment(1).getView();
        Idle.until(() -> page.findViewById(R.id.photo).getTag() == null);
        assertEquals(PhotoPagerTest.assetColor("Gallery29848/gallery_307590_287814_29848/photo_2.jpg"), PhotoPagerTest.color(page));
        assertEquals("Purple two", PhotoPagerTest.text(page, R.id.photo_title));
        // A leftward drag from x 300 to 20 turns to page 2, and a second of passing time lets the
        // page settle before its fragment is read.
        Touch.drag(pager, 300, 20, 200);
        assertEquals(2, pager.getCurrentItem());
        Touch.pass(1000);

        final View photo = ((PhotoPagerAdapter) pager.getAdapter()).getFragment(2).getView().findViewById(R.id.photo);
        Idle.until(() -> photo.getTag() == null);
        // A 700 ms press on the photo opens the context menu that chooseWallpaper answers; photo_3
        // is expected because the pager now shows page 2.
        WallpaperTest.assertFallback(controller, () -> {
            Touch.longPress(photo, 160, 200);
            WallpaperTest.chooseWallpaper();
        }, WallpaperTest.decode("Gallery29848/gallery_307590_287814_29848/photo_3.jpg"));
    }
}
