/*
 * Static helpers for dp-to-pixel scaling, reading the app's manifest meta-data, and a privacy flag
 * kept in the "majiasdk" preferences.
 */
package com.example.majiasdk.tools;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {
    static final String PREFS = "majiasdk";

    public static float dp2px(Context context, float dp) {
        // For example, 16 dp at density 2.0 gives 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static String getMetaData(Context context, String name) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putShowPrivacy(Context context, boolean show) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("showPrivacy", show).apply();
    }

    public static boolean getShowPrivacy(Context context) {
        // Defaults to true, so the privacy screen shows until false is stored.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("showPrivacy", true);
    }
}
