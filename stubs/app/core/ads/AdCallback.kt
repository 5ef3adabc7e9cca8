// Stand-in for the premium helper SDK's ad event callback (not served by any registry here):
// the app overrides the events it wants; the others do nothing.
package app.core.ads

abstract class AdCallback {
    open fun onAdClicked() {}
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: AdError) {}
}
