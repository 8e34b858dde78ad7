// Stand-in for a play services / image loading library type: only the members this app's code calls.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
