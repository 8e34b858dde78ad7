/*
 * Serves the two buttons of the upgrade dialog that LocationClickHandler attaches in its azimuth
 * mode: typeIndex 0 cancels the dialog and any other value opens Get_Premium_Activity from the
 * handler's activity. The which argument is not read.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.belsavia.optimaltilt.Get_Premium_Activity;

public final class PremiumDialogClick implements DialogInterface.OnClickListener {

    public final int typeIndex;

    public final LocationClickHandler owner;

    public PremiumDialogClick(LocationClickHandler owner, int typeIndex) {

        this.typeIndex = typeIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (typeIndex){
            case 0 : {
                dialog.cancel();
                return;
            }
            default : {
                Intent intent = new Intent(owner.activity, Get_Premium_Activity.class);
                owner.activity.startActivity(intent);
                return;
            }
        }
    }
}
