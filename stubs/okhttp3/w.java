// Stand-in for OkHttp's request.
package okhttp3;

public final class w {
}
