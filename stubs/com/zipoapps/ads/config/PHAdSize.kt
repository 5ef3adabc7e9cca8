// Stand-in for the premium helper SDK's ad size (not served by any registry here): the size types
// app.ads.applovin.AdSizeTypeMap switches over.
package com.zipoapps.ads.config

class PHAdSize {
    enum class SizeType { ADAPTIVE, MEDIUM_RECTANGLE }
}
