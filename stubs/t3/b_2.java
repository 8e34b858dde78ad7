// Stands in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package t3;

public abstract class b_2 {
    public abstract void q(j3.k_2 error);

    public abstract void r(Object ad);
}
