// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package kotlinx.coroutines;

public class u_2 {
    public static Object n0(int code, Object a, Object b) {
        return null;
    }
}
