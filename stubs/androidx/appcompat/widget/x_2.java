// Stand-in for a library-internal type named by the library-internal lines of BitmapCaptureTask mode 4 (its library
// is not served here); only the members those lines name.
package androidx.appcompat.widget;

public class x_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
