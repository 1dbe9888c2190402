// Stand-in for OkHttp's response.
package okhttp3;

public final class z {
}
