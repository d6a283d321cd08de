// Stand-in for the Unity Ads SDK, which no registry here serves. It has no ad to give, as with no
// network, and reports an error after initialize, unless a test calls setFill(true) first; the
// result reaches the listener on the main looper. A shown ad is a dialog, and uses the ad up.
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {

  public enum FinishState { COMPLETED }

  public enum UnityAdsError { INITIALIZE_FAILED }

  private static boolean fill;
  private static boolean ready;
  private static String placementId;
  private static IUnityAdsListener listener;

  public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
    UnityAds.placementId = gameId;
    UnityAds.listener = listener;
    final boolean filled = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      ready = filled;
      if (filled) {
        listener.onUnityAdsReady(gameId);
      } else {
        listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "no ad to give");
      }
    });
  }

  /** For tests: whether initialize from now on gets an ad. */
  public static void setFill(boolean fill) {
    UnityAds.fill = fill;
  }

  public static boolean isReady() {
    return ready;
  }

  public static void show(Activity activity) {
    ready = false;
    Dialog dialog = new Dialog(activity);
    dialog.setTitle("Ad");
    dialog.setOnDismissListener(d -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    dialog.show();
    listener.onUnityAdsStart(placementId);
  }
}
