// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package n2;

public class d0_2 {
    public d0_2(int size) {
    }
}
