/*
 * Singleton that sends banner and interstitial requests to one active network and falls back when
 * a network reports a failure. The constructor builds all three wrappers from AdsSetting and
 * registers itself as their listener. A failure from admob makes facebook active, one from
 * facebook makes unity active, and the same format is then retried on the new network.
 */
package com.ads.adsmanager;

import android.widget.LinearLayout;

public class AdsManager implements AdsLoadingListener {

  private static Ads adsHolder,admob, facebook, unity;
  private static AdsManager instance;

  private AdsManager() {

    admob = new Admob(
        AdsSetting.getActivity(),
        AdsSetting.getAdmobAppId(),
        AdsSetting.getAdmobBannerId(),
        AdsSetting.getAdmobInterId());
    admob.setAdsLoadingListener(this);

    facebook = new FacebookAds(
        AdsSetting.getActivity(),
        AdsSetting.getFacebookBannerId(),
        AdsSetting.getFacebookInterId());
    facebook.setAdsLoadingListener(this);

    unity = new Unity(AdsSetting.getActivity(), AdsSetting.getUnityInterId());
    unity.setAdsLoadingListener(this);
  }

  public static AdsManager getInstance() {

    if (instance == null) {
      instance = new AdsManager();
    }
    // Runs on every call, so any earlier fallback to unity lasts only until the next getInstance.
    adsHolder = facebook;
    return instance;
  }

  public void loadBanner(LinearLayout layout) {

    adsHolder.loadBanner(layout);
  }

  public void showInterstitial() {

    adsHolder.showInterstitial();
  }

  @Override
  public void onAdsLoadFailed(AdsType adsType, int adformat, LinearLayout layout) {

    // UNITY has no case, so unity stays active and its failure retries on unity; a banner retried
    // there adds nothing, since unity shows no banners.
    switch (adsType) {

      case ADMOB:
        adsHolder = facebook;
        break;
      case FACEBOOK:
        adsHolder = unity;
        break;
    }

    switch (adformat) {

      case BANNER:
        loadBanner(layout);
        break;
      case INTERSTITIAL:
        // Networks report only the failure of a load or show that showInterstitial asked for.
        showInterstitial();
        break;
    }
  }

  public void destroy() {

    admob.destroy();
    facebook.destroy();
    unity.destroy();
    // The next getInstance builds new networks from the current AdsSetting.
    instance = null;
  }
}
