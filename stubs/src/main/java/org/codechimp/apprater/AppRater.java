/*
 * Counts launches in the "apprater" SharedPreferences and shows a Rate / Later / No thanks dialog
 * from the seventh launch, or from three days after the first. Rate and No thanks stop all further
 * prompts; Later clears the count and the date.
 */
package org.codechimp.apprater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Replacement for the AppRater rate-prompt library, which no registry here serves. It counts
 * launches and, after 7 launches or 3 days since the first one, asks the user to rate the app.
 */
public class AppRater {
    private static final int LAUNCHES_UNTIL_PROMPT = 7;
    private static final long DAYS_UNTIL_PROMPT = 3;
    private static final String PREFS = "apprater";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DATE_FIRST_LAUNCH = "date_firstlaunch";

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false))
            return;

        long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        long dateFirstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
        if (dateFirstLaunch == 0)
            dateFirstLaunch = System.currentTimeMillis();
        prefs.edit().putLong(LAUNCH_COUNT, launchCount).putLong(DATE_FIRST_LAUNCH, dateFirstLaunch).commit();

        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                || System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)
            showRateDialog(context, prefs);
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        new AlertDialog.Builder(context)
            .setTitle("Rate " + appName)
            .setMessage("If you enjoy using " + appName + ", please take a moment to rate it. Thanks for your support!")
            .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                }
            })
            .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    prefs.edit().remove(LAUNCH_COUNT).remove(DATE_FIRST_LAUNCH).commit();
                }
            })
            .setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                }
            })
            .show();
    }
}
