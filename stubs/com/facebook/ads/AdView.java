// Stand-in for the Facebook Audience Network SDK (see AdSettings): a banner that draws a grey bar
// once an ad has loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {

  private final AdSize adSize;
  private AdListener listener;

  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
    this.adSize = adSize;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    AdSettings.answer(this, listener, () -> {
      setBackgroundColor(Color.LTGRAY);
      setMinimumHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    });
  }

  public void destroy() {
    setBackground(null);
  }
}
