/*
 * Shows a rate-the-app dialog unless a private preference flag says to stop. "Rate now" sets that
 * flag and opens the store's details page for this package. "No thanks" only sets the flag.
 * "Later" closes the dialog without any change, so the next call asks again.
 */
package guide.wright.boombeach;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRating {

    private static final String PREFS = "apprating";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";

    /**
     * Asks the user to rate the app, until they rate it or say no thanks; later asks again on the
     * next screen that calls this.
     */
    public static void showRateDialog(final Activity activity) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The flag defaults to false, so a fresh install is asked. Nothing in this class ever
        // clears it once it is set.
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is written before leaving for the store. apply() updates the
                        // in-memory preferences at once and writes to disk in the background, so a
                        // later call in this process already sees the flag.
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_no_thanks, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply();
                    }
                })
                .show();
    }
}
