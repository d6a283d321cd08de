// Stand-in for the Google Mobile Ads SDK (see MobileAds): the callbacks of an ad.
package com.google.android.gms.ads;

public class AdListener {

  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdClosed() {
  }
}
