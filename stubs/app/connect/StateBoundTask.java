// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

public abstract class StateBoundTask {
    public StateBoundTask(ConnectState state) {
    }

    public abstract void execute();
}
