// Stand-in for a renamed Play-services internal; not the real library.
package signin;

public interface SignInClient {
    void connect();
}
