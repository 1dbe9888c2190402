// Stand-in for kotlinx.coroutines' completed-with-failure state.
package kotlinx.coroutines;

public class k {
    public final Throwable a;

    public k(Throwable cause) {
        this.a = cause;
    }
}
