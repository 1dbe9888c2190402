// Stand-in for the PayU SDK's transaction listener.
package com.payu.base.listeners;

import com.payu.base.models.ErrorResponse;

public interface BaseApiListener {
    void showProgressDialog(boolean show);

    void onError(ErrorResponse errorResponse);
}
