package app.ui.coins;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.CoinStore;

@RunWith(RobolectricTestRunner.class)
public class CoinsManagerTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private SharedPreferences prefs;

    @Before
    public void freshStore() {
        CoinStore.instance = null;
        prefs = CoinStore.getInstance().prefs;
    }

    @Test
    public void spendOnAnEarlierDayGrantsTheDailyCoin() {
        prefs.edit().putInt("COINS", 0).putLong("LAST_COIN_SPENT_TIMESTAMP", System.currentTimeMillis() - 2 * DAY).commit();
        CoinsManager manager = new CoinsManager();
        assertEquals(1, manager.sessionManager.getCoins());
        assertEquals("1", manager.coinCount);
    }

    @Test
    public void spendOnTheSameDayKeepsTheCount() {
        prefs.edit().putInt("COINS", 0).putLong("LAST_COIN_SPENT_TIMESTAMP", System.currentTimeMillis()).commit();
        assertEquals("0", new CoinsManager().coinCount);
    }

    @Test
    public void noStoredSpendCountsAsANewDay() {
        assertEquals("1", new CoinsManager().coinCount);
    }
}
