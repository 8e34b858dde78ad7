// Stands in for the Mobile Ads SDK's OnInitializationCompleteListener (no member is called).
package o3;

public interface b_2 {
}
