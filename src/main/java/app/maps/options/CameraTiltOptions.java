/*
 * Final subclass of t4.d_2 with a three-argument constructor whose body is empty.
 */
package app.maps.options;

public final class CameraTiltOptions extends t4.d_2 {
	public CameraTiltOptions(boolean flag, int value0, int value1) {}
}
