// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package l4;

public class o_2 {
    public Object b() {
        return null;
    }
}
