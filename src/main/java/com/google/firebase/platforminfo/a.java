package com.google.firebase.platforminfo;

import javax.annotation.Nonnull;

public final class a extends d {

  public final String a_4;
  public final String b;

  public a(String libraryName, String version) {
    this.a_4 = libraryName;
    this.b = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any d by name and version, not only this class.
    if (o instanceof d) {
      d that = (d) o;
      return this.a_4.equals(that.a())
          && this.b.equals(that.b());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes both fields that equals compares, so equal instances always get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a_4.hashCode();
    h$ *= 1000003;
    h$ ^= b.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + a_4 + ", "
        + "version=" + b
        + "}";
  }

  @Override
  @Nonnull
  public final String a() {
    return a_4;
  }

  @Override
  @Nonnull
  public final String b() {
    return b;
  }

}
