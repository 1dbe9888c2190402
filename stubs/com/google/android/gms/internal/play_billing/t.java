// Stand-in for Play Billing's internal immutable list (only the empty one is used)
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class t extends AbstractList<Object> {
    public static final r c = new r(new t().listIterator());

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public r listIterator(int index) {
        return new r(super.listIterator(index));
    }
}
