// Stand-in for OkHttp's task runner.
package okhttp3.internal.concurrent;

public final class d {
    public static final d h = new d();
}
