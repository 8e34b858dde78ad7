package app.maps.stubs;

/**
 * Holds the activity for the map-click callback; kind 19 carries a Location_Activity.
 */
public final class MapClickTarget {
    public final int kind;
    /**
     * Typed as Object: each receiver casts it to the class its kind names.
     */
    public final Object target;

    public MapClickTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
