// Stand-in for a PayU UI observer bundled under an AndroidX name: it shows nothing.
package androidx.appcompat.app;

import androidx.lifecycle.Observer;

public final class u implements Observer {
    public final Object a;
    public final int b;

    public u(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onChanged(Object value) {
    }
}
