// Stand-in for the Facebook Audience Network SDK, which no registry here serves. It has no ad to
// give, as with no network, unless a test calls setFill(true); results reach listeners on the main
// looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {

  private static boolean fill;

  /** Test devices only matter to a real ad server. */
  public static void addTestDevice(String deviceHash) {
  }

  /** For tests: whether loads from now on get an ad. */
  public static void setFill(boolean fill) {
    AdSettings.fill = fill;
  }

  static void answer(final Ad ad, final AdListener listener, final Runnable onLoaded) {
    final boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (filled) {
        onLoaded.run();
        listener.onAdLoaded(ad);
      } else {
        listener.onError(ad, new AdError());
      }
    });
  }
}
