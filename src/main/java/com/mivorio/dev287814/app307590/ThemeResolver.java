package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Resolves a theme name to its action bar background, the colour "actionbar_" + name. An unknown
 * name gives null, and the bar keeps the theme's own background.
 */
final class ThemeResolver {
    Drawable resolve(Context context, String themeName) {
        int id = context.getResources().getIdentifier("actionbar_" + themeName, "color", context.getPackageName());
        return id == 0 ? null : new ColorDrawable(context.getResources().getColor(id));
    }
}
