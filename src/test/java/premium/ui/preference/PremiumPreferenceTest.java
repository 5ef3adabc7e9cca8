/*
 * Tests PremiumPreference: how its "choices" attribute is parsed, and the lock icon that
 * updateView puts on the title. The helper builds the preference from a Robolectric attribute set
 * and gives it a TextView as its title view.
 */
package premium.ui.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premium.PremiumHelper;
import vocal.remover.karaoke.instrumental.app.R;

@RunWith(RobolectricTestRunner.class)
public class PremiumPreferenceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        PremiumHelper.start(RuntimeEnvironment.getApplication());
    }

    /**
     * A null choices value leaves the attribute out entirely, which is not the same as passing an
     * empty string.
     */
    private PremiumPreference preference(String choices) {
        AttributeSet attrs = choices == null ? Robolectric.buildAttributeSet().build()
                : Robolectric.buildAttributeSet().addAttribute(R.attr.choices, choices).build();
        PremiumPreference preference = new PremiumPreference(context, attrs);
        // The title view is set by hand because the preference is never shown in a list here.
        preference.titleView = new TextView(context);
        return preference;
    }

    @Test
    public void choicesAreParsedFromTheAttribute() {
        // Spaces around the entries are trimmed: " 1, 2,3" becomes [1, 2, 3].
        assertEquals(List.of(1, 2, 3), preference(" 1, 2,3").choices);
        // The parse happens in the constructor, so an entry that is not a number fails while the
        // preference is being built.
        assertThrows(NumberFormatException.class, () -> preference("1,two"));
    }

    @Test
    public void lockShownWithoutChoicesUnlessPremium() {
        PremiumPreference locked = preference(null);
        locked.updateView();
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is where the lock
        // shows.
        assertNotNull(locked.titleView.getCompoundDrawables()[2]);
        // Setting the purchase flag and calling updateView again removes the lock from the same
        // view.
        PremiumHelper.getInstance().activePurchase = true;
        locked.updateView();
        assertNull(locked.titleView.getCompoundDrawables()[2]);
    }
}
