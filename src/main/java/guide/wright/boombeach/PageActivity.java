package guide.wright.boombeach;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ads.adsmanager.AdsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PageActivity extends AppCompatActivity {

    /**
     * Must be set before this activity starts; it names the asset file to open.
     */
    public static String loadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before the layout is set, so the ad may appear over a page still loading.
        AdsManager.getInstance().showInterstitial();
        setContentView(R.layout.page_activity);

        String encodedPage = null;

        LinearLayout layout = findViewById(R.id.bannerAdView);
        AdsManager.getInstance().loadBanner(layout);

        WebView wView = findViewById(R.id.webview);

        // Asset pages are stored Base64-encoded
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(loadUrl)));
            String str;
            StringBuilder buf = new StringBuilder();
            while ((str = in.readLine()) != null) {
                // Line breaks are restored; the Base64 DEFAULT decoder accepts them.
                buf.append(str).append("\n");
            }
            encodedPage = buf.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading failed, encodedPage is null and decoding throws.
        String decoded = new String(Base64.decode(encodedPage, Base64.DEFAULT));
        // Handed over as text, not as a data URL, so a '#' or '%' in the page stays as it is.
        wView.loadDataWithBaseURL(null, decoded, "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
