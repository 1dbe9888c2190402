/*
 * Builds a user-agent string of name/version tokens separated by single spaces. The tokens for the
 * libraries given to the constructor are joined once and kept. On every call, getUserAgent appends
 * the tokens found in the set held in registrar.target, locking on that set while wrapping it.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Provides User-Agent information on demand. */
public final class DefaultUserAgentPublisher implements UserAgentPublisher {
    public final String javaSDKVersionUserAgent;
    public final c registrar;

    public DefaultUserAgentPublisher(Set<LibraryVersion> libraries, c registrar) {
        // Built once here, so later changes to the libraries set do not show up in this string.
        this.javaSDKVersionUserAgent = toUserAgent(libraries);
        this.registrar = registrar;
    }

    /** Build a valid user agent string from set of register libraries. */
    public static String toUserAgent(Set<LibraryVersion> libraries) {
        StringBuilder userAgent = new StringBuilder();
        // Tokens follow the set's iteration order. Example: {a 1.0, b 2.0} gives "a/1.0 b/2.0",
        // and an empty set gives "".
        for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
            LibraryVersion lib = it.next();
            userAgent.append(lib.getLibraryName());
            userAgent.append('/');
            userAgent.append(lib.getVersion());
            if (it.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    @Override
    public final String getUserAgent() {
        Set<LibraryVersion> publishedInfo;
        // Locks on the registrar's own set, so it must hold a Set.
        synchronized ((Set) registrar.target) {
            publishedInfo = Collections.unmodifiableSet((Set<LibraryVersion>) registrar.target);
        }
        // With nothing published, the fixed string is returned without a trailing space.
        if (publishedInfo.isEmpty()) {
            return javaSDKVersionUserAgent;
        }
        Set<LibraryVersion> latestInfo;
        synchronized ((Set) registrar.target) {
            latestInfo = Collections.unmodifiableSet((Set<LibraryVersion>) registrar.target);
        }
        // Example: a fixed part "a/1.0" and a published {x 2} give "a/1.0 x/2". If the
        // constructor's set was empty, the result starts with a space: " x/2".
        return javaSDKVersionUserAgent + ' ' + toUserAgent(latestInfo);
    }
}
