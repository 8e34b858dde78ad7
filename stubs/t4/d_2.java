// Stand-in for a Play services base class (map options extend it; m0 is a no-op check).
package t4;

public class d_2 {
    public d_2() {
    }

    public static void m0(Object o) {
    }
}
