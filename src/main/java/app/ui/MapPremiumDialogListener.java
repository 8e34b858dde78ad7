/*
 * Handles a dialog button shown over Maps_Drawer_Activity: mode 0 cancels the dialog, and any
 * other mode starts Get_Premium_Activity from that activity. The which argument is not read, so
 * the button pressed is known only through the mode chosen when the listener was attached.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsavia.optimaltilt.Get_Premium_Activity;
import com.belsavia.optimaltilt.Maps_Drawer_Activity;

public final class MapPremiumDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final Maps_Drawer_Activity activity;

    public MapPremiumDialogListener(Maps_Drawer_Activity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 : {
                dialog.cancel();
                return;
            }
            default :{
                Intent intent = new Intent(activity, Get_Premium_Activity.class);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
