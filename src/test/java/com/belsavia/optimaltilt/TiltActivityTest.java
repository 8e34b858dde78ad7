/*
 * A Robolectric check that the tilt screen builds with its layout and its action bar title.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiltActivityTest {

    @Test
    public void startsFromItsIntentAndShowsItsLayout() {
        Tilt_Activity activity = Robolectric.buildActivity(Tilt_Activity.class).setup().get();
        // No sensor events are sent, so the angle shows its initial value.
        assertEquals("0°", ((TextView) activity.findViewById(R.id.tilt_angle)).getText().toString());
        assertEquals("Tilt", activity.getActionBar().getTitle().toString());
    }
}
