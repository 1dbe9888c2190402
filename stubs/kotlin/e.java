// Stand-in for the Kotlin runtime's Result helper: the failure of a result, or null.
package kotlin;

public final class e {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
