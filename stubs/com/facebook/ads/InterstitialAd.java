// Stand-in for the Facebook Audience Network SDK (see AdSettings): a full-screen ad, shown as a
// dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd implements Ad {

  private final Context context;
  private InterstitialAdListener listener;
  private boolean loaded;

  /**
   * The placement id is ignored here, while the real SDK loads ads for that placement.
   */
  public InterstitialAd(Context context, String placementId) {
    this.context = context;
  }

  public void setAdListener(InterstitialAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    AdSettings.answer(this, listener, () -> loaded = true);
  }

  public boolean isAdLoaded() {
    return loaded;
  }

  /**
   * Here show() only opens a plain dialog and reports it displayed at once, while the real SDK
   * starts its own full-screen activity.
   */
  public void show() {
    loaded = false;
    Dialog dialog = new Dialog(context);
    dialog.setTitle("Ad");
    dialog.setOnDismissListener(d -> listener.onInterstitialDismissed(this));
    dialog.show();
    listener.onInterstitialDisplayed(this);
  }

  public void destroy() {
    loaded = false;
  }
}
