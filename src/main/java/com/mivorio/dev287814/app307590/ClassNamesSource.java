/*
 * Supplies an array of class names, looked up with a given Context.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;

public interface ClassNamesSource
{
      String[] getClassNamesArray(Context context);
}
