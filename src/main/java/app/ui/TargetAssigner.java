package app.ui;

import com.belsavia.optimaltilt.Location_Activity;
import com.belsavia.optimaltilt.Maps_Drawer_Activity;

import fullscreen.FullScreenAd;

/**
 * Keeps the loaded interstitial ad in the associated
 * activity and removes it from there when loading the
 * ad fails. typeIndex determines the destination of the listener:
 * 0 = Location_Activity
 * any other value = Maps_Drawer_Activity
 */
public final class TargetAssigner extends t3.b_2{

    /**
     * Only 0 selects Location_Activity; every other value casts the host to Maps_Drawer_Activity.
     */
    public final int typeIndex;

    public final d.s_2 host;

    public TargetAssigner(d.s_2 host, int typeIndex) {
        this.typeIndex = typeIndex;
        this.host = host;
    }

    @Override
    public final void q(j3.k_2 loadError) {
        // Clearing the stored ad on failure keeps the activity from showing an ad that never
        // loaded.
        switch (typeIndex) {

            case 0 : {
                ((Location_Activity)host).interstitialAd = null;
                break;
            }
            default : {
                ((Maps_Drawer_Activity)host).interstitialAd = null;
                break;
            }
        }
        return;
    }

    @Override
    public final void r(Object o) {
        // The loaded object must be a FullScreenAd, otherwise the cast throws before anything is stored.
        FullScreenAd interstitial = (FullScreenAd) o;
        switch(typeIndex){
            case 0 : {
                ((Location_Activity)host).interstitialAd = interstitial;
                break;
            }
            default : {
                ((Maps_Drawer_Activity)host).interstitialAd = interstitial;
                break;
            }
        }
    }
}
