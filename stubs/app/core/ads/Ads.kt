// Stand-in for the premium helper SDK's Ads holder (not served by any registry here): the ad format
// the native revenue listener reports.
package app.core.ads

class Ads {
    enum class AdFormat { NATIVE }
}
