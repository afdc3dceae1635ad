/*
 * Start screen that loads the problem titles from the problem_list.txt asset into the problems
 * array, lists them through ChapterListAdapter and shows a banner ad. Its options menu opens Play
 * Store pages or closes the activity. The menu image opens the same menu via MenuButtonListener.
 */
package firebox.education.obaknews.com;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {
	Context context;
	ImageView menuButton;
	ListView chapterList;
	/**
	 * Play Store search URI opened by openMoreApps.
	 */
	Uri marketUri = Uri.parse("market://search?q=pub:Example Developer");
	/**
	 * Holds one entry per line of problem_list.txt. A row's index into this array is the position
	 * that DetailsActivity maps to a solution file.
	 */
	String problems[];
	private AdView adView;

	private void initViews() {
		context = this;
		chapterList = findViewById(R.id.chapterListView);
		menuButton = findViewById(R.id.imageMenu);

	}

	/**
	 * Ad errors are caught and dropped, so the list still appears without a banner.
	 */
	private void setupAd() {
		try {
			
			adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(
					R.string.ads_mob_key_ads));
			adView.setAdSize(AdSize.BANNER);

			FrameLayout layout = findViewById(R.id.frameLayoutAds1);
			layout.addView(adView, 0);

			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception ex) {
		
		}
	}

	/**
	 * Same whole-file asset read as in DetailsActivity; a failure surfaces as RuntimeException
	 * from onCreate.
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

	public void openMoreApps() {
		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(this, "You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setupAd();
		initViews();
		// Lines are split on CRLF only, so a file saved with bare LF endings becomes a single
		// title. This must run before setAdapter, because getCount reads problems.
		problems = readAsset("problem_list.txt").split("\r\n");

		chapterList.setAdapter(new ChapterListAdapter(this));
		menuButton.setOnClickListener(new MenuButtonListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.moreApps:
			// Explore More apps
			openMoreApps();
			break;

		case R.id.Update:
			// Update application
			Intent viewIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=firebox.education.obaknews.com"));
			try {
				startActivity(viewIntent);
			} catch (ActivityNotFoundException anfe) {
				Toast.makeText(this, "You don't have Google Play installed",
						Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.exitApps:
			// Exit application
			finish();
			break;
		}

		// Returns true even for unmatched items, marking every selection as handled.
		return true;
	}

}
