// Stand-in for the premium helper SDK's delayed permission request block (not served by any registry
// here): launched as a coroutine block, it asks for WRITE_EXTERNAL_STORAGE after the delay.
package premium;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedPermissionRequest implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int delayMillis;
    private final PremiumHelper premiumHelper;
    private final AppCompatActivity activity;
    private final int requestCode;

    public DelayedPermissionRequest(int delayMillis, PremiumHelper premiumHelper, AppCompatActivity activity, int requestCode) {
        this.delayMillis = delayMillis;
        this.premiumHelper = premiumHelper;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            premiumHelper.analytics.logEvent("permission_request " + Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }, delayMillis);
        return Unit.INSTANCE;
    }
}
