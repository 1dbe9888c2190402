// Stand-in for kotlinx.coroutines' completed-with-cancellation-handler state.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class l {
    public final Object a;
    public final Function1<Throwable, Unit> b;

    public l(Object result, Function1<Throwable, Unit> onCancellation) {
        this.a = result;
        this.b = onCancellation;
    }
}
