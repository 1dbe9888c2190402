// Stand-in for the Mobile Ads SDK's request tracker: records the adapter name and outcome.
package com.google.android.gms.internal.ads;

public final class zq1 {
    public final int a;
    public String name;
    public boolean started;
    public boolean success;

    public zq1(int type) {
        this.a = type;
    }

    public void d() {
        started = true;
    }

    public void D(String adapterName) {
        this.name = adapterName;
    }

    public void l(boolean succeeded) {
        this.success = succeeded;
    }

    public String i() {
        return name + ":" + success;
    }
}
