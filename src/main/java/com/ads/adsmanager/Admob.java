package com.ads.adsmanager;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Wrapper for Google AdMob
 * Provides appropriate interface and implementation for displaying ads
 */
class Admob extends AdListener implements Ads {

  /**
   * Shared across all Admob instances; starts at 0 so the first showInterstitial call can show an
   * ad at once.
   */
  private static int counter = 0;
  /**
   * After a show the counter resets to this; with 1, the next call decrements to 0 and may show
   * again.
   */
  private static final int INTERSTITIAL_COUNTER = 1;

  private Context context;
  private AdRequest adRequest;
  private AdView adView;
  private InterstitialAd interstitialAd;
  private String bannerId;
  private AdsLoadingListener listener;
  /**
   * Set while a load that showInterstitial started is pending; only its failure falls back to the
   * next network, so a failed preload shows nothing.
   */
  private boolean showRequested;

  Admob(Context context, String appId, String bannerId, String interstitialId) {

    this.context = context;
    this.bannerId = bannerId;

    // Initialization runs before any AdRequest or ad unit is created from this context.
    MobileAds.initialize(context, appId);

    adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("5B38DDD806677840E17618C9B6D24D95")
        .build();

    interstitialAd = new InterstitialAd(context);
    interstitialAd.setAdUnitId(interstitialId);
    // Reloading on close keeps an interstitial ready for the next showInterstitial call.
    interstitialAd.setAdListener(new AdListener() {

      @Override
      public void onAdClosed() {
        interstitialAd.loadAd(adRequest);
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {

        // Failed to load the ad
        if (showRequested) {
          showRequested = false;
          listener.onAdsLoadFailed(AdsType.ADMOB, AdsLoadingListener.INTERSTITIAL, null);
        }
      }
    });
    // Preloads at construction so the first showInterstitial can find the ad already loaded.
    interstitialAd.loadAd(adRequest);
  }

  /**
   * Loads banner ad and attaches to the given LinearLayout
   * */
  public void loadBanner(final LinearLayout layout) {

    adView = new AdView(context);
    adView.setAdSize(AdSize.SMART_BANNER);
    adView.setAdUnitId(bannerId);

    adView.setAdListener(new AdListener() {

      @Override
      public void onAdFailedToLoad(int errorCode) {

        // Failed to load the banner ad
        listener.onAdsLoadFailed(AdsType.ADMOB, AdsLoadingListener.BANNER, layout);
      }
    });
    // The view is attached before loading, so the layout holds it even if the load fails.
    layout.addView(adView);
    adView.loadAd(adRequest);
  }

  @Override
  public void showInterstitial() {

    counter--;
    // Shows only when the counter has run down and an ad is loaded; otherwise a new load is
    // requested.
    if (counter <= 0 && interstitialAd.isLoaded()) {
      interstitialAd.show();
      counter = INTERSTITIAL_COUNTER;
      showRequested = false;
    } else {
      showRequested = true;
      interstitialAd.loadAd(adRequest);
    }
  }

  @Override
  public void destroy() {

    // adView is null until loadBanner has run once.
    if (adView != null) {
      adView.destroy();
    }
  }

  @Override
  public void setAdsLoadingListener(AdsLoadingListener listener) {
    this.listener = listener;
  }
}
