/*
 * Opens a fixed web page in whatever app handles ACTION_VIEW, starting it from the context given
 * at construction.
 */
package com.mivorio.dev287814.app307590;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's page, the link of the About dialog.
 */
final class MivorioLinkListener implements View.OnClickListener {
    private final Context context;

    MivorioLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://profiles.example/sampledev"));
        // The context may not be an Activity, and Android refuses to start an activity from a
        // non-Activity context unless this flag is set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
