package vocal.remover.karaoke.instrumental.app.utils;

import android.app.Application;
import android.content.Context;

import premium.PremiumHelper;
import premium.config.Configuration;
import vocal.remover.karaoke.instrumental.app.R;

/**
 * The app's Application: keeps the running instance for the coin store and starts the premium helper
 * with the app's links.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before PremiumHelper.start, so it is already available to anything
        // start reaches.
        instance = this;
        PremiumHelper.start(this);
        // The configuration is read only after start. The links are written into it after it
        // exists.
        Configuration configuration = PremiumHelper.Companion.getInstance().configuration;
        configuration.set(Configuration.PRIVACY_POLICY_URL, getString(R.string.privacy_policy_url));
        configuration.set(Configuration.TERMS_URL, getString(R.string.terms_url));
        configuration.set(Configuration.SUPPORT_EMAIL, getString(R.string.support_email));
    }

    /**
     * Throws ClassCastException if the application context is not a MyApplication.
     */
    public static MyApplication get(Context context) {
        return (MyApplication) context.getApplicationContext();
    }
}
