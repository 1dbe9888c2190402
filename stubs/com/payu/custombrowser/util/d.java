// Stand-in for the PayU custom-browser helper: tells the characters dropped from a code list (whitespace).
package com.payu.custombrowser.util;

public final class d {
    public static boolean g(char c) {
        return Character.isWhitespace(c);
    }
}
