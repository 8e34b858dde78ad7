// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsclient;

import java.util.Map;

public class ClientSettings {
    public static ClientSettings INSTANCE;
    public Map flags;
}
