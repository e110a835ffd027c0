// Stand-in for a renamed Play-services internal; not the real library.
package app.common;

public class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
