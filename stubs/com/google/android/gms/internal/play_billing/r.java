// Stand-in for Play Billing's internal unmodifiable list iterator
package com.google.android.gms.internal.play_billing;

import java.util.ListIterator;

public final class r implements ListIterator<Object> {
    private final ListIterator<Object> items;

    public r(ListIterator<Object> items) {
        this.items = items;
    }

    public boolean hasNext() { return items.hasNext(); }
    public Object next() { return items.next(); }
    public boolean hasPrevious() { return items.hasPrevious(); }
    public Object previous() { return items.previous(); }
    public int nextIndex() { return items.nextIndex(); }
    public int previousIndex() { return items.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(Object o) { throw new UnsupportedOperationException(); }
    public void add(Object o) { throw new UnsupportedOperationException(); }
}
