/*
 * Lets the user pick Chinese, French or English before registration: each language button writes
 * that locale into the app's resource configuration and then opens Register_Activity, while the
 * info button opens Info_Activity. The three language handlers differ only in the Locale they set.
 * None of them finishes this activity, so it stays beneath the registration screen on the back
 * stack.
 */
package peltavik.com.peltavik;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Locale;

public class Language_SelectActivity extends AppCompatActivity {
    /**
     * Views are found once in onCreate and kept only so that click listeners can be attached to
     * them.
     */
    private ImageButton mInfo_btn;
    private Button mChinese_btn;
    private Button mFrench_btn;
    private Button mEnglish_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);

        mInfo_btn = findViewById(R.id.info);
        mChinese_btn = findViewById(R.id.chinese_button);
        mFrench_btn = findViewById(R.id.french_button);
        mEnglish_btn = findViewById(R.id.english_button);

        mChinese_btn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The locale is written into the existing Configuration, which is then passed to
                // updateConfiguration with the current display metrics, so only the language
                // changes from the current setup.
                Resources mResources = getResources();
                Configuration config = getResources().getConfiguration();
                DisplayMetrics dm =mResources.getDisplayMetrics();
                config.locale = Locale.SIMPLIFIED_CHINESE;
                // This runs before startActivity, so the change is already in place when the
                // registration screen is created and inflates its layout.
                mResources.updateConfiguration(config, dm);
                Intent mIntent = new Intent();
                mIntent.setClass(Language_SelectActivity.this, Register_Activity.class);
                startActivity(mIntent);

            }
        });


        mFrench_btn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Resources mResources = getResources();
                Configuration config = getResources().getConfiguration();
                DisplayMetrics dm =mResources.getDisplayMetrics();
                // These are the same steps as the Chinese handler, and only the Locale differs,
                // here French.
                config.locale = Locale.FRENCH;
                mResources.updateConfiguration(config, dm);
                Intent mIntent = new Intent();
                mIntent.setClass(Language_SelectActivity.this, Register_Activity.class);
                startActivity(mIntent);

            }
        });


        mEnglish_btn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Resources mResources = getResources();
                Configuration config = getResources().getConfiguration();
                DisplayMetrics dm =mResources.getDisplayMetrics();
                // These are the same steps again with English, so a change to one language handler
                // usually has to be made in all three.
                config.locale = Locale.ENGLISH;
                mResources.updateConfiguration(config, dm);
                Intent mIntent = new Intent();
                mIntent.setClass(Language_SelectActivity.this, Register_Activity.class);
                startActivity(mIntent);

            }
        });



        mInfo_btn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the info screen without changing the locale.
                Intent mIntent = new Intent();
                mIntent.setClass(Language_SelectActivity.this, Info_Activity.class);
                startActivity(mIntent);

            }
        });




    }
}
