// Stand-in for the Google Mobile Ads SDK (see MobileAds): a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {

  public static final String DEVICE_ID_EMULATOR = "emulator";
  public static final int ERROR_CODE_NO_FILL = 3;

  public static class Builder {

    /** Test devices only matter to a real ad server. */
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
