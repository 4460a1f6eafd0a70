package com.mivorio.dev287814.app307590;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of the gallery screens and handles their options menu. The style is the
 * action bar's display options.
 */
final class ActionBarHelper {
    static int getStyle(Activity activity) {
        return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
    }

    static void setup(ActionBar actionBar, boolean homeAsUp, Drawable background) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        if (background != null) {
            actionBar.setBackgroundDrawable(background);
        }
    }

    static void applyStyle(ActionBar actionBar, int style) {
        actionBar.setDisplayOptions(style);
    }

    /**
     * onStart may run without an action bar; the style is then left alone.
     */
    static void updateStyle(ActionBar actionBar, int style) {
        if (actionBar != null) {
            applyStyle(actionBar, style);
        }
    }

    /**
     * The About item opens dialog 0, the About dialog. Other items are left to the caller.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.menu_about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
