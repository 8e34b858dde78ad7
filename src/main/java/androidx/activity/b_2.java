package androidx.activity;

import app.ui.TiltCalcTask;

import com.belsavia.optimaltilt.AzimuthActivity;

/**
 * Runs on the UI thread when a search ends; kind 19 shows the best annual tilt that the
 * TiltCalcTask target found on its AzimuthActivity.
 */
public final class b_2 implements Runnable {

    public final int kind;

    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        AzimuthActivity activity = ((TiltCalcTask) target).activity;
        activity.resultText.setText(activity.bestTilt + "°");
    }
}
