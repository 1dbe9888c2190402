// Stand-in for OkHttp's route.
package okhttp3;

public final class c0 {
}
