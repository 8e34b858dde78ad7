// Stand-in for a play services / image loading library type: only the members this app's code calls.
package provider;

public class Components {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object spec;
    public Object cache;
}
