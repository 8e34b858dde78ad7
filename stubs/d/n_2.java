// Stand-in for AppCompat's AlertController parameters: the message and whether the dialog can be cancelled.
package d;

public final class n_2 {
    public CharSequence f;
    public boolean k;
}
