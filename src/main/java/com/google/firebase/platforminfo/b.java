package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Provides User-Agent information on demand. */
public final class b implements e {
    public final String a;
    public final c b;

    public b(Set<d> libraries, c registry) {
        // Built once here, so later changes to the libraries set do not show up in this string.
        this.a = b(libraries);
        this.b = registry;
    }

    /** Build a valid user agent string from set of register libraries. */
    public static String b(Set<d> libraries) {
        StringBuilder userAgent = new StringBuilder();
        for (Iterator<d> it = libraries.iterator(); it.hasNext(); ) {
            d lib = it.next();
            userAgent.append(lib.a());
            userAgent.append('/');
            userAgent.append(lib.b());
            if (it.hasNext()) {
                userAgent.append(' ');
            }
        }
        return userAgent.toString();
    }

    @Override
    public final String a() {
        Set<d> publishedInfo;
        // Locks on the registry's own set, so it must hold a Set.
        synchronized ((Set) b.c) {
            publishedInfo = Collections.unmodifiableSet((Set<d>) b.c);
        }
        // With nothing published, the fixed string is returned without a trailing space.
        if (publishedInfo.isEmpty()) {
            return a;
        }
        Set<d> latestInfo;
        synchronized ((Set) b.c) {
            latestInfo = Collections.unmodifiableSet((Set<d>) b.c);
        }
        return a + ' ' + b(latestInfo);
    }
}
