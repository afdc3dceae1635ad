/*
 * Displays the text for one problem chosen in the main list. onCreate sets the layout, adds two
 * banner ads, reads the "position" and "tittle" extras from the starting intent, loads the
 * matching solution asset and puts its text in the details view. The ads and initViews need
 * setContentView first, since they look up views by id. loadSolution needs initViews first, since
 * it reads the position field that initViews sets.
 */
package firebox.education.obaknews.com;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class DetailsActivity extends Activity {
	Context context;

	TextView detailsView;
	TextView subtitleView;
	/**
	 * Zero-based row index as decimal text, for example "0" for the first row.
	 */
	String position;
	String title;
	private AdView adView1;
	private AdView adView2;
	/**
	 * Stays null when no branch of loadSolution matches position.
	 */
	String solutionText;

	private void initViews() {
		context = this;

		// getExtras returns null when the intent carries no extras, which would make the next line
		// throw; ChapterClickListener sets both extras.
		Bundle b = getIntent().getExtras();
		position = b.getString("position");
		title = b.getString("tittle");

		detailsView = findViewById(R.id.txtdetails);
		subtitleView = findViewById(R.id.txtTittlesub);

		subtitleView.setText(title);
	}

	/**
	 * Creates a banner AdView with the ad unit id from resources, inserts it into frameLayoutAds1
	 * and requests an ad. Any exception is caught and dropped, so a failure here leaves the screen
	 * without this banner but still opens it.
	 */
	private void setupAd1() {
		try {

			adView1 = new AdView(this);
			adView1.setAdUnitId(getResources().getString(
					R.string.ads_mob_key_ads));
			adView1.setAdSize(AdSize.BANNER);

			FrameLayout layout = findViewById(R.id.frameLayoutAds1);
			// Index 0 places the banner before any child already in the container.
			layout.addView(adView1, 0);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView1.loadAd(adRequest);
		} catch (Exception ex) {

		}
	}

	/**
	 * Same steps as setupAd1, but the banner goes into frameLayoutAds2; both banners share one ad
	 * unit id.
	 */
	private void setupAd2() {
		try {

			adView2 = new AdView(this);
			adView2.setAdUnitId(getResources().getString(
					R.string.ads_mob_key_ads));
			adView2.setAdSize(AdSize.BANNER);

			FrameLayout layout = findViewById(R.id.frameLayoutAds2);
			layout.addView(adView2, 0);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView2.loadAd(adRequest);
		} catch (Exception ex) {

		}
	}

	/**
	 * Reads an asset file whole: the buffer is sized by available() and passed to one read call,
	 * then decoded with the platform default charset. An IOException, for example from a missing
	 * file, is rethrown as RuntimeException and so escapes onCreate.
	 */
	public String readAsset(String filename) {
		try {
			InputStream inputStream = getAssets().open(filename);
			byte buffer[] = new byte[inputStream.available()];
			inputStream.read(buffer);
			inputStream.close();
			return new String(buffer);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Maps the zero-based position text to a one-based asset name by a chain of literal
	 * comparisons: "0" loads solution_1.txt, "12" loads solution_13.txt, and "56" loads
	 * solution_57.txt. Any other text, such as "57" or " 3", matches no branch and leaves
	 * solutionText as it was.
	 */
	public void loadSolution() {
		// position must not be null here, or this call throws NullPointerException.
		// Case-insensitive matching makes no difference for digits.
		if (position.equalsIgnoreCase("0")) {
			solutionText = readAsset("solution_1.txt");
		} else if (position.equalsIgnoreCase("1")) {
			solutionText = readAsset("solution_2.txt");
		} else if (position.equalsIgnoreCase("2")) {
			solutionText = readAsset("solution_3.txt");
		} else if (position.equalsIgnoreCase("3")) {
			solutionText = readAsset("solution_4.txt");
		} else if (position.equalsIgnoreCase("4")) {
			solutionText = readAsset("solution_5.txt");
		} else if (position.equalsIgnoreCase("5")) {
			solutionText = readAsset("solution_6.txt");
		} else if (position.equalsIgnoreCase("6")) {
			solutionText = readAsset("solution_7.txt");
		} else if (position.equalsIgnoreCase("7")) {
			solutionText = readAsset("solution_8.txt");
		} else if (position.equalsIgnoreCase("8")) {
			solutionText = readAsset("solution_9.txt");
		} else if (position.equalsIgnoreCase("9")) {
			solutionText = readAsset("solution_10.txt");
		} else if (position.equalsIgnoreCase("10")) {
			solutionText = readAsset("solution_11.txt");
		} else if (position.equalsIgnoreCase("11")) {
			solutionText = readAsset("solution_12.txt");
		} else if (position.equalsIgnoreCase("12")) {
			solutionText = readAsset("solution_13.txt");
		} else if (position.equalsIgnoreCase("13")) {
			solutionText = readAsset("solution_14.txt");
		} else if (position.equalsIgnoreCase("14")) {
			solutionText = readAsset("solution_15.txt");
		} else if (position.equalsIgnoreCase("15")) {
			solutionText = readAsset("solution_16.txt");
		} else if (position.equalsIgnoreCase("16")) {
			solutionText = readAsset("solution_17.txt");
		} else if (position.equalsIgnoreCase("17")) {
			solutionText = readAsset("solution_18.txt");
		} else if (position.equalsIgnoreCase("18")) {
			solutionText = readAsset("solution_19.txt");
		} else if (position.equalsIgnoreCase("19")) {
			solutionText = readAsset("solution_20.txt");
		} else if (position.equalsIgnoreCase("20")) {
			solutionText = readAsset("solution_21.txt");
		} else if (position.equalsIgnoreCase("21")) {
			solutionText = readAsset("solution_22.txt");
		} else if (position.equalsIgnoreCase("22")) {
			solutionText = readAsset("solution_23.txt");
		} else if (position.equalsIgnoreCase("23")) {
			solutionText = readAsset("solution_24.txt");
		} else if (position.equalsIgnoreCase("24")) {
			solutionText = readAsset("solution_25.txt");
		} else if (position.equalsIgnoreCase("25")) {
			solutionText = readAsset("solution_26.txt");
		} else if (position.equalsIgnoreCase("26")) {
			solutionText = readAsset("solution_27.txt");
		} else if (position.equalsIgnoreCase("27")) {
			solutionText = readAsset("solution_28.txt");
		} else if (position.equalsIgnoreCase("28")) {
			solutionText = readAsset("solution_29.txt");
		} else if (position.equalsIgnoreCase("29")) {
			solutionText = readAsset("solution_30.txt");
		} else if (position.equalsIgnoreCase("30")) {
			solutionText = readAsset("solution_31.txt");
		} else if (position.equalsIgnoreCase("31")) {
			solutionText = readAsset("solution_32.txt");
		} else if (position.equalsIgnoreCase("32")) {
			solutionText = readAsset("solution_33.txt");
		} else if (position.equalsIgnoreCase("33")) {
			solutionText = readAsset("solution_34.txt");
		} else if (position.equalsIgnoreCase("34")) {
			solutionText = readAsset("solution_35.txt");
		} else if (position.equalsIgnoreCase("35")) {
			solutionText = readAsset("solution_36.txt");
		} else if (position.equalsIgnoreCase("36")) {
			solutionText = readAsset("solution_37.txt");
		} else if (position.equalsIgnoreCase("37")) {
			solutionText = readAsset("solution_38.txt");
		} else if (position.equalsIgnoreCase("38")) {
			solutionText = readAsset("solution_39.txt");
		} else if (position.equalsIgnoreCase("39")) {
			solutionText = readAsset("solution_40.txt");
		} else if (position.equalsIgnoreCase("40")) {
			solutionText = readAsset("solution_41.txt");
		} else if (position.equalsIgnoreCase("41")) {
			solutionText = readAsset("solution_42.txt");
		} else if (position.equalsIgnoreCase("42")) {
			solutionText = readAsset("solution_43.txt");
		} else if (position.equalsIgnoreCase("43")) {
			solutionText = readAsset("solution_44.txt");
		} else if (position.equalsIgnoreCase("44")) {
			solutionText = readAsset("solution_45.txt");
		} else if (position.equalsIgnoreCase("45")) {
			solutionText = readAsset("solution_46.txt");
		} else if (position.equalsIgnoreCase("46")) {
			solutionText = readAsset("solution_47.txt");
		} else if (position.equalsIgnoreCase("47")) {
			solutionText = readAsset("solution_48.txt");
		} else if (position.equalsIgnoreCase("48")) {
			solutionText = readAsset("solution_49.txt");
		} else if (position.equalsIgnoreCase("49")) {
			solutionText = readAsset("solution_50.txt");
		} else if (position.equalsIgnoreCase("50")) {
			solutionText = readAsset("solution_51.txt");
		} else if (position.equalsIgnoreCase("51")) {
			solutionText = readAsset("solution_52.txt");
		} else if (position.equalsIgnoreCase("52")) {
			solutionText = readAsset("solution_53.txt");
		} else if (position.equalsIgnoreCase("53")) {
			solutionText = readAsset("solution_54.txt");
		} else if (position.equalsIgnoreCase("54")) {
			solutionText = readAsset("solution_55.txt");
		} else if (position.equalsIgnoreCase("55")) {
			solutionText = readAsset("solution_56.txt");
		} else if (position.equalsIgnoreCase("56")) {
			solutionText = readAsset("solution_57.txt");
		}
	}

	/**
	 * The text is re-read from assets each time the activity is created, since savedInstanceState
	 * is not used.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_smart);
		setupAd1();
		setupAd2();
		initViews();
		loadSolution();
		// Prefixing "" turns a null solutionText into the four letters "null", so an unmatched
		// position shows that word rather than an empty view.
		detailsView.setText("" + solutionText);

	}

}
