/*
 * Robolectric tests of the Gallery29845 grid activity: thumbnails decoded off the main thread, the
 * column count and cell size for two screen sizes, the about dialog reached through the options
 * menu, and the banner layout and back handling under each value of the ads profile system
 * property. Every test builds a fresh activity with start(), which PhotoPagerTest and
 * WallpaperTest also use. Tests that set the property rely on defaultAds clearing it afterwards.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvelia.ads.PloomLinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Gallery29845Test {
    /**
     * Runs after each test, passed or failed, so a profile set with System.setProperty lasts for
     * that test only.
     */
    @After
    public void defaultAds() {
        System.clearProperty("garvelia.ads.profile");
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are
     * attached and can be found by id when this returns.
     */
    static Gallery29845 start() {
        return Robolectric.buildActivity(Gallery29845.class).setup().get();
    }

    static ImageView cell(GridView grid, int position) {
        return (ImageView) grid.getChildAt(position).findViewById(R.id.thumbnail);
    }

    @Test
    public void gridShowsTheDecodedThumbnails() throws Exception {
        Gallery29845 activity = start();
        final GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(4, grid.getAdapter().getCount());
        // Thumbnails arrive from a worker thread, so the looper is run until all four cells exist
        // and the last cell's tag has been cleared, which the test takes as its image being set.
        Idle.until(() -> grid.getChildCount() == 4 && cell(grid, 3).getTag() == null);
        BitmapDrawable thumbnail = (BitmapDrawable) cell(grid, 2).getDrawable();
        // The asset behind this cell is 480 pixels wide, so a 120 by 90 bitmap shows the grid
        // holds a smaller decode.
        assertEquals(120, thumbnail.getBitmap().getWidth());
        assertEquals(90, thumbnail.getBitmap().getHeight());
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void portraitGridHasThreeColumns() {
        // With no density qualifier one dp is one pixel here, so three 156-pixel cells use 468 of
        // the 480 pixels.
        assertGrid(start(), 3, 156);
    }

    @Test
    @Config(qualifiers = "w1000dp-h500dp")
    public void unevenWidthGetsAnExtraColumn() {
        // Seven 138-pixel cells take 966 of the 1000 pixels.
        assertGrid(start(), 7, 138);
    }

    /**
     * Checks that the column count, the size the activity computed and the width given to the
     * first cell all agree.
     */
    private static void assertGrid(Gallery29845 activity, int columns, int size) {
        GridView grid = (GridView) activity.findViewById(R.id.gridview);
        assertEquals(columns, grid.getNumColumns());
        assertEquals(size, activity.galleryItemSize);
        assertEquals(size, cell(grid, 0).getLayoutParams().width);
    }

    @Test
    public void aboutOpensFromTheOptionsMenu() {
        Gallery29845 activity = start();
        RoboMenu menu = new RoboMenu(activity);
        // onCreatePanelMenu inflates the activity's menu into the RoboMenu, and onMenuItemSelected
        // is the call a real tap on the about item reaches.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_about));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 4.0.11", text(dialog, R.id.app_version));
        assertEquals("Developed by sampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.0.11/313", text(dialog, R.id.build_version));
        assertEquals("Copyright © 2014", text(dialog, R.id.copyright));
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());

        dialog.findViewById(R.id.mivorio_logo).performClick();
        // Robolectric records started intents rather than opening them, so the logo's link is read
        // back from the shadow.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://profiles.example/sampledev", link.getDataString());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static ViewGroup content(Gallery29845 activity) {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerSitsAboveTheContent() {
        Gallery29845 activity = start();
        ViewGroup content = content(activity);
        // Child 0 of the content frame is the activity's own layout and child 1 is the banner laid
        // over it.
        PloomLinearLayout banner = (PloomLinearLayout) content.getChildAt(1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        assertEquals(0, banner.getTop());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        // The layout is pushed down by a top margin equal to the banner's height, so none of it
        // sits under the banner.
        assertEquals(banner.getHeight(), params.topMargin);
    }

    @Test
    public void stapBannerIsFiftyDpHigh() {
        System.setProperty("garvelia.ads.profile", "stap");
        Gallery29845 activity = start();
        View banner = content(activity).getChildAt(1);
        // The int cast drops any fraction; at density 1.0 this is 50 pixels.
        int fiftyDp = (int) (50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(fiftyDp, banner.getHeight());
        assertEquals(fiftyDp, ((FrameLayout.LayoutParams) content(activity).getChildAt(0).getLayoutParams()).topMargin);
    }

    @Test
    public void withoutScreenDataNoBannerShows() {
        System.setProperty("garvelia.ads.profile", "none");
        Gallery29845 activity = start();
        // With no banner the content frame holds only the activity's layout, and back finishes the
        // activity at once.
        assertEquals(1, content(activity).getChildCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitOptionHoldsBack() {
        System.setProperty("garvelia.ads.profile", "exit");
        Gallery29845 activity = start();
        // Under this profile the first back press leaves the activity running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
