// Stand-in for the Mobile Ads SDK's all-futures-done callback: runs the completion on the executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class h22 {
    public h22(iz1 futures, boolean allMustSucceed, Executor executor, x21 completion) {
        executor.execute(completion);
    }
}
