package peltavik.com.peltavik;

// The welcome screen for the test serial number / activation code pair
public class Welcome_test extends Welcome {
}
