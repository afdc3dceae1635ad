/*
 * Handles a tap on one chapter row by starting DetailsActivity with that row's problem title and
 * its index.
 */
package firebox.education.obaknews.com;

import android.content.Intent;
import android.view.View;

class ChapterClickListener implements View.OnClickListener {
	final ChapterListAdapter adapter;
	private final int position;

	ChapterClickListener(ChapterListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity.context,
				DetailsActivity.class);
		intent.putExtra("tittle", adapter.activity.problems[position]);
		// The index is sent as a String because DetailsActivity reads it with getString and
		// matches it against text.
		intent.putExtra("position", Integer.toString(position));
		adapter.activity.startActivity(intent);
	}

}
