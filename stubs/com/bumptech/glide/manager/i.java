// Stand-in for a listener interface bundled under a renamed Glide name.
package com.bumptech.glide.manager;

public interface i {
    void b();
}
