// Stand-in for the Google Mobile Ads SDK, which no registry here serves. It has no ad to give, as
// with no network, unless a test calls setFill(true); results reach listeners on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

  private static boolean fill;

  public static void initialize(Context context, String appId) {
  }

  /** For tests: whether loads from now on get an ad. */
  public static void setFill(boolean fill) {
    MobileAds.fill = fill;
  }

  static void answer(final AdListener listener, final Runnable onLoaded) {
    final boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (filled) {
        onLoaded.run();
        listener.onAdLoaded();
      } else {
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
      }
    });
  }
}
