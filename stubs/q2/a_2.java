// Stand-in for a library-internal type named by the library-internal lines of AdmobHelper (its library
// is not served here); only the members those lines name.
package q2;

import e2.n_2;
import g2.e0_2;

public interface a_2 {
    e0_2 e(e0_2 request, n_2 options);
}
