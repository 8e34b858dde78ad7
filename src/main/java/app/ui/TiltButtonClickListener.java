/*
 * Click listener for a MonthlyTilt screen; a click shows that screen's date picker whether the
 * mode is 0 or any other value.
 */
package app.ui;

import android.view.View;

import com.belsavia.optimaltilt.MonthlyTilt;

public final class TiltButtonClickListener implements View.OnClickListener {
	public final MonthlyTilt tilt;
	public final int mode;

	@Override
	public final void onClick(View view) {
		if (this.mode == 0)
			tilt.datePicker.show();
		else
			tilt.datePicker.show();
	}

	public TiltButtonClickListener(MonthlyTilt tilt, int mode) {
		this.mode = mode;
		this.tilt = tilt;
	}
}
