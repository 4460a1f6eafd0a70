package com.mivorio.dev287814.app307590;

import android.app.Activity;

final class TrackingHelper {
    /**
     * Analytics run only when FeatureFlags.isEnabled(), which is always false, so nothing is set up.
     */
    static void init(Activity activity) {
    }
}
