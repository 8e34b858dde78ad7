// Stand-in for AppCompat's AlertDialog.Builder: builds a framework AlertDialog from d.n_2 parameters.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Wraps a framework AlertDialog.Builder rather than AppCompat's. d() copies only params f and k,
 * so anything else set on t is dropped.
 */
public final class mm0 {
    public final Object t = new d.n_2();
    public final AlertDialog.Builder builder;

    public mm0(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
    }

    /** Positive button. */
    public final void k(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    /** Negative button. */
    public final void j(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** Creates the dialog. */
    public final AlertDialog d() {
        d.n_2 params = (d.n_2) t;
        return builder.setMessage(params.f).setCancelable(params.k).create();
    }
}
