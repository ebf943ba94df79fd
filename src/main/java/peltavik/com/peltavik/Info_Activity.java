/*
 * Shows the activity_info layout as a screen with no behaviour beyond the base Activity.
 */
package peltavik.com.peltavik;

import android.app.Activity;
import android.os.Bundle;

public class Info_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
