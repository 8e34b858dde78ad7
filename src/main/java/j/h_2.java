package j;

/**
 * Holds the activity for the map-click callback; kind 19 carries a Location_Activity.
 */
public final class h_2 {
    public final int r;
    public final Object s;

    public h_2(int r, Object s) {
        this.r = r;
        this.s = s;
    }
}
