// Stand-in for a PayU UI SDK image request bound to its screen.
package com.payu.ui.view.fragments;

public final class p {
    public final a0 c;

    public p(a0 screen) {
        this.c = screen;
    }
}
