/*
 * Shows the welcome layout and a rating dialog; the button starts MainActivity and finishes this
 * screen, so Back from MainActivity does not return here.
 */
package guide.wright.boombeach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class WelcomeScreen extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);

        final Intent intent = new Intent(this, MainActivity.class);

        Button welcome = findViewById(R.id.welcomebutton);
        welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
                finish();
            }
        });

        // The rating dialog is also requested again in MainActivity.onCreate.
        AppRating.showRateDialog(this);
    }
}
