/*
 * AdManager.showInterstitial forwards its full-screen dismissal and show failure to these two
 * methods.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.ads;

/**
 * Hears how an interstitial ended: closed by the user, or not shown.
 */
public interface AdCallback {
    void onAdClosed();

    void onAdFailed();
}
