/*
 * Single-method callback that is handed one j3.a_2 event per call.
 */
package app.maps.options;

public interface MapEventCallback {
	void onEvent(j3.a_2 event);
}
