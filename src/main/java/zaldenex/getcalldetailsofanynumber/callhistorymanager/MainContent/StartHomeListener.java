/*
 * Interstitial callback for the start screen that opens the home activity whether the ad is closed
 * or fails to show, so the user reaches home either way.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.content.Intent;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdCallback;

public final class StartHomeListener implements AdCallback {
    public final Tools_StartScreenActivity startScreen;

    public StartHomeListener(Tools_StartScreenActivity startScreenActivity) {
        this.startScreen = startScreenActivity;
    }

    @Override
    public final void onAdClosed() {
        this.startScreen.startActivity(new Intent(this.startScreen, Tools_HomeActivity.class));
    }

    /**
     * A failed ad leads to the same navigation as a closed one, so a missing ad never strands the
     * user on the start screen.
     */
    @Override
    public final void onAdFailed() {
        this.startScreen.startActivity(new Intent(this.startScreen, Tools_HomeActivity.class));
    }
}
