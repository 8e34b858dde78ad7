// Stand-in for an ads SDK helper type: only the members this app's code calls.
package gmsclient;

public class RemoteClient {
    public void connect() {
    }
}
