package com.ads.adsmanager;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Wrapper for Facebook Audience Network
 * Provides appropriate interface and implementation for displaying ads
 */
public class FacebookAds implements Ads {

  private Context context;
  private InterstitialAd interstitialAd;
  private AdView adView;
  private String bannerId;
  private AdsLoadingListener listener;
  /**
   * Set while a load that showInterstitial started is pending; only its failure falls back to the
   * next network, so a failed preload shows nothing.
   */
  private boolean showRequested;

  FacebookAds(Context context, String bannerId, String interstitialId) {

    this.context = context;
    this.bannerId = bannerId;
    // Registers a test device so requests from it are served as test ads.
    AdSettings.addTestDevice("3100ded238b3164171c741d55cb9de56");

    // Preloaded at construction so the first showInterstitial can show at once.
    interstitialAd = new InterstitialAd(context, interstitialId);
    interstitialAd.setAdListener(new InterstitialAdListener() {

      @Override
      public void onInterstitialDisplayed(Ad ad) {

        // Interstitial ad displayed callback
      }

      @Override
      public void onInterstitialDismissed(Ad ad) {

        // Interstitial dismissed callback
        interstitialAd.loadAd();
      }

      @Override
      public void onError(Ad ad, AdError adError) {

        // Ad error callback
        if (showRequested) {
          showRequested = false;
          listener.onAdsLoadFailed(AdsType.FACEBOOK, AdsLoadingListener.INTERSTITIAL, null);
        }
      }

      @Override
      public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }
    });

    interstitialAd.loadAd();
  }

  /**
   * Loads banner ad and attaches to the given LinearLayout
   * */
  public void loadBanner(final LinearLayout layout) {

    // Instantiate an AdView view
    adView = new AdView(context, bannerId, AdSize.BANNER_HEIGHT_50);

    adView.setAdListener(new AdListener() {
      @Override
      public void onError(Ad ad, AdError adError) {
        // Ad error callback
        listener.onAdsLoadFailed(AdsType.FACEBOOK, AdsLoadingListener.BANNER, layout);
      }

      @Override
      public void onAdLoaded(Ad ad) {
        // Ad loaded callback
      }

      @Override
      public void onAdClicked(Ad ad) {
        // Ad clicked callback
      }
    });
    // Added before loading, so a failed view stays in the layout beside any fallback banner.
    layout.addView(adView);
    adView.loadAd();
  }

  public void showInterstitial() {

    // Showing waits for a loaded ad; a call before that only starts a load.
    if (interstitialAd.isAdLoaded()) {
      interstitialAd.show();
      showRequested = false;
    } else {
      showRequested = true;
      interstitialAd.loadAd();
    }
  }

  public void destroy() {

    // Destroy the AdView ad
    if (adView != null) {
      adView.destroy();
    }

    // Destroy the interstitial
    interstitialAd.destroy();
  }

  @Override
  public void setAdsLoadingListener(AdsLoadingListener listener) {
    this.listener = listener;
  }
}
