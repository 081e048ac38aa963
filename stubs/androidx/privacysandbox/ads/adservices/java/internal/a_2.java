// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package androidx.privacysandbox.ads.adservices.java.internal;

public class a_2 {
    public static String i(String message, int value) {
        return message + value;
    }
}
