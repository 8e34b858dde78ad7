// Stand-in for an ads SDK helper type: only the members this app's code calls.
package versioning;

public class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
