// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package b4;

public class a_2 {
}
