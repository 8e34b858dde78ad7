// Stand-in for an ads SDK helper type: only the members this app's code calls.
package tracing;

import components.ComponentDescriptor;

public class TracingFactory {
    public TracingFactory(int kind, ComponentDescriptor component, String name) {
    }
}
