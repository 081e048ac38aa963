// Stand-in for a library-internal type named by the library-internal lines of BitmapCaptureTask mode 4 (its library
// is not served here); only the members those lines name.
package kotlinx.coroutines;

public class f_2 {
    public static String e(String a, String b, String c) {
        return a + b + c;
    }
}
