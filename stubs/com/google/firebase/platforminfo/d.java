// Stand-in for Firebase's library version: a library name and its version.
package com.google.firebase.platforminfo;

public abstract class d {
    public abstract String a();

    public abstract String b();
}
