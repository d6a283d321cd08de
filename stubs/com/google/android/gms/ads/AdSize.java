// Stand-in for the Google Mobile Ads SDK (see MobileAds): the size of a banner.
package com.google.android.gms.ads;

public class AdSize {

  public static final AdSize SMART_BANNER = new AdSize(50);

  final int heightDp;

  private AdSize(int heightDp) {
    this.heightDp = heightDp;
  }
}
