/*
 * Builds MainActivity through Robolectric's create-start-resume lifecycle and checks that the
 * about layout's version view exists. It also checks that onCreateOptionsMenu puts the about item
 * into a RoboMenu.
 */
package com.nx.main;

import static org.junit.Assert.assertNotNull;

import com.mivorio.dev287814.app307590.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheAboutLayoutWithAnOptionsMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.app_version));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.menu_about));
    }
}
