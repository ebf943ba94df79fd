/*
 * Shows the screen reached after a successful registration. Four text views fade in together from
 * transparent, each over a longer duration, and two buttons open the vendor access page in a
 * browser or open Info_Activity.
 */
package peltavik.com.peltavik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

public class Welcome extends Activity {
    private TextView mTextView ;
    private TextView mHelpTextView ;
    private ImageButton info_btn;
    private ImageButton tc_btn;
    private TextView mUnread;
    private TextView mHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);



        tc_btn = findViewById(R.id.tc_button);
        info_btn = findViewById(R.id.info);
        // The views are looked up by layout ids, so the text each one shows comes from
        // activity_welcome rather than from this class.
        mUnread = findViewById(R.id.textView9);
        mHome = findViewById(R.id.textView8);
        mTextView = findViewById(R.id.textView4);
        mHelpTextView = findViewById(R.id.textView5);

        // Staggered fade-ins for the welcome texts
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        // All four animations start in the same onCreate pass, so the stagger comes only from
        // their durations: the first text is fully opaque at 3 s, the help text at 6.5 s, the
        // unread text at 10 s and the home text at 12 s.
        in.setDuration(3000);
        mTextView.startAnimation(in);


        Animation help = new AlphaAnimation(0.0f, 1.0f);
        help.setDuration(6500);
 mHelpTextView.startAnimation(help);


        Animation unread = new AlphaAnimation(0.0f, 1.0f);
        unread.setDuration(10000);
        mUnread.startAnimation(unread);

        Animation home = new AlphaAnimation(0.0f, 1.0f);
        home.setDuration(12000);
       mHome.startAnimation(home);






        tc_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same access page that the login button on the registration screen
                // opens.
                Uri uri = Uri.parse("http://www.vendor.example/access");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mIntent);
            }
        });



        info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(Welcome.this, Info_Activity.class);
                startActivity(mIntent);

            }
        });


 }






}
