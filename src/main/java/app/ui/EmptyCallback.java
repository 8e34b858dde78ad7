/*
 * Implements o3.b_2 with no members; the constructor's int is ignored.
 */
package app.ui;

public final class EmptyCallback implements o3.b_2{

    public EmptyCallback(int i) {
    }
}
