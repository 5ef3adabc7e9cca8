package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import vocal.remover.karaoke.instrumental.app.utils.MyApplication;

/** Small helper backed by {@link SharedPreferences} that stores coin balance information */
public class CoinStore {

  /**
   * Shared instance, assigned elsewhere.
   */
  public static CoinStore instance;
  /**
   * Needs MyApplication.instance set before the first CoinStore is built, or this throws.
   */
  public final SharedPreferences prefs = MyApplication.instance.getSharedPreferences("AIVocalRemoverpref",
      Context.MODE_PRIVATE);


  /**
   * @return the shared store, created on first use
   */
  public static CoinStore getInstance() {
    if (instance == null) {
      instance = new CoinStore();
    }
    return instance;
  }

  /**
   * @return current coin balance
   */
  public int getCoins() {
    // A missing key reads as 0 coins.
    return prefs.contains("COINS") ? prefs.getInt("COINS", 0) : 0;
  }
}
