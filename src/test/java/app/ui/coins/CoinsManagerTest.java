/*
 * Checks the coin count that CoinsManager shows, using state stored in the CoinStore singleton's
 * SharedPreferences.
 */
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
    private SharedPreferences prefs;

    @Before
    public void freshStore() {
        // Clearing the singleton makes getInstance build a new store, so no state carries over
        // from another test.
        CoinStore.instance = null;
        prefs = CoinStore.getInstance().prefs;
    }

    @Test
    public void spendOnTheSameDayKeepsTheCount() {
        // commit writes synchronously, so the manager built on the next line reads these values.
        prefs.edit().putInt("COINS", 0).putLong("LAST_COIN_SPENT_TIMESTAMP", System.currentTimeMillis()).commit();
        assertEquals("0", new CoinsManager().coinCount);
    }

    @Test
    public void noStoredSpendCountsAsANewDay() {
        // With no spend timestamp stored, the count comes out as one coin.
        assertEquals("1", new CoinsManager().coinCount);
    }
}
