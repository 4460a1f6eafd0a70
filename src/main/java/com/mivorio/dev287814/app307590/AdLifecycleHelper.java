package com.mivorio.dev287814.app307590;

import android.app.Activity;

/**
 * The gallery screens' lifecycle hooks for ads. The ads wrapper that each screen extends runs the
 * ad networks, so there is nothing left to do here.
 */
final class AdLifecycleHelper {
    static void onCreate() {
    }

    static void onStart() {
    }

    static void onResume(Activity activity) {
    }

    static void onBeforePause() {
    }

    static void onPause() {
    }

    static void onStop() {
    }

    static void onDestroy() {
    }

    static void onBackPressed(Activity activity) {
    }
}
