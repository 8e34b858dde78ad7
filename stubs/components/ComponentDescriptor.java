// Stand-in for an ads SDK helper type: only the members this app's code calls.
package components;

public class ComponentDescriptor {
    public String name;
    public Object providedInterfaces;
    public Object dependencies;
    public Object instantiation;
    public Object type;
    public Object publishedEvents;

    public ComponentDescriptor(String name, Object providedInterfaces, Object dependencies, Object instantiation, Object type, Object factory, Object publishedEvents) {
    }
}
