/*
 * Ad callback that ignores both the closed and failed events, for places where nothing should
 * follow an interstitial.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;

public final class EmptyAdListener implements AdCallback {
        @Override
        public final void onAdClosed() {
        }

        @Override
        public final void onAdFailed() {
        }
    }
