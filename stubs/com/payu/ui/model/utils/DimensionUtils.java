// Stand-in for the PayU UI SDK's stored layout heights (0 until measured).
package com.payu.ui.model.utils;

public final class DimensionUtils {
    public static int heightWithoutAddCard;
    public static int heightWithAddCard;
}
