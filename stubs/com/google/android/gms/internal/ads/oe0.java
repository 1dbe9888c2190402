// Stand-in for the Mobile Ads SDK's ad web view type.
package com.google.android.gms.internal.ads;

public interface oe0 {
}
