/*
 * Home screen: it stores the ad settings from string resources, shows a banner and a rating
 * dialog, and offers four randomly chosen pages from the assets' data folder. Each button writes
 * its asset path into PageActivity's static loadUrl and then starts PageActivity, which reads that
 * field. Closing the screen releases all ad networks.
 */
package guide.wright.boombeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ads.adsmanager.AdsManager;
import com.ads.adsmanager.AdsSetting;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Configure ad settings
        AdsSetting.setActivity(this);
        AdsSetting.setAdmobAppId(getString(R.string.admob_app_id));
        AdsSetting.setAdmobBannerId(getString(R.string.admob_banner_id));
        AdsSetting.setAdmobInterstitialId(getString(R.string.admob_interstitial_id));
        AdsSetting.setFacebookBannerId(getString(R.string.facebook_banner_id));
        AdsSetting.setFacebookInterstitialId(getString(R.string.facebook_interstitial_id));
        AdsSetting.setUnityInterId(getString(R.string.unity_ad_id));

        final LinearLayout layout = findViewById(R.id.bannerAdView); //Load home screen ad
        // The first getInstance builds the networks from the settings just stored; called any
        // earlier, it would pass null ids and a null activity.
        AdsManager.getInstance().loadBanner(layout);

        AppRating.showRateDialog(this);

        final Intent intent = new Intent(this, PageActivity.class);
        String[] pages = null;
        try {
            // Lists the file names in the data asset folder; on IOException pages stays null.
            pages = getAssets().list("data");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Arrays.asList is backed by the array, so this shuffles pages itself; if pages is null
        // this throws.
        Collections.shuffle(Arrays.asList(pages));

        // A final reference is needed because the listeners capture it, and pages is reassigned
        // above.
        final String[] fpages = pages;

        Button button1 = findViewById(R.id.button1);
        // Needs at least four files, else indexing throws; a name like a.eb shows as a, and every
        // .eb in the name is removed.
        button1.setText(fpages[0].replace(".eb", ""));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity so PageActivity's onCreate opens this asset; all four
                // buttons share one intent.
                PageActivity.loadUrl = "data/" + fpages[0];
                startActivity(intent);
            }
        });

        Button button2 = findViewById(R.id.button2);
        button2.setText(fpages[1].replace(".eb", ""));
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageActivity.loadUrl = "data/" + fpages[1];
                startActivity(intent);
            }
        });

        Button button3 = findViewById(R.id.button3);
        button3.setText(fpages[2].replace(".eb", ""));
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageActivity.loadUrl = "data/" + fpages[2];
                startActivity(intent);
            }
        });

        Button button4 = findViewById(R.id.button4);
        button4.setText(fpages[3].replace(".eb", ""));
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageActivity.loadUrl = "data/" + fpages[3];
                startActivity(intent);
            }
        });

    }

    //On close, destroy the ads
    @Override
    protected void onDestroy() {
        // getInstance also makes facebook active again just before all networks are released.
        AdsManager.getInstance().destroy();
        super.onDestroy();
    }

}
