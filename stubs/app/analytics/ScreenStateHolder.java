// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package app.analytics;

public class ScreenStateHolder {
    public Object current;
    public Object pending;
}
