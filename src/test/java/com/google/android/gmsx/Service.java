/*
 * Test helper that adds or removes a package named ServiceUtil.SERVICE_PACKAGE in Robolectric's
 * shadow package manager. Tests use it to switch between having the service and lacking it.
 */
package com.google.android.gmsx;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.google.android.gmsx.common.ServiceUtil;

import org.robolectric.RuntimeEnvironment;

/** Installs and removes the service's package, as a user would on a device. */
public final class Service {
    public static void install() {
        // Only the package name is filled in; the tests only check whether that package is
        // present.
        PackageInfo info = new PackageInfo();
        info.packageName = ServiceUtil.SERVICE_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void remove() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(ServiceUtil.SERVICE_PACKAGE);
    }
}
