package premium.review.callback;

import androidx.appcompat.app.AppCompatActivity;

import app.premium.helper.PremiumHelper;
import q.a0.b.a;
import q.a0.c.m_2;
import q.t_2;

/**
 * Zero-argument callable that hands the review-skipped case to the helper; passing 0 to the
 * superclass matches the arity of invoke.
 */
public final class ReviewShowAction extends m_2 implements a<Object> {
    public final AppCompatActivity $activity;
    public final a<t_2> $onSuccess;

    public ReviewShowAction(AppCompatActivity appCompatActivity, a<t_2> aVar) {
        super(0);
        this.$activity = appCompatActivity;
        this.$onSuccess = aVar;
    }

    @Override
    public Object invoke() {
        // The callback is passed on rather than run here.
        PremiumHelper.Companion.getInstance().onReviewSkipped(this.$activity, this.$onSuccess);
        return t_2.a;
    }
}
