/*
 * Robolectric tests that drive BaseActivity against a local HTTP server. serve writes JSON to a
 * file and starts TrafficInfoServer once, on the API base URL's port. The tests then wait by
 * polling the progress view while running main looper tasks. Lists are compared as strings built
 * from each rendered row. Without serve no server runs, so loads fail.
 */
package com.quavatra.qando;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.stopandline.Line;
import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.data.AppEvents;
import com.quavatra.android.mpo.data.UserData;
import com.quavatra.android.mpo.data.events.TrafficInfoUpdatedEvent;
import com.quavatra.android.mpo.entity.LineFavorite;
import com.quavatra.android.mpo.fragments.trafficinfo.ui.listitems.ListItem;
import com.quavatra.android.mpo.setup.ConfigManager;
import com.quavatra.qando.fragments.WLTrafficInfoRootFragment;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.TrafficInfoServer;

@RunWith(RobolectricTestRunner.class)
public class QandoAppTest {

	/**
	 * Two categories, the first without a name and the second named aufzugsinfo, and no infos;
	 * serve turns the single quotes into double quotes.
	 */
	private static final String NO_INFOS = "{'trafficInfoCategories': [{'id': 1, 'title': 'Störungen'},"
			+ " {'id': 2, 'name': 'aufzugsinfo', 'title': 'Aufzugsinfos'}], 'trafficInfos': []}";
	/**
	 * Fills the empty info list: D and C are in category 1 and B in category 2; D relates to U1, B
	 * to U1 and U2, C to none, and only B has a name and description.
	 */
	private static final String THREE_INFOS = NO_INFOS.replace("[]", "[{'title': 'D', 'categoryId': 1, 'relatedLines': ['U1']},"
			+ " {'name': 'b', 'title': 'B', 'description': 'Aufzug defekt', 'categoryId': 2, 'relatedLines': ['U1', 'U2']},"
			+ " {'title': 'C', 'categoryId': 1}]");

	/**
	 * Started by a test's first serve call and stopped after that test.
	 */
	private HttpServer server;
	/**
	 * Counts the TrafficInfoUpdatedEvent posts received while this test is registered on the bus.
	 */
	private int events;

