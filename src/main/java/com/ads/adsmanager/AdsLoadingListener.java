/*
 * Networks call onAdsLoadFailed so the manager can switch networks and retry.
 */
package com.ads.adsmanager;

import android.widget.LinearLayout;

public interface AdsLoadingListener {

  int BANNER = 1;
  int INTERSTITIAL = 2;

  void onAdsLoadFailed(AdsType adsType, int adformat, LinearLayout layout);
}
