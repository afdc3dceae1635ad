/*
 * Robolectric tests for the main screen's numbered problem list and its options menu. openMenu
 * taps the menu image, runs pending main-looper work and takes the options list from the newest
 * window view. pick then clicks one entry by index. The menu tests check the intent recorded by
 * the activity's shadow, the latest toast, or whether the activity is finishing.
 */
package firebox.education.obaknews.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Taps the menu image and returns the list of the options panel that it opens. */
	private ListView openMenu() {
		activity.findViewById(R.id.imageMenu).performClick();
		// Runs any work queued on the main looper so the panel is attached before the window views
		// are read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
		List<View> views = windows.getViews();
		// The panel is taken to be the last view added to the window manager, and its first child
		// must be the ListView.
		ViewGroup panel = (ViewGroup) views.get(views.size() - 1);
		return (ListView) panel.getChildAt(0);
	}

	private void pick(int index) {
		ListView menu = openMenu();
		menu.performItemClick(menu.getChildAt(index), index, 0);
	}

	@Test
	public void launchListsEveryProblemNumbered() throws Exception {
		List<String> problems = new BufferedReader(new InputStreamReader(
				activity.getAssets().open("problem_list.txt"))).lines().collect(Collectors.toList());
		ListView list = activity.findViewById(R.id.chapterListView);
		// Guards against an empty or one-line asset, where the row checks below would prove
		// little.
		assertTrue(problems.size() > 1);
		assertEquals(problems.size(), list.getChildCount());
		for (int i = 0; i < problems.size(); i++) {
			TextView row = list.getChildAt(i).findViewById(R.id.txtChapterName);
			// Each row is its one-based number followed directly by the title; for example, index
			// 0 with title "Abc" gives "1Abc".
			assertEquals((i + 1) + problems.get(i), row.getText().toString());
		}
	}

	@Test
	public void menuImageOpensOptionsMenu() {
		ListView menu = openMenu();
		String[] titles = { "More apps", "Update", "Exit" };
		assertEquals(titles.length, menu.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], menu.getAdapter().getItem(i).toString());
		}
	}

	@Test
	public void moreAppsOpensMarket() {
		pick(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(activity.marketUri, intent.getData());
	}

	@Test
	public void moreAppsWithoutMarketShowsToast() {
		// With activity checking on, starting an intent that no activity resolves throws instead
		// of being recorded, which drives the no-market toast path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		pick(0);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void updateOpensThisAppsMarketPage() {
		pick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=firebox.education.obaknews.com",
				intent.getDataString());
	}

	@Test
	public void updateWithoutMarketShowsToast() {
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		pick(1);
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitFinishes() {
		pick(2);
		assertTrue(activity.isFinishing());
	}
}
