package com.nx.main;

import android.content.Context;

/** Stand-in for the ad SDK's "nx" manager (no ad service here): one instance per application. */
public class NxManager {
    private static NxManager instance;

    public static synchronized NxManager getInstance(Context context) {
        if (instance == null) {
            instance = new NxManager();
        }
        return instance;
    }
}
