/*
 * Robolectric tests of the "Set as wallpaper" action. From the grid, each chosen photo is copied
 * into a folder of the public Pictures directory under a new name, found or added in the
 * MediaStore, and offered through a chooser wrapping an ATTACH_DATA intent for its content uri.
 * When no activity can take the chooser, the photo goes to WallpaperManager and a toast follows
 * the first wallpaper-changed broadcast. LegacyMediaStore answers the MediaStore calls, and
 * assertFallback and chooseWallpaper are shared with OtherGalleriesTest.
 */
package com.mivorio.dev287814.app307590;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperService.class)
public class WallpaperTest {
    /**
     * Copies land in this folder under Pictures, which saved() turns into a file path.
     */
    static final String FOLDER = "Indian Girls HD Wallpapers";

    static File saved(String name) {
        return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER), name);
    }

    static byte[] asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    /** Picks "Set as wallpaper" in the context menu that was just opened. */
    static void chooseWallpaper() {
        Dialog menu = ShadowDialog.getLatestDialog();
        // The first item's label is checked before clicking it, so a reordered menu fails here
        // instead of triggering another action.
        assertEquals("Set as wallpaper", ((AlertDialog) menu).getListView().getAdapter().getItem(0).toString());
        ((ShadowAlertDialog) shadowOf(menu)).clickOnItem(0);
    }

    static void longPressCell(Gallery29845 gallery, int position) {
        GridView grid = (GridView) gallery.findViewById(R.id.gridview);
        // showContextMenuForChild opens the cell's context menu directly, as a long press would,
        // without timing touch events.
        grid.showContextMenuForChild(grid.getChildAt(position));
        chooseWallpaper();
    }

    static Uri chooserUri(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real request in EXTRA_INTENT; its data is the uri the photo was
        // registered under.
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        return attach.getData();
    }

    @Test
    public void gridCopiesEachPhotoUnderAUniqueNameAndOpensTheChooser() throws Exception {
        // Installed before the activity starts so every MediaStore query and insert the app makes
        // reaches this store, whose ids are row index plus one.
        LegacyMediaStore store = LegacyMediaStore.install();
        Gallery29845 gallery = Gallery29845Test.start();
        longPressCell(gallery, 0);
        Uri first = chooserUri(gallery);
        longPressCell(gallery, 1);
        Uri second = chooserUri(gallery);

        // The first copy is named wallpaper.jpg and the second wallpaper1.jpg, and both hold the
        // asset's bytes unchanged.
        assertArrayEquals(asset("Gallery29845/gallery_307590_287814_29845/photo_1.jpg"), Files.readAllBytes(saved("wallpaper.jpg").toPath()));
        assertArrayEquals(asset("Gallery29845/gallery_307590_287814_29845/photo_2.jpg"), Files.readAllBytes(saved("wallpaper1.jpg").toPath()));
        assertEquals(2, store.rows.size());
        assertEquals(saved("wallpaper1.jpg").getAbsolutePath(), store.rows.get(1).getAsString(MediaStore.Images.Media.DATA));
        // Ids 1 and 2 show that each chooser got the row just inserted for its own copy.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), first);
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), second);
    }

    @Test
    public void anExistingMediaStoreRowIsReused() {
        LegacyMediaStore store = LegacyMediaStore.install();
        // An empty row takes id 1, so the row for wallpaper.jpg gets id 2; the app must find it by
        // path and add no third row.
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, saved("wallpaper.jpg").getAbsolutePath());
        store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        Gallery29845 gallery = Gallery29845Test.start();
        longPressCell(gallery, 0);
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), chooserUri(gallery));
        assertEquals(2, store.rows.size());
    }

    /**
     * Unlike Runnable, lets the step throw the checked exceptions of Touch and Idle.
     */
    interface Step {
        void run() throws Exception;
    }

    /** With nothing to handle the chooser, the photo goes to WallpaperManager; one toast follows. */
    static void assertFallback(ActivityController<? extends Activity> controller, Step openMenuAndChoose, Bitmap expected) throws Exception {
        Activity activity = controller.get();
        LegacyMediaStore.install();
        // With activity checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, which puts the app on the fallback path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openMenuAndChoose.run();
        Bitmap wallpaper = WallpaperService.wallpaper;
        // The width and one pixel, compared with the expected decode, identify the photo without
        // comparing whole bitmaps.
        assertEquals(expected.getWidth(), wallpaper.getWidth());
        assertEquals(expected.getPixel(5, 5), wallpaper.getPixel(5, 5));

        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        Touch.pass(20);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        // A second broadcast, again followed by 20 ms for the receiver to run, must not add a
        // toast: the count stays 1.
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        Touch.pass(20);
        assertEquals(1, ShadowToast.shownToastCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void gridFallsBackToWallpaperManager() throws Exception {
        ActivityController<Gallery29845> controller = Robolectric.buildActivity(Gallery29845.class).setup();
        assertFallback(controller, () -> longPressCell(controller.get(), 2), decode("Gallery29845/gallery_307590_287814_29845/photo_3.jpg"));
    }

    static Bitmap decode(String path) throws Exception {
        return android.graphics.BitmapFactory.decodeByteArray(asset(path), 0, asset(path).length);
    }

    @Test
    public void pagerSetsThePhotoShownAsWallpaper() throws Exception {
        // index_position 1 opens on the second photo, so photo_2 is the expected wallpaper.
        ActivityController<Gallery29845_Content> controller = Robolectric.buildActivity(Gallery29845_Content.class, new Intent().putExtra("index_position", 1)).setup();
        final PhotoPagerImageView photo = PhotoPagerTest.photo(PhotoPagerTest.page((PhotoViewPager) controller.get().findViewById(R.id.pager)));
        assertFallback(controller, () -> {
            Touch.longPress(photo, 160, 200);
            chooseWallpaper();
        }, decode("Gallery29845/gallery_307590_287814_29845/photo_2.jpg"));
    }
}
