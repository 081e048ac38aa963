// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package retrofit2;

public interface j_2 {
    Object g(Object response);
}
