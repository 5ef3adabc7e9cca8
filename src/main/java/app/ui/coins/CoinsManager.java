/*
 * Refills the daily coin when a CoinsManager is created. It reads the shared CoinStore and
 * compares the calendar day of the last spent coin with today's; on a new day it writes one coin
 * back, then caches the balance as text in coinCount.
 */
package app.ui.coins;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.util.CoinStore;

public final class CoinsManager {

    public CoinStore sessionManager;

    public String coinCount;

    public CoinsManager() {
        CoinStore sessionManager;
        // Creates the shared CoinStore the first time it is needed and reuses it afterwards.
        if (CoinStore.instance == null) {
            CoinStore.instance = new CoinStore();
        }
        sessionManager = CoinStore.instance;
        Intrinsics.checkNotNullExpressionValue(sessionManager, "getSessionManagerInstance()");
        this.sessionManager = sessionManager;

        Calendar cal = Calendar.getInstance();
        if (sessionManager.prefs.contains("LAST_COIN_SPENT_TIMESTAMP")) {
            cal.setTimeInMillis(sessionManager.prefs.getLong("LAST_COIN_SPENT_TIMESTAMP", 0L));
        } else {
            // With no stored timestamp the epoch is used, whose year is earlier than the current
            // one, so a first run always grants the coin.
            cal.setTimeInMillis(0L);
        }
        int lastCoinSpentDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
        int lastCoinSpentYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(System.currentTimeMillis());
        int currentDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
        int currentYear = cal.get(Calendar.YEAR);
        // A new day since the last spent coin resets the daily coin
        if (currentYear > lastCoinSpentYear
                || (currentYear == lastCoinSpentYear && currentDayOfYear > lastCoinSpentDayOfYear)) {
            // Example: a last spend on day 120 and today being day 121 of the same year, or day
            // 365 of the previous year and today being day 1, both reset the balance. A spend
            // earlier today keeps the stored count. The reset sets the balance to 1 rather than
            // adding to it.
            sessionManager.prefs.edit().putInt("COINS", 1).apply();
        }

        // The count is read once here, so later spends do not update this string.
        this.coinCount = String.valueOf(sessionManager.getCoins());
    }
}
