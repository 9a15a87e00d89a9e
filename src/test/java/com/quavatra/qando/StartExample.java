/*
 * Starts the activity through QandoAppTest with favorites taken from a system property, then
 * prints its title, its menu item titles and its row strings, in that order.
 */
package com.quavatra.qando;

import android.view.Menu;

import com.quavatra.android.mpo.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: prints the first screen. Runs only when named. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void run() throws InterruptedException {
		// Favorites come as one comma-separated property, so -Dfavorites=a,b gives the array {a,
		// b}.
		BaseActivity activity = QandoAppTest.startLoaded(System.getProperty("favorites", "").split(","));
		System.out.println("Title: " + activity.getTitle());
		Menu menu = QandoAppTest.menu(activity);
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu: " + menu.getItem(i).getTitle());
		}
		for (String row : QandoAppTest.rows(activity)) {
			System.out.println("Row: " + row);
		}
	}
}
