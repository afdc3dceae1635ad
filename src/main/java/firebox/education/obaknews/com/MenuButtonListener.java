/*
 * Opens the main activity's options menu when the menu image is tapped, reusing its menu items.
 */
package firebox.education.obaknews.com;

import android.view.View;

class MenuButtonListener implements View.OnClickListener {
	final MainActivity activity;

	MenuButtonListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.openOptionsMenu();
	}

}
