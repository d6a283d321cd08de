package com.ads.adsmanager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Interstitial-only network; it is the last step in the fallback chain.
 */
public class Unity implements Ads, IUnityAdsListener {

  private Activity activity;
  private AdsLoadingListener listener;
  /**
   * Set when showInterstitial found no ad ready; only then does an error fall back, so a failed
   * start in the background shows nothing.
   */
  private boolean showRequested;

  Unity(Activity activity, String gameId) {

    this.activity = activity;
    // This object receives the SDK callbacks, including errors reported to the listener.
    UnityAds.initialize(activity, gameId, this);
  }

  @Override
  public void loadBanner(LinearLayout layout) {
    // Unity ads do not display banners
  }

  @Override
  public void showInterstitial() {

    // If no ad is ready, nothing is shown and no load is requested.
    if (UnityAds.isReady()) {
      UnityAds.show(activity);
      showRequested = false;
    } else {
      showRequested = true;
    }
  }

  @Override
  public void destroy() {
    // Do nothing
  }

  @Override
  public void setAdsLoadingListener(AdsLoadingListener listener) {
    this.listener = listener;
  }

  @Override
  public void onUnityAdsReady(String s) {

  }

  @Override
  public void onUnityAdsStart(String s) {

  }

  @Override
  public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

  }

  @Override
  public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
    // Reported as an interstitial failure when a show was asked for; AdsManager keeps unity active
    // and retries showInterstitial on it.
    if (showRequested) {
      showRequested = false;
      listener.onAdsLoadFailed(AdsType.UNITY, AdsLoadingListener.INTERSTITIAL, null);
    }
  }
}
