/*
 * Wraps an activity and a success callback as a no-argument Kotlin function. Invoking it reports
 * the review as skipped to the shared PremiumHelper instance and returns Unit.
 */
package premium.review.callback;

import androidx.appcompat.app.AppCompatActivity;

import premium.PremiumHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReviewShowAction extends Lambda<Object> implements Function0<Object> {
    public final AppCompatActivity activity;
    public final Function0<Unit> onSuccess;

    public ReviewShowAction(AppCompatActivity activity, Function0<Unit> onSuccess) {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
        PremiumHelper.Companion.getInstance().onReviewSkipped(this.activity, this.onSuccess);
        return Unit.INSTANCE;
    }
}
