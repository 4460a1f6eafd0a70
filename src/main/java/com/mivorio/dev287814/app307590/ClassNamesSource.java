package com.mivorio.dev287814.app307590;

import android.content.Context;

public abstract interface ClassNamesSource
{
      /**
       * Returns class names as an array, using the given context.
       */
      public abstract String[] getClassNamesArray(Context paramContext);
}
