/*
 * Robolectric tests that tap a row of the main list and check the details screen it opens. tapRow
 * replays the intent recorded by the tap into a new details activity. Tests then compare that
 * screen's text with the main activity's problems array and its solution assets, and measure the
 * ad banners in its frames.
 */
package firebox.education.obaknews.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
	/**
	 * JUnit makes a new instance for each test, so every test gets its own fully set up main
	 * activity.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Taps row i of the main list and opens the screen that the tap asks for. */
	private DetailsActivity tapRow(int i) {
		ListView list = main.findViewById(R.id.chapterListView);
		list.getChildAt(i).performClick();
		// Robolectric records the started intent instead of running it, so it is read here and
		// replayed below so that its extras reach the details screen.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void tappedRowShowsItsTitleAndSolution() throws Exception {
		DetailsActivity details = tapRow(2);
		// Row 2 pairs with solution_3.txt: the asset file number is the row index plus one.
		assertEquals(main.problems[2], text(details, R.id.txtTittlesub));
		try (InputStream in = main.getAssets().open("solution_3.txt")) {
			assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8),
					text(details, R.id.txtdetails));
		}
	}

	@Test
	public void positionWithoutSolutionShowsNull() {
		Intent intent = new Intent(main, DetailsActivity.class)
				.putExtra("tittle", "Unknown").putExtra("position", "99");
		DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent)
				.setup().get();
		assertEquals("null", text(details, R.id.txtdetails));
	}

	@Test
	public void bothScreensShowLoadedBanners() {
		DetailsActivity details = tapRow(0);
		assertBanner(main, R.id.frameLayoutAds1);
		assertBanner(details, R.id.frameLayoutAds1);
		assertBanner(details, R.id.frameLayoutAds2);
	}

	private static void assertBanner(Activity activity, int frameId) {
		FrameLayout frame = activity.findViewById(frameId);
		assertEquals(1, frame.getChildCount());
		AdView ad = (AdView) frame.getChildAt(0);
		assertEquals(activity.getString(R.string.ads_mob_key_ads), ad.getAdUnitId());
		float density = activity.getResources().getDisplayMetrics().density;
		// This is a 50 dp banner height in pixels; for example, density 1.5 gives 75. The frame
		// must hold exactly one ad that was loaded for this to match.
		assertEquals(Math.round(50 * density), ad.getHeight());
	}
}
