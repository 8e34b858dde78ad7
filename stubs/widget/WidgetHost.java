// Stand-in for a small library holder: a kind and the handler it carries.
package widget;

public final class WidgetHost {
    public final int type;
    public final Object handler;

    public WidgetHost(int type, Object handler) {
        this.type = type;
        this.handler = handler;
    }
}
