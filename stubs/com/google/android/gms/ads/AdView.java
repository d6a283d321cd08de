// Stand-in for the Google Mobile Ads SDK (see MobileAds): a banner that draws a grey bar once an
// ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

  private AdSize adSize = AdSize.SMART_BANNER;
  private AdListener listener = new AdListener();

  public AdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  /**
   * Ignored here; the real loadAd requires one.
   */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    MobileAds.answer(listener, () -> {
      setBackgroundColor(Color.LTGRAY);
      setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    });
  }

  public void destroy() {
    setBackground(null);
  }
}
