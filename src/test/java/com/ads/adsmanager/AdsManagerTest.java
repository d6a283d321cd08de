/*
 * Tests the ad manager under Robolectric against stub ad networks, whose fill switches decide
 * whether a load gets an ad. Stub answers are posted to the main looper, so they arrive only when
 * a test calls idle(), and the tests interleave calls with it. setUp clears the manager singleton
 * by reflection and gives AdsSetting a fresh activity. The After method sets every fill switch
 * back to false so that no test inherits ads. The tests cover banner placement and fallback, the
 * failure chain between networks, preloads, showing and reloading interstitials, and destroy.
 */
package com.ads.adsmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

  private LinearLayout layout;

  @Before
  public void setUp() throws Exception {
    // The manager is built once per process; each test starts from a new one.
    Field instance = AdsManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    // Passing null as the target works because the field is static.
    instance.set(null, null);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    AdsSetting.setActivity(activity);
    layout = new LinearLayout(activity);
  }

  @After
  public void emptyNetworks() {
    // The stubs keep fill in static fields, so each one is returned to false, the stubs' starting
    // value, for the next test.
    MobileAds.setFill(false);
    AdSettings.setFill(false);
    UnityAds.setFill(false);
  }

  private static void idle() {
    // Runs the answers the stubs have posted; until this runs, no load either succeeds or fails.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void bannerGoesIntoTheLayoutAndAFailedOneFallsBackToUnity() {
    AdsManager manager = AdsManager.getInstance();
    manager.loadBanner(layout);
    // The Facebook view is in the layout right after loadBanner, before any answer has arrived.
    assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
    idle(); // facebook has no ad: unity, without banners, takes over
    manager.loadBanner(layout);
    assertEquals(1, layout.getChildCount());
  }

  @Test
  public void failuresSwitchNetworkAlongTheChainAndRetryTheBanner() {
    AdsManager manager = AdsManager.getInstance();
    // idle() is never called here, so the counts reflect only the manager's direct reaction to
    // each reported failure. Each Facebook retry adds a view, which takes the count from 1 to 2,
    // and Unity adds none.
    manager.onAdsLoadFailed(AdsType.ADMOB, AdsLoadingListener.BANNER, layout);
    assertEquals("admob falls back to facebook", 1, layout.getChildCount());
    manager.onAdsLoadFailed(AdsType.UNITY, AdsLoadingListener.BANNER, layout);
    assertEquals("a unity failure keeps facebook", 2, layout.getChildCount());
    manager.onAdsLoadFailed(AdsType.FACEBOOK, AdsLoadingListener.BANNER, layout);
    assertEquals("facebook falls back to unity", 2, layout.getChildCount());
  }

  @Test
  public void failedPreloadsShowNothingButAFailedRequestFallsBackToUnity() {
    // Only Facebook fills, so AdMob's preload and Unity's initialize fail when the looper is
    // idled.
    AdSettings.setFill(true);
    AdsManager.getInstance();
    idle(); // admob's preload and unity's start fail while facebook holds an ad
    assertEquals(0, ShadowDialog.getShownDialogs().size());
    AdsManager.getInstance().destroy();
    // Fill is switched between managers because the stubs read it when a load or initialize
    // starts, not when the answer runs.
    AdSettings.setFill(false);
    UnityAds.setFill(true);
    AdsManager manager = AdsManager.getInstance();
    idle(); // facebook's preload fails too; unity is ready
    assertEquals(0, ShadowDialog.getShownDialogs().size());
    manager.showInterstitial(); // facebook loads again, fails, and unity shows instead
    idle();
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void showInterstitialShowsALoadedAdElseStartsALoad() {
    AdSettings.setFill(true);
    UnityAds.setFill(true);
    AdsManager manager = AdsManager.getInstance();
    idle();
    manager.showInterstitial();
    // Facebook's preload filled during idle(), so this first show opens one dialog.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    manager.showInterstitial(); // that ad is used up
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    // Idling lets the load started by the previous call answer with an ad.
    idle();
    manager.showInterstitial();
    assertEquals(2, ShadowDialog.getShownDialogs().size());
    // Turned off before the dismissal because the reload that the dismissal starts reads fill at
    // that moment.
    AdSettings.setFill(false);
    ShadowDialog.getLatestDialog().dismiss();
    idle(); // the reload after dismissal fails: no ad is shown unasked
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void destroyDestroysTheAds() {
    AdSettings.setFill(true);
    UnityAds.setFill(true);
    AdsManager manager = AdsManager.getInstance();
    manager.loadBanner(layout);
    idle();
    View banner = layout.getChildAt(0);
    // A stub banner gets a background only once an ad has loaded, and destroy() clears it, so the
    // background stands for the ad.
    assertNotNull(banner.getBackground());
    manager.destroy();
    assertNull(banner.getBackground());
    manager.showInterstitial();
    assertEquals("the interstitial is gone too", 0, ShadowDialog.getShownDialogs().size());
  }
}
