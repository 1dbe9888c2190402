/*
 * Value type for one pair of library name and version. Equality, hashing and the text form all
 * come from those two strings, which must not be null because equals and hashCode call methods on
 * them.
 */
package com.google.firebase.platforminfo;

import javax.annotation.Nonnull;

public final class AutoValue_LibraryVersion extends LibraryVersion {

  public final String libraryName;
  public final String version;

  public AutoValue_LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LibraryVersion by name and version, not only this class.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes both fields that equals compares, so equal instances always get the same hash.
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes the result depend on field order, so swapping
    // the name and the version usually changes the hash.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Example: name "core" and version "1.0" give LibraryVersion{libraryName=core, version=1.0}.
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

}
