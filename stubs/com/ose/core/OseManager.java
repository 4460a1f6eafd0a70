package com.ose.core;

import android.content.Context;

/** Stand-in for the ad SDK's "ose" manager (no ad service here): one instance per application. */
public class OseManager {
    private static OseManager instance;

    public static synchronized OseManager getInstance(Context context) {
        if (instance == null) {
            instance = new OseManager();
        }
        return instance;
    }
}
