/*
 * Dashboard screen that, when created, sets up a requester for the external-storage write
 * permission, shows the premium dialog and inflates the dashboard layout. On exitWithCallback it
 * reads the review dialog's rate configuration to choose between showing the rating dialog and
 * passing control to the premium helper's exit handler, finishing the activity only when that
 * handler returns true.
 */
package vocal.remover.karaoke.instrumental.app.activities;

import android.Manifest;
import android.os.Bundle;

import app.base.BackExitActivity;
import app.util.PermissionUtilsKt;

import common.util.PreferenceUtils;
import premium.AppPreferences;
import premium.PremiumHelper;
import premium.RateCallback;
import premium.config.RateConfigKey;
import premium.review.dialog.ReviewDialog;

import com.zipoapps.permissions.PermissionRequester;

import vocal.remover.karaoke.instrumental.app.R;
import vocal.remover.karaoke.instrumental.app.utils.MyApplication;

public class DashboardActivity extends BackExitActivity {

    public PermissionRequester permissionRequester = null;

    @Override
    public void exitWithCallback() {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        ReviewDialog reviewDialog = premiumHelper.reviewDialog;
        boolean rateEnabled = reviewDialog.configuration.getBoolean(RateConfigKey.RATE_ENABLED);
        boolean showRate = true;
        boolean shouldFinish = false;
        int ordinal;
        // Rating is skipped when RATE_ENABLED is false or the RATE_MODE ordinal is 0; the
        // assignment inside the condition runs only when rating is enabled. With rating enabled
        // and ordinal 1, showRate stays true.
        if (rateEnabled && (ordinal = reviewDialog.configuration.getEnum(RateConfigKey.RATE_MODE).ordinal()) != 0) {
            // mode 1 always asks for a rating, mode 2 only after a positive rating intent
            if (ordinal == 2) {
                AppPreferences preferences = reviewDialog.preferences;
                // A missing rate_intent key yields "", so showRate becomes false and the exit
                // handler runs instead.
                showRate = "positive".equals(PreferenceUtils.getString(preferences, "rate_intent", ""));
            }
        } else {
            showRate = false;
        }
        if (showRate) {
            premiumHelper.reviewDialog.show(this, new RateCallback(this, premiumHelper));
        } else {
            // On the rating path shouldFinish stays false, so this activity is not finished here.
            shouldFinish = premiumHelper.exitHandler.handleExit(this);
        }
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MyApplication.get(this);
        super.onCreate(savedInstanceState);
        // The field stays null until onCreate runs.
        permissionRequester = new PermissionRequester(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtilsKt.showPremiumDialog(this);
        setContentView(R.layout.activity_dashboard);
    }
}
