// Stand-in for a play services / image loading library type: only the members this app's code calls.
package api;

public class BaseClient extends ApiClient {
    public Object getService() {
        return null;
    }
}
