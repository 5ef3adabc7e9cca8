package vocal.remover.karaoke.instrumental.app.utils;

import android.app.Application;

/**
 * The app's Application: keeps the running instance for the coin store.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
