package com.google.android.gmsx.wearable;

import android.app.Service;

public abstract class WearableListenerService
  extends Service
{
  /**
   * Volatile, so a write to status on one thread is seen by reads on any other.
   */
  private volatile int status = -1;
}
