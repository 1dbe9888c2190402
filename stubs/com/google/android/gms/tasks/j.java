// Stand-in for the Play services tasks executors.
package com.google.android.gms.tasks;

public final class j {
    public static final w b = new w();
}
