package com.google.android.gmsx.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gmsx.R;

/**
 * The service's availability on the device, and the dialog shown when it is missing.
 */
public final class ServiceUtil {
    public static final String SERVICE_PACKAGE = "com.google.android.gmsx.service";
    public static final int SERVICE_MISSING = 1;

    /** 0 when the service package is installed, SERVICE_MISSING when it is not. */
    public static int checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    /** Tells the user why the service can't be used; nothing is shown for 0. */
    public static void showErrorDialog(int errorCode, Activity activity) {
        if (errorCode != 0) {
            new AlertDialog.Builder(activity)
                .setMessage(R.string.common_service_missing_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        }
    }

    /**
     * Loads a class of the installed service package and makes one with the given arguments, as a
     * device does; throws when the service is missing.
     */
    public static Object newServiceObject(Context context, String className, Class<?>[] parameterTypes, Object... args)
            throws GooglePlayServicesNotAvailableException {
        int status = checkAvailability(context);
        if (status != 0) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        try {
            Context service = context.createPackageContext(SERVICE_PACKAGE, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            return service.getClassLoader().loadClass(className).getConstructor(parameterTypes).newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("The service can't make " + className, e);
        }
    }
}
