/*
 * Identifies which network reported a failure, so AdsManager can pick the fallback.
 */
package com.ads.adsmanager;

public enum AdsType {
  ADMOB,
  FACEBOOK,
  UNITY
}
