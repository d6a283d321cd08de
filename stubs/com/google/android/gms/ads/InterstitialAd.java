// Stand-in for the Google Mobile Ads SDK (see MobileAds): a full-screen ad, shown as a dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {

  private final Context context;
  private AdListener listener = new AdListener();
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  /**
   * The id is ignored here, while the real class needs it set before loadAd.
   */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * The request's contents are ignored; only the fill switch decides the result.
   */
  public void loadAd(AdRequest request) {
    MobileAds.answer(listener, () -> loaded = true);
  }

  public boolean isLoaded() {
    return loaded;
  }

  /**
   * Here show() opens a plain dialog, while the real SDK starts its own full-screen activity.
   */
  public void show() {
    loaded = false;
    Dialog dialog = new Dialog(context);
    dialog.setTitle("Ad");
    dialog.setOnDismissListener(d -> listener.onAdClosed());
    dialog.show();
  }
}
