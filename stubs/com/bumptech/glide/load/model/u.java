// Stand-in for a Mobile Ads SDK holder bundled under a renamed Glide name: it holds the ad web view.
package com.bumptech.glide.load.model;

public final class u {
    public Object c;
}
