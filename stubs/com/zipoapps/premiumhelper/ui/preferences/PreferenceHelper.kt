// Stand-in for the premium helper SDK's premium-aware preference base (not served by any registry
// here): keeps the title view and lets the subclass update it, e.g. with a lock icon.
package com.zipoapps.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import premium.PremiumHelper

abstract class PreferenceHelper(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    @JvmField var titleView: TextView? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        titleView = holder.findViewById(android.R.id.title) as TextView?
        updateView()
    }

    abstract fun updateView()

    fun isPremium(): Boolean = PremiumHelper.getInstance().hasActivePurchase()

    fun showLock() {
        titleView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_lock_lock, 0)
    }
}
