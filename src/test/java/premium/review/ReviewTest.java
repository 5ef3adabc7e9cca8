/*
 * Drives the review pieces against a real AppCompatActivity. One test sends completed tasks to
 * ReviewResultListener with different start times and checks whether the done callback runs or an
 * in-app review state is reported. The other shows the helper's review dialog, clicks its negative
 * option, and checks what gets stored and that the activity finishes.
 */
package premium.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Tasks;

import common.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import premium.PremiumHelper;
import premium.RateCallback;
import premium.review.callback.ReviewShowAction;
import premium.review.callback.ReviewUiCallback;
import premium.review.dialog.ReviewDialogFragment;
import premium.review.dialog.ReviewFlow;
import premium.review.dialog.ReviewResultListener;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private AppCompatActivity activity;
    private int done;
    /**
     * Counts how many times a review path signalled that it was done.
     */
    private final Function0<Unit> onDone = () -> {
        done++;
        return Unit.INSTANCE;
    };

    @Before
    public void start() {
        // The helper is started before the activity because the review classes go through
        // PremiumHelper.
        PremiumHelper.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void reviewFlowOutcome() {
        // Quick: no review UI, the helper takes over and runs the callback.
        new ReviewResultListener(System.currentTimeMillis(), new ReviewUiCallback(activity, onDone)).onComplete(Tasks.forResult(null));
        assertEquals(1, done);
        List<ReviewFlow.ReviewUiState> states = new ArrayList<>();
        // A start time 3000 ms in the past skips the quick path, so the listener hands
        // IN_APP_REVIEW to its callback and does not run onDone.
        new ReviewResultListener(System.currentTimeMillis() - 3000, (state, flag) -> states.add(state)).onComplete(Tasks.forResult(null));
        assertEquals(List.of(ReviewFlow.ReviewUiState.IN_APP_REVIEW), states);
        // The show action also ends up in onDone, which raises the count from 1 to 2.
        new ReviewShowAction(activity, onDone).invoke();
        assertEquals(2, done);
    }

    @Test
    public void rateDialogNegativeButtonRecordsNegative() {
        PremiumHelper helper = PremiumHelper.getInstance();
        helper.reviewDialog.show(activity, new RateCallback(activity, helper));
        // Idling commits the fragment transaction, so the dialog can be found by its tag.
        ShadowLooper.idleMainLooper();
        ReviewDialogFragment dialog = (ReviewDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReviewDialogFragment");
        ((LinearLayout) dialog.requireView()).getChildAt(2).performClick();
        // The click's effects run on the main looper and are drained before the checks.
        ShadowLooper.idleMainLooper();
        // The negative choice is saved under "rate_intent", which is the key DashboardTest sets to
        // "positive" to change how back behaves.
        assertEquals("negative", PreferenceUtils.getString(helper.preferences, "rate_intent", ""));
        assertTrue(dialog.negativeSelected);
        assertTrue(activity.isFinishing());
    }
}
