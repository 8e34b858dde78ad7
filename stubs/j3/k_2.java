// Stands in for the Mobile Ads SDK's LoadAdError.
package j3;

public final class k_2 {
    public final int code;
    public final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
