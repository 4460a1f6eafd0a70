package com.mivorio.dev287814.app307590;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the activity named by -Dactivity (default Gallery29845)
 * from its manifest entry, lets the main looper run, writes a PNG of its window and prints the
 * PNG's path and the action bar title. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivity {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "Gallery29845");
        if (!name.contains(".")) {
            name = "com.mivorio.dev287814.app307590." + name;
        }
        Intent intent = new Intent().setComponent(new ComponentName("com.mivorio.dev287814.app307590", name));
        intent.putExtra("index_position", Integer.getInteger("index_position", 0));
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-" + name.substring(name.lastIndexOf('.') + 1) + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png);
        System.out.println("Title: " + activity.getTitle());
    }
}
