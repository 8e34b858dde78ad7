package app.ui;

import com.belsavia.optimaltilt.AzimuthActivity;

/**
 * Runs on the UI thread when a search ends; kind 19 shows the best annual tilt that the
 * TiltCalcTask target found on its AzimuthActivity.
 */
public final class BestTiltUpdater implements Runnable {

    public final int kind;

    public final Object target;

    public BestTiltUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind is never checked here, so target must be a TiltCalcTask or this cast throws
        // ClassCastException.
        AzimuthActivity activity = ((TiltCalcTask) target).activity;
        activity.resultText.setText(activity.bestTilt + "°");
    }
}
