/*
 * Preference that reads an optional comma-separated list of integer choices from its XML
 * attributes at construction and uses that list when refreshing the view. For non-premium users
 * with no choices the title shows a lock; otherwise the title's compound drawables are cleared.
 */
package premium.ui.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import vocal.remover.karaoke.instrumental.app.R;
import com.zipoapps.premiumhelper.ui.preferences.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PremiumPreference extends PreferenceHelper {
    public final Context context;
    /**
     * Null when the attribute is absent; assigned in the constructor and read only by updateView.
     */
    public List<Integer> choices;

    public PremiumPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Index 0 passed to getString below is the first attribute of the PremiumPreference
        // styleable.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PremiumPreference);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026leable.PremiumPreference)");
        try {
            String string = obtainStyledAttributes.getString(0);
            List<Integer> list = null;
            // A missing attribute leaves choices null, not empty, and updateView treats both the same.
            if (string != null) {
                // Comma-separated integers, whitespace around each entry is trimmed
                Iterable iterable = StringsKt.split(string, new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // Integer.parseInt throws NumberFormatException on an empty or non-numeric
                    // entry, such as one left by a trailing comma. Example: " 1, 2,3" becomes [1,
                    // 2, 3].
                    arrayList.add(Integer.valueOf(Integer.parseInt(StringsKt.trim((CharSequence) it.next()).toString())));
                }
                list = arrayList;
            }
            this.choices = list;
        } finally {
            // Recycling in finally releases the TypedArray even when parsing throws.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void updateView() {
        boolean noChoices = false;
        // Only when isPremium() is false and there are no choices does showLock() run; otherwise the compound
        // drawables are cleared.
        if (!isPremium()) {
            List<Integer> list = this.choices;
            if (list == null || list.isEmpty()) {
                noChoices = true;
            }
            if (noChoices) {
                showLock();
                return;
            }
        }
        // Reached for premium users or when choices is non-empty. titleView can be null, in which
        // case clearing is skipped.
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
