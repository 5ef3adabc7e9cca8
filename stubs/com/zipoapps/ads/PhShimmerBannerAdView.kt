// Stand-in for the premium helper SDK's banner ad view (not served by any registry here): an empty
// FrameLayout, ads show nothing here.
package com.zipoapps.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
