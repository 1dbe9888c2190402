// Stand-in for the PayU UI SDK's initializer: the API layer of the open checkout, none until one opens.
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;

public final class SdkUiInitializer {
    public static final SdkUiInitializer INSTANCE = new SdkUiInitializer();

    public BaseApiLayer apiLayer;

    public BaseApiLayer getApiLayer() {
        return apiLayer;
    }
}
