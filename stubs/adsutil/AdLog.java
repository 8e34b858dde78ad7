// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsutil;

public class AdLog {
    public static void debug(String message) {
    }

    public static void warn(String message) {
    }

    public static void error(String message, Throwable error) {
    }
}
