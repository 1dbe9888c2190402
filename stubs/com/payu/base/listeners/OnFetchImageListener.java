// Stand-in for the PayU SDK's image callback.
package com.payu.base.listeners;

import android.graphics.Bitmap;

public interface OnFetchImageListener {
    void onImageGenerated(Bitmap bitmap);
}
