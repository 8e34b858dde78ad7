// Stand-in for a Maps SDK callback interface that the map screen implements (no members are called).
package maps;

public interface MapStateListener {
}
