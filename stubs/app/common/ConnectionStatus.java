// Stand-in for a renamed Play-services internal; not the real library.
package app.common;

public class ConnectionStatus {
}
