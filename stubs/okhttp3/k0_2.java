// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package okhttp3;

public class k0_2 {
    public boolean k() {
        return false;
    }
}
