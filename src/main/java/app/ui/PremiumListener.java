package app.ui;

import android.widget.Toast;

import com.belsavia.optimaltilt.Get_Premium_Activity;

import java.util.List;

import t1.c_2;
import t1.h_2;
import t1.l_2;

public final class PremiumListener implements c_2, l_2 {
    public final Get_Premium_Activity activity;

    public PremiumListener(Get_Premium_Activity screen) {
        this.activity = screen;
    }

    @Override
    public final void b(h_2 result) {
        int responseCode = result.b;
        Get_Premium_Activity screen = activity;
        // A response code of 0 goes on to the product query. Any other code shows a short toast
        // with result.c.
        if (responseCode == 0) {
            screen.queryProductDetails();
        } else {
            String msg = "Error " + result.c;
            Toast toast = Toast.makeText(screen.getApplicationContext(), msg, 0);
            toast.show();
        }
    }

    @Override
    public final void c(List purchases) {
        // A null or empty purchase list is ignored.
        if (purchases == null || purchases.size() <= 0) return;
        activity.handlePurchases(purchases);
    }

    @Override
    public final void e() {
        // no-op
    }
}
