// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

public abstract class ConnectStep {
    public ConnectStep(GoogleApiClientImpl client) {
    }

    public abstract void execute();
}
