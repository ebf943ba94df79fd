/*
 * Checks a serial number and activation code typed by the user. For each recognised pair it opens
 * a matching welcome screen and closes itself, and any other input shows a short error toast and
 * leaves the form as it is. The remaining buttons open the vendor website or its access page in a
 * browser through ACTION_VIEW intents, open Info_Activity, or go back to language selection.
 */
package peltavik.com.peltavik;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

public class Register_Activity extends Activity {

    private EditText mSerialNumber;
    private ImageButton mInfo_btn;
    private EditText mActCode;
    private ImageButton mBack_btn;
    private Button mLogin_btn;
    private ImageButton mWeb_btn;
    private Button mSubmit_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register);


        mBack_btn = findViewById(R.id.back_Button);
        mInfo_btn = findViewById(R.id.info);
        mLogin_btn = findViewById(R.id.login_control_btn);
        mSerialNumber = (EditText) findViewById(R.id.serial_num_editText);
        mWeb_btn = findViewById(R.id.web_button);
        mActCode = (EditText) findViewById(R.id.activation_code_editText);
        mSubmit_btn = findViewById(R.id.sub_button);


        mSubmit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are read only when submit is pressed, and an empty field fails every
                // comparison and falls through to the error toast.
                String serial_num = mSerialNumber.getText().toString();
                String act_code = mActCode.getText().toString();

                // Each serial number / activation code pair opens its own welcome screen
                if (serial_num.matches("SERIAL_NUMBER_PLACEHOLDER") && act_code.matches("ACTIVATION_CODE_PLACEHOLDER")) {
                    // String.matches tests the whole text against the pattern as a regular
                    // expression, so extra characters or surrounding spaces make the pair fail,
                    // and both halves must match within the same branch.
                    Intent mIntent = new Intent();
                    mIntent.setClass(Register_Activity.this, Welcome.class);
                    startActivity(mIntent);
                    // finish() removes the registration screen, so pressing back from the welcome
                    // screen does not return to the form.
                    finish();
                }else if (serial_num.matches("TEST_SERIAL_NUMBER_PLACEHOLDER") && act_code.matches("TEST_ACTIVATION_CODE_PLACEHOLDER")) {
                        Intent mIntent = new Intent();
                        mIntent.setClass(Register_Activity.this, Welcome_test.class);
                        startActivity(mIntent);
                        finish();
                }else if (serial_num.matches("USER_SERIAL_NUMBER_PLACEHOLDER") && act_code.matches("USER_ACTIVATION_CODE_PLACEHOLDER") ) {
                        Intent mIntent = new Intent();
                        mIntent.setClass(Register_Activity.this, Welcome_alex.class);
                        startActivity(mIntent);
                        finish();

          }else {
                    // This is reached for every unmatched pair, including a known serial with the
                    // wrong code; nothing is cleared, so the user can correct the input and submit
                    // again.
                    String mError = "Sorry! This is not a valid ACME serial number";
                    Toast.makeText(getApplicationContext(), mError, Toast.LENGTH_SHORT).show();
                }

            }
        });




        mWeb_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW leaves the choice of app to the system, and if no installed app can
                // handle the URI, startActivity throws.
                Uri uri = Uri.parse("http://www.vendor.example");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mIntent);

            }
        });


        mInfo_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(Register_Activity.this, Info_Activity.class);
                startActivity(mIntent);

            }
        });

        mLogin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Uri uri = Uri.parse("http://www.vendor.example/access");
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mIntent);

            }
        });


        mBack_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new language screen on top instead of finishing this one, so both stay
                // on the back stack and the locale can be chosen again.
                Intent mIntent = new Intent();
                mIntent.setClass(Register_Activity.this, Language_SelectActivity.class);
                startActivity(mIntent);

            }
        });


    }
}
