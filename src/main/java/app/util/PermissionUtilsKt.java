/*
 * Static helpers around the premium helper and a permission requester: premium status and
 * offering, interstitial ads, permission checks, delayed permission requests and a permission flow
 * with dialogs. showPermissionDialog installs three callbacks on the requester and only then
 * starts the request. A grant runs the optional callback, a rationale answer shows a dialog that
 * asks again, and a permanent denial offers the app settings. requestPermissions applies its
 * default mask and launches the request as a coroutine tied to the activity's lifecycle.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zipoapps.permissions.CloseDialogClickListener;
import com.zipoapps.permissions.OpenAppSettingsClickListener;
import com.zipoapps.permissions.RequestAgainClickListener;
import permissions.PermissionChecks;
import premium.PremiumHelper;
import premium.DelayedPermissionRequest;
import vocal.remover.karaoke.instrumental.app.R;

import com.zipoapps.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PermissionUtilsKt {

    /**
     * Nothing is cached here; each call asks the shared helper again whether a purchase is active.
     */
    public static final boolean isPremium() {
        return PremiumHelper.Companion.getInstance().hasActivePurchase();
    }

    /**
     * Checks if a specific permission is granted.
     */
    public static final boolean hasPermission(@NonNull Context context, @NonNull String permission) {
        return PermissionChecks.isGranted(context, permission);
    }

    /**
     * Launches the helper's coroutine on the activity's lifecycle scope.
     * Bit 2 of the mask resets requestCode to -1, bit 4 resets delayMillis to 0.
     */
    public static void requestPermissions(@NonNull final AppCompatActivity activity,
                                          int requestCode,
                                          int delayMillis,
                                          int dummy) {

        // For example, mask 6 sets both bits, so a call with code 7 and delay 500 runs with code
        // -1 and delay 0, while mask 0 keeps the values passed in.
        if ((dummy & 0x00000002) != 0) {
            requestCode = -1;
        }
        if ((dummy & 0x00000004) != 0) {
            delayMillis = 0;
        }

        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();

        // Launched on the activity's lifecycle scope, so the coroutine is cancelled when the
        // activity is destroyed; this method does not wait for it to finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPermissionRequest(delayMillis, premiumHelper, activity, requestCode));
    }

    /**
     * Shows the permission dialog with a custom message.
     *
     * @param context The context used to show the permission dialog.
     * @param permissionRequester The permission requester that manages the dialog interaction.
     * @param onPermissionsScope Optional callback run when the permissions are granted.
     */
    public static final void showPermissionDialog(@NonNull final Context context,
                                                  @NonNull final PermissionRequester permissionRequester,
                                                  @Nullable final Function0<Unit> onPermissionsScope) {
        // The granted handler ignores its argument and runs the optional callback only when one
        // was given; with null it just returns Unit.
        final class GrantedAction extends Lambda implements Function1 {
            public GrantedAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Function0<Unit> callback = onPermissionsScope;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        permissionRequester.onGranted = new GrantedAction();

        final class RationaleAction extends Lambda implements Function1 {
            public RationaleAction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                String title = context.getString(R.string.permission_title);
                String message = context.getString(R.string.permission_rationale);
                String positiveButtonText = context.getString(R.string.permission_ok);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                // The rationale dialog has only a positive button, which asks the requester again;
                // there is no cancel button, so backing out leaves the request unanswered.
                builder.setPositiveButton(positiveButtonText, new RequestAgainClickListener(permissionRequester));
                builder.show();
                return Unit.INSTANCE;
            }
        }
        permissionRequester.onRationale = new RationaleAction();

        final class DeniedAction extends Lambda implements Function2 {
            public DeniedAction() {
                super(2);
            }

            @Override
            public Object invoke(Object param1, Object param2) {
                // The second argument is unboxed as settingsPermanent. When it is false nothing is
                // shown and the denial ends silently.
                boolean settingsPermanent = (Boolean) param2;
                if (settingsPermanent) {
                    Context ctx = context;
                    String title = ctx.getString(R.string.permission_title);
                    String message = ctx.getString(R.string.permission_settings_message);
                    String positiveButtonText = ctx.getString(R.string.permission_ok);
                    String negativeButtonText = ctx.getString(R.string.cancel);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    // The positive button opens the app settings through a listener built on this
                    // context, and the negative button uses the shared close listener.
                    builder.setPositiveButton(positiveButtonText, new OpenAppSettingsClickListener(ctx));
                    builder.setNegativeButton(negativeButtonText, CloseDialogClickListener.INSTANCE);
                    builder.show();
                }
                return Unit.INSTANCE;
            }
        }
        permissionRequester.onDenied = new DeniedAction();

        // request() is called last so that all three handlers are already in place when any result
        // comes back.
        permissionRequester.request();
    }

    public static void showPermissionDialogWithDefaults(Context context, PermissionRequester permissionRequester, Function0 callback, int mask) {
        // The callback argument is always replaced by null.
        showPermissionDialog(context, permissionRequester, null);
    }

    public static final void showPremiumDialog(@NonNull Activity activity) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        // The last argument is written out at its default, false.
        premiumHelper.showPremiumOffering(activity, null, false, false);
    }

    public static final void showInterstitialAd(@NonNull Activity activity, @NonNull String source) {
        PremiumHelper.Companion.getInstance();
        // Forwards the activity and the source tag to the helper's interstitial call.
        PremiumHelper.Companion.getInstance().showInterstitialAd(activity, source, -1);
    }
}
