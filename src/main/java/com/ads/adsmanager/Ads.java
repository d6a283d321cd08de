/*
 * Common operations the ad network wrappers share, so AdsManager can swap between them.
 */
package com.ads.adsmanager;

import android.widget.LinearLayout;

public interface Ads {

  void loadBanner(LinearLayout layout);

  void showInterstitial();

  void destroy();

  void setAdsLoadingListener(AdsLoadingListener listener);
}
