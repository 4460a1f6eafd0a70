/*
 * Builds the About dialog. A layout is inflated under the AboutDialog theme and filled in field by
 * field. Each view lookup is null-checked, so a layout that lacks a view just skips that step. The
 * app version comes from the package manager, and the developer credit and blurb are HTML with
 * tappable links. The separator, custom text and analytics notice are hidden, and the logo and
 * banner share one click listener. The result is an AlertDialog that the caller still has to show.
 */
package com.mivorio.dev287814.app307590;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogHelper {
    /**
     * Returns the versionName from the app's own PackageInfo, or the empty string if the package
     * lookup throws NameNotFoundException.
     */
    private static String getAppVersion(Context context) {
        String versionName = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return versionName;
    }
	
	
    static AlertDialog createDialog(Context context) {
        // The app name is substituted into the title format string.
        final String aboutTitle = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        // The themed wrapper is used for both inflation and the builder, so the views and the
        // dialog frame share the AboutDialog style. String lookups still go through the plain
        // context.
        Context dialogContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        View layout = View.inflate(dialogContext, R.layout.about_dialog, null);

        TextView textView = (TextView) layout.findViewById(R.id.app_version);
        if (textView != null) {
            String appVersion = context.getString(R.string.about_dialog_app_version, getAppVersion(context));
            // Html.fromHtml lets the version format string carry markup.
            textView.setText(Html.fromHtml(appVersion));
        }

        textView = (TextView) layout.findViewById(R.id.app_developer);
        if (textView != null) {
        	String developer = context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://profiles.example/sampledev\">sampledev</a></b>");
            // LinkMovementMethod is what makes the anchor tag inside the HTML respond to taps.
            // Without it, the link text renders but does nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(Html.fromHtml(developer));
            // Made visible explicitly, so the layout may declare this view hidden.
            textView.setVisibility(View.VISIBLE);
        }

        textView = (TextView) layout.findViewById(R.id.build_version);
        if (textView != null) {
            String buildVersion = context.getString(R.string.about_dialog_build_version, "4.0.11/313");
            // Set as plain text, unlike the HTML fields around it.
            textView.setText(buildVersion);
        }

        textView = (TextView) layout.findViewById(R.id.copyright);
        if (textView != null) {
            String year = "2014";
            String copyright = context.getString(R.string.about_dialog_copyright, year);
            textView.setText(copyright);
        }

        // One listener instance serves both the logo and the banner below.
        MivorioLinkListener linkListener = new MivorioLinkListener(context);

        View textSeparator = layout.findViewById(R.id.about_separator);
        if (textSeparator != null) {
            textSeparator.setVisibility(View.GONE);
        }
        textView = (TextView) layout.findViewById(R.id.about_mivorio);
        if (textView != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String mivorioBlurb = context.getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://profiles.example/sampledev\">Mivorio</a></b>");
            textView.setText(Html.fromHtml(mivorioBlurb));
        }

        View mivorioLogo = layout.findViewById(R.id.mivorio_logo);
        if (mivorioLogo != null) {
            mivorioLogo.setOnClickListener(linkListener);
        }
        View banner = layout.findViewById(R.id.mivorio_banner);
        if (banner != null) {
            banner.setOnClickListener(linkListener);
        }

        textView = (TextView) layout.findViewById(R.id.custom_text);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        FeatureFlags.isEnabled();
        // The analytics notice is hidden in every case.
        View view = layout.findViewById(R.id.analytics_notice);
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        // A null positive-button listener means OK only dismisses the dialog.
        return new AlertDialog.Builder(dialogContext)
            .setTitle(aboutTitle)
            .setView(layout)
            .setPositiveButton(android.R.string.ok, null)
            .setIcon(R.drawable.ic_launcher_icon)
            .create();
    }
}
