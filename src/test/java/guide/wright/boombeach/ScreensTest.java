/*
 * Drives the app's screens under Robolectric. These are the welcome screen, which both opens the
 * menu and asks for a rating; the menu, whose buttons map to asset pages; and the page that loads
 * decoded HTML into a WebView. The tests also check how each rating choice affects later launches.
 * Started activities are read from the shadow rather than run. Dialog counts rely on ShadowDialog
 * keeping every dialog shown during a test.
 */
package guide.wright.boombeach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static WelcomeScreen welcome() {
        // setup() runs create, start and resume, so the rating dialog is already up when this
        // returns.
        return Robolectric.buildActivity(WelcomeScreen.class).setup().get();
    }

    private static void click(int button) {
        // Acts on the most recent alert dialog. Idling afterwards runs the work the click posted,
        // such as the dismissal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void welcomeButtonOpensTheMenu() {
        WelcomeScreen welcome = welcome();
        welcome.findViewById(R.id.welcomebutton).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirOwnPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Copied into a mutable list so each matched page can be removed, which also catches two
        // buttons that name the same page.
        List<String> pages = new ArrayList<>(Arrays.asList(main.getAssets().list("data")));
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4}) {
            Button button = main.findViewById(id);
            // A label of Troops, for example, must have data/Troops.eb among the assets.
            String page = button.getText() + ".eb";
            assertTrue(page, pages.remove(page));
            button.performClick();
            // loadUrl is a static field that the click fills in, so it can be checked right away.
            assertEquals("data/" + page, PageActivity.loadUrl);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(PageActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aRecreatedMenuGetsAdsOfItsOwn() {
        // recreate() replaces the activity, and the banner view must belong to the new instance,
        // not the first one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        LinearLayout banner = main.findViewById(R.id.bannerAdView);
        assertSame(main, banner.getChildAt(0).getContext());
    }

    @Test
    public void pageShowsItsDecodedHtml() {
        // Set before setup(), which creates the page.
        PageActivity.loadUrl = "data/Troops.eb";
        PageActivity page = Robolectric.buildActivity(PageActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Handed over as text, not as a URL in which a '#' or '%' would cut or garble the page
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<html>") && html.contains("<h1>Troops</h1>"));
    }

    @Test
    public void rateNowOpensTheStorePageAndStopsAsking() {
        WelcomeScreen welcome = welcome();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=guide.wright.boombeach", store.getDataString());
        // A second welcome screen adds no dialog because "rate now" saved the flag; the count of 1
        // is the first dialog.
        welcome();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterAsksAgainAndNoThanksStopsAsking() {
        welcome();
        click(AlertDialog.BUTTON_NEUTRAL);
        welcome();
        // "Later" left the flag unset, so the second screen asked again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        click(AlertDialog.BUTTON_NEGATIVE);
        welcome();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
