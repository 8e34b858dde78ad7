/*
 * Serves three dialog buttons of LocationClickHandler, chosen by mode: 0 only sets the activity's
 * soft input mode to pan, as the Cancel of the coordinate dialog; 1 cancels the dialog; any other
 * value opens Get_Premium_Activity. Mode 0 leaves dismissal to the dialog itself, and no mode
 * reads which.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import com.belsavia.optimaltilt.Get_Premium_Activity;

public final class PremiumPromptListener implements DialogInterface.OnClickListener {

    public final LocationClickHandler owner;

    public final int mode;

    public PremiumPromptListener(LocationClickHandler owner, int mode) {

        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 :{
                owner.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                return;
            }
            case 1 : {
                dialog.cancel();
                return;
            }
            default :{
                Intent intent = new Intent(owner.activity, Get_Premium_Activity.class);
                owner.activity.startActivity(intent);
                return;
            }
        }
    }
}
