// Stand-in for the Mobile Ads SDK's decoding error.
package com.google.android.gms.internal.ads;

public class kb extends Exception {
}
