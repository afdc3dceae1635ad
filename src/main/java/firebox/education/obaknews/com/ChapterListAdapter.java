/*
 * Feeds the main activity's problems array to a ListView, with one row per entry. Each row is
 * labelled with its 1-based number and gets its own ChapterClickListener.
 */
package firebox.education.obaknews.com;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class ChapterListAdapter extends BaseAdapter {

	final MainActivity activity;

	public ChapterListAdapter(MainActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.problems.length;
	}

	public Object getItem(int position) {
		return activity.problems[position];
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is overwritten, so every call inflates a new row instead of reusing one.
		convertView = LayoutInflater.from(activity).inflate(
				R.layout.row_item, null);
		TextView textView = convertView.findViewById(R.id.txtChapterName);
		textView.setClickable(false);
		// Number and title are joined with no separator: position 0 with title "Intro" shows
		// "1Intro".
		textView.setText((position + 1)+activity.problems[position]);
		textView.setOnClickListener(new ChapterClickListener(this, position));

		return convertView;
	}

}
