/*
 * Static store of the activity and ad unit ids that AdsManager reads when it builds its networks.
 * Each setter must run before the first AdsManager.getInstance, because the values reach the
 * network constructors only then; later changes take effect only after AdsManager.destroy clears
 * the instance. Any value never set stays null.
 */
package com.ads.adsmanager;

import android.app.Activity;

public class AdsSetting {

  /**
   * Passed to all three networks; the Unity wrapper takes it as an Activity, which it uses to show
   * ads.
   */
  private static Activity activity;
  private static String admobAppId;
  private static String admobBannerId;
  private static String admobInterId;
  private static String facebookBannerId;
  private static String facebookInterId;
  private static String unityInterId;

  public static void setActivity(Activity activity) {
    AdsSetting.activity = activity;
  }

  public static void setAdmobAppId(String admobAppId) {
    AdsSetting.admobAppId = admobAppId;
  }

  public static void setAdmobBannerId(String admobBannerId) {
    AdsSetting.admobBannerId = admobBannerId;
  }

  public static void setAdmobInterstitialId(String admobInterId) {
    AdsSetting.admobInterId = admobInterId;
  }

  public static void setFacebookBannerId(String facebookBannerId) {
    AdsSetting.facebookBannerId = facebookBannerId;
  }

  public static void setFacebookInterstitialId(String facebookInterId) {
    AdsSetting.facebookInterId = facebookInterId;
  }

  public static void setUnityInterId(String unityInterId) {
    AdsSetting.unityInterId = unityInterId;
  }

  public static Activity getActivity() {
    return activity;
  }

  public static String getAdmobAppId() {
    return admobAppId;
  }

  public static String getAdmobBannerId() {
    return admobBannerId;
  }

  public static String getAdmobInterId() {
    return admobInterId;
  }

  public static String getFacebookBannerId() {
    return facebookBannerId;
  }

  public static String getFacebookInterId() {
    return facebookInterId;
  }

  public static String getUnityInterId() {
    return unityInterId;
  }
}
