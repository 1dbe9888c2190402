// Stand-in for the Mobile Ads SDK's mediation adapter creator.
package com.google.android.gms.internal.ads;

public final class AdapterCreator {
}
