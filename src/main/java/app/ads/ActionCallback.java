/*
 * Callback interface with one method that runs an action, taking and returning nothing.
 */
package app.ads;

public interface ActionCallback {
    void execute();
}
