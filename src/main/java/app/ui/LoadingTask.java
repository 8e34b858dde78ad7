/*
 * Shows AzimuthActivity's progress bar while a background thread waits for the computationDone
 * flag, then hides the bar on the UI thread. Before waiting, onPreExecute also hides the soft
 * keyboard when a view has focus.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belsavia.optimaltilt.AzimuthActivity;

public final class LoadingTask extends AsyncTask {
    public final AzimuthActivity activity;

    public LoadingTask(AzimuthActivity screen) {
        super();
        this.activity = screen;
    }

    @Override
    public final void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Waits at most 11 rounds of 700 ms for the calculation to finish
        int i = 0;
        // The flag is checked only after each sleep, so the shortest wait is 700 ms and the
        // longest about 7.7 s; an interrupted sleep just moves on to the check.
        while (true) {
            if (!(i < 11)) break;

            try {
                Thread.sleep(700L);
            } catch (InterruptedException e) {
            }
            if (activity.computationDone) break;
            i++;
        }
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object result) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
