// Stand-in for OkHttp's authenticator.
package okhttp3;

public interface b {
    w a(c0 route, z response);
}
