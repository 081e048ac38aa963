// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package l4;

public interface a_2 {
    Object m(o_2 source);
}
