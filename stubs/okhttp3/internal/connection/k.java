// Stand-in for OkHttp's connection pool.
package okhttp3.internal.connection;

import okhttp3.internal.concurrent.d;

public final class k {
    public final d a;

    public k(d taskRunner) {
        this.a = taskRunner;
    }
}