	@Subscribe
	public void onUpdated(TrafficInfoUpdatedEvent event) {
		events++;
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/**
	 * No server runs here, so only the shell is checked: the application and config types, the
	 * root fragment and the tickets entry.
	 */
	@Test
	public void startsOnTrafficInfosWithTicketsInMenu() throws Exception {
		BaseActivity activity = startLoaded();
		assertTrue(RuntimeEnvironment.getApplication() instanceof QandoApplication);
		assertTrue(ConfigManager.getConfig() instanceof QandoConfig);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ft_mpo_content) instanceof WLTrafficInfoRootFragment);
		assertEquals("tickets", menu(activity).findItem(R.id.ft_mpo_menu_left_tickets).getTitle());
	}

	@Test
	public void ticketsOpensTheAppOrItsInstallDialog() throws Exception {
		BaseActivity activity = startLoaded();
		ShadowActivity shadow = shadowOf(activity);
		// Not installed: a dialog. OK only dismisses it; Download opens the store page.
		AlertDialog dialog = selectTicketsAndClick(shadow, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Ticket-App nicht gefunden", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
		assertEquals("Um Tickets zu kaufen, installieren Sie bitte die Ticket-App.",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertNull(shadow.getNextStartedActivity());
		selectTicketsAndClick(shadow, DialogInterface.BUTTON_NEGATIVE);
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The store link's id query parameter names the ticket app's package, which is used to
		// fake an installed launcher activity.
		String ticketApp = store.getData().getQueryParameter("id");
		ComponentName launcher = new ComponentName(ticketApp, ticketApp + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
		// With that launcher registered, selecting tickets starts that activity.
		shadow.clickMenuItem(R.id.ft_mpo_menu_left_tickets);
		assertEquals(launcher, shadow.getNextStartedActivity().getComponent());
	}

	@Test
	public void listsFavoritesThenCategories() throws Exception {
		serve(THREE_INFOS);
		// Registered before the first load, so that load's event is counted.
		AppEvents.bus.register(this);
		// Favorites are added as U2 then U1, yet the rows list U1 first.
		BaseActivity activity = startLoaded("U2", "U1");
		// Favorites' categories keep the response's order; B stands once under each line.
		assertEquals(Arrays.asList("Title Meine Linien [title_icon_bookmark]", "FavoritesTrafficInfoLine U1",
				"FavoritesTafficInfosCategory Störungen", "FavoritesTrafficInfo D",
				"FavoritesTafficInfosCategory Aufzugsinfos", "LastFavoritesTrafficInfo B last",
				"FavoritesTrafficInfoLine U2", "FavoritesTafficInfosCategory Aufzugsinfos", "LastFavoritesTrafficInfo B last",
				"Title Störungen [title_icon_disruption]", "TrafficInfoItem D [icon_trafficinfo_default]",
				"TrafficInfoItem C [icon_trafficinfo_default] last", "Title Aufzugsinfos [title_icon_elevator]",
				"TrafficInfoItem B [icon_trafficinfo_elevator] last"), rows(activity));
		// Left mid-reload: no crash, still an event.
		shadowOf(activity).clickMenuItem(R.id.ft_mpo_menu_reload);
		// commitNow removes the fragment at once, while the reload's fetch is still running.
		activity.getSupportFragmentManager().beginTransaction()
				.remove(activity.getSupportFragmentManager().findFragmentById(R.id.ft_mpo_content)).commitNow();
		// Waits up to 500 rounds of 20 ms for the second event, one event per load.
		for (int i = 0; i < 500 && events < 2; i++) {
			Thread.sleep(20);
			idleMainLooper();
		}
		assertEquals(2, events);
	}

	@Test
	public void errorRetryNoEntriesAndReload() throws Exception {
		// There is no server yet, so the first load fails and the error view shows a retry
		// message.
		BaseActivity activity = startLoaded();
		TextView error = activity.findViewById(R.id.ft_mpo_inline_error);
		assertTrue(error.getText().toString().startsWith("Laden fehlgeschlagen"));

		serve(NO_INFOS);
		error.performClick();
		waitUntilLoaded(activity);
		assertEquals("Derzeit liegen keine Verkehrsinfos vor.", error.getText().toString());

		// The running server is reused; only the file it was given is rewritten.
		serve(THREE_INFOS);
		shadowOf(activity).clickMenuItem(R.id.ft_mpo_menu_reload);
		waitUntilLoaded(activity);
		assertEquals(View.GONE, error.getVisibility());
		// With no favorites there are five rows: two category titles and the infos D, C and B.
		assertEquals(5, rows(activity).size());
	}

	@Test
	public void tappingAnInfoOpensItsDetail() throws Exception {
		serve(THREE_INFOS);
		BaseActivity activity = startLoaded();
		ListView listView = activity.findViewById(R.id.ft_wl_trafficinfo_root_lv);
		// Row 0 is the Störungen title and row 4 is info B, whose detail then shows title B and
		// description Aufzug defekt.
		listView.performItemClick(null, 0, 0);
		listView.performItemClick(null, 4, 4);
		waitUntilLoaded(activity);
		assertEquals("B", activity.getTitle().toString());
		assertEquals("Aufzug defekt", ((TextView) activity.findViewById(R.id.ft_mpo_trafficinfo_detail_text)).getText().toString());
	}

	/**
	 * Returns the dismissed dialog, so its title and message views can still be read.
	 */
	private static AlertDialog selectTicketsAndClick(ShadowActivity shadow, int button) {
		shadow.clickMenuItem(R.id.ft_mpo_menu_left_tickets);
		idleMainLooper();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		idleMainLooper();
		assertFalse(dialog.isShowing());
		return dialog;
	}

	private void serve(String json) throws Exception {
		File data = new File("target/trafficinfo-test.json");
		// UTF-8 keeps the ö in Störungen intact.
		Files.write(data.toPath(), json.replace('\'', '"').getBytes("UTF-8"));
		if (server == null) {
			String url = RuntimeEnvironment.getApplication().getString(R.string.ft_mpo_api_base_url);
			// The port comes from the same base URL string that the app builds its API URLs from.
			server = TrafficInfoServer.start(data.toPath(), URI.create(url).getPort());
		}
	}

	static BaseActivity startLoaded(String... favorites) throws InterruptedException {
		// UserData is static, so favorites left by an earlier test are cleared before the activity
		// is built.
		UserData.getLineFavorites().clear();
		for (String line : favorites) {
			UserData.getLineFavorites().add(new LineFavorite(new Line(line)));
		}
		BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
		waitUntilLoaded(activity);
		return activity;
	}

	private static void waitUntilLoaded(BaseActivity activity) throws InterruptedException {
		// The i == 0 term forces one sleep and looper pass before the progress check, so a load
		// whose progress is not yet visible is not missed; after 500 rounds of 20 ms, about 10
		// seconds, it returns without failing.
		for (int i = 0; i < 500 && (i == 0 || activity.findViewById(R.id.ft_mpo_progress).isShown()); i++) {
			Thread.sleep(20);
			idleMainLooper();
		}
	}

	static RoboMenu menu(BaseActivity activity) {
		RoboMenu menu = new RoboMenu(activity);
		// Asks the activity, and through it the fragments, to fill a fresh menu.
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	// Each row rendered into the one before it.
	static List<String> rows(BaseActivity activity) {
		ListView listView = activity.findViewById(R.id.ft_wl_trafficinfo_root_lv);
		List<String> rows = new ArrayList<String>();
		TextView row = null;
		for (int i = 0; i < listView.getCount(); i++) {
			ListItem item = (ListItem) listView.getAdapter().getItem(i);
			// Passing the previous row as the recycled view checks that each item fully resets a
			// view that another kind of row used.
			row = (TextView) listView.getAdapter().getView(i, row, listView);
			String icon = iconName(row.getCompoundDrawables()[0]);
			// Example: a LastFavoritesTrafficInfoListItem with text B and no icon becomes
			// LastFavoritesTrafficInfo B last.
			rows.add(item.getClass().getSimpleName().replace("ListItem", "") + " " + row.getText()
					+ (icon != null ? " [" + icon + "]" : "") + (item.isLast() ? " last" : ""));
		}
		return rows;
	}

	private static String iconName(Drawable drawable) {
		// Drops the 7-character ft_mpo_ prefix, so ft_mpo_icon_trafficinfo_elevator becomes
		// icon_trafficinfo_elevator.
		return drawable == null ? null : RuntimeEnvironment.getApplication().getResources()
				.getResourceEntryName(shadowOf(drawable).getCreatedFromResId()).substring(7);
	}
}
