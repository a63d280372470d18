/*
 * Checks that starting the app through the splash lands on MainActivity with the home tab selected
 * and, once the shop server has answered, shows prices.
 */
package com.app.thecloset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchReachesTheHomeTabWithTheServersData() {
        MainActivity main = AppDriver.launch();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // A banner-free product name from the server's home answer (new arrivals).
        AppDriver.waitFor("home data", () -> AppDriver.texts(main.getWindow().getDecorView()).size() > 8);
        // The wait ends once more than eight texts show; a failing check prints every text on
        // screen.
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).toString(),
                AppDriver.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("KWD")));
    }
}
