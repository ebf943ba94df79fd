/*
 * Robolectric tests that drive the app's screens on the JVM by starting activities, clicking their
 * views and inspecting what follows. Small helpers chain together: launch() starts the manifest's
 * launcher screen, click() returns the intent a button produced, and start() turns that intent
 * into the next running activity. This lets each test walk real navigation paths, such as language
 * choice to activation to info. The tests check button labels, hints, toast messages, the VIEW
 * links opened, and the fade-in of the welcome texts.
 */
package peltavik.com.peltavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the activity that an intent names, as Android would. */
    private static Activity start(Intent intent) throws Exception {
        // Resolves the intent's explicit component to its class; an implicit intent has no
        // component, so getComponent() returns null and this throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views can be found and clicked right away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app the way a launcher does: through the manifest's MAIN/LAUNCHER activity. */
    private static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager picks the MAIN/LAUNCHER activity from the manifest, so this fails if
        // none is declared.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Clicks a view and returns the intent that the click started, or null. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the oldest intent that is still queued and removes it, so each click sees only
        // what it started itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A link counts as opened only when the intent's action is ACTION_VIEW and its data equals the
     * given URI.
     */
    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(uri), intent.getData());
    }

    @Test
    public void launcherOpensLanguageScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof Language_SelectActivity);
        // Joining the three labels lets one assertion check their texts and their order together.
        String buttons = text(activity, R.id.chinese_button) + " | " + text(activity, R.id.french_button)
                + " | " + text(activity, R.id.english_button);
        assertEquals("中文 | Français | English", buttons);
        System.out.println("Started " + activity.getLocalClassName() + ": " + buttons);
    }

    @Test
    public void languageButtonsOpenActivationInThatLanguage() throws Exception {
        Object[][] choices = {
                {R.id.chinese_button, "激活", "序列号"},
                {R.id.french_button, "Activer", "Numéro de série"},
                {R.id.english_button, "Activate", "Serial number"}};
        for (Object[] choice : choices) {
            // A new language screen is launched for each choice, so no choice inherits state from
            // the one before it.
            Activity register = start(click(launch(), (Integer) choice[0]));
            assertTrue(register instanceof Register_Activity);
            assertEquals(choice[1], text(register, R.id.sub_button));
            assertEquals(choice[2], ((EditText) register.findViewById(R.id.serial_num_editText)).getHint().toString());
        }
    }

    @Test
    public void infoButtonOfEveryScreenOpensInfo() throws Exception {
        Activity language = launch();
        Context app = RuntimeEnvironment.getApplication();
        // The two welcome screens are started directly from explicit intents rather than reached
        // by navigation.
        Activity[] screens = {language, start(click(language, R.id.english_button)),
                start(new Intent(app, Welcome.class)), start(new Intent(app, Welcome_alex.class))};
        for (Activity screen : screens) {
            Activity info = start(click(screen, R.id.info));
            assertTrue(info instanceof Info_Activity);
            assertTrue(text(info, R.id.info_text).contains("serial number and the activation code"));
        }
    }

    @Test
    public void wrongOrEmptyPairIsRefusedAndScreenStays() throws Exception {
        Activity register = start(click(launch(), R.id.english_button));
        // A mismatched pair and two empty fields must both give the same refusal.
        String[][] pairs = {{"123-456", "ABCDEF"}, {"", ""}};
        for (String[] pair : pairs) {
            ((EditText) register.findViewById(R.id.serial_num_editText)).setText(pair[0]);
            ((EditText) register.findViewById(R.id.activation_code_editText)).setText(pair[1]);
            // Clearing recorded toasts ensures the latest toast comes from this click and not from
            // the previous pair.
            ShadowToast.reset();
            // A null intent means the refused submit started no activity.
            assertNull(click(register, R.id.sub_button));
            assertEquals("Sorry! This is not a valid ACME serial number", ShadowToast.getTextOfLatestToast());
            // The registration screen must stay open, so the user can correct the fields.
            assertFalse(register.isFinishing());
        }
    }

    @Test
    public void activationLinksAndBack() throws Exception {
        Activity register = start(click(launch(), R.id.english_button));
        assertView("http://www.vendor.example", click(register, R.id.web_button));
        assertView("http://www.vendor.example/access", click(register, R.id.login_control_btn));
        // The back button must open the language screen by starting a new activity.
        assertTrue(start(click(register, R.id.back_Button)) instanceof Language_SelectActivity);
    }

    @Test
    public void welcomeScreensFadeInTheirTextsAndLinkTerms() throws Exception {
        // created only: once the screen is up, Robolectric's clock runs the fade-ins to their end
        for (Class<? extends Activity> type : List.of(Welcome.class, Welcome_test.class, Welcome_alex.class)) {
            Activity welcome = Robolectric.buildActivity(type).create().get();
            // Welcome and its subclass Welcome_test are checked on four texts; any other screen is
            // checked on three.
            int[] texts = welcome instanceof Welcome
                    ? new int[] {R.id.textView4, R.id.textView5, R.id.textView9, R.id.textView8}
                    : new int[] {R.id.textView4, R.id.textView5, R.id.textView9};
            for (int id : texts) {
                assertFalse(text(welcome, id).isEmpty());
                Animation fade = welcome.findViewById(id).getAnimation();
                assertTrue(fade instanceof AlphaAnimation);
                Transformation alpha = new Transformation();
                // Sampling at time 0, no later than the fade's start, yields its starting alpha.
                fade.getTransformation(0, alpha);
                // A starting alpha of exactly 0 shows that each text fades in from fully
                // transparent.
                assertEquals(0f, alpha.getAlpha(), 0f);
            }
            // Every welcome screen's terms button must open the same access link as the
            // registration screen's login button.
            assertView("http://www.vendor.example/access", click(welcome, R.id.tc_button));
        }
    }
}
