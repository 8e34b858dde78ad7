// Stand-in for an ads SDK helper type: only the members this app's code calls.
package handlers;

public interface EventHandler {
    void e(Object target);
}
