/*
 * Stand-in for J2ME Polish (de.enough.polish.android.midlet.MidletBridge): the Android activity that
 * runs a MIDlet. It creates the MIDlet named by the MIDlet-1 meta-data, passes on the life cycle,
 * shows the current screen's commands in the options menu and lets Back fire its BACK or CANCEL
 * command.
 */
package de.enough.polish.android.midlet;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;

import java.util.Locale;

public class MidletBridge extends Activity {

	/** The running activity; Display shows its screens here. */
	public static MidletBridge instance;

	private MIDlet midlet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		instance = this;
		super.onCreate(savedInstanceState);
		// The device locale as "en-US" ("fr" where it names no country); none where it names no language
		Locale locale = Locale.getDefault();
		String country = locale.getCountry();
		if (locale.getLanguage().length() == 0) {
			System.clearProperty("microedition.locale");
		} else {
			System.setProperty("microedition.locale",
					locale.getLanguage() + (country.length() == 0 ? "" : "-" + country));
		}
		// "name, icon, class"
		String className = metaData("MIDlet-1").split(",")[2].trim();
		try {
			midlet = (MIDlet) Class.forName(className).getDeclaredConstructor().newInstance();
			midlet.startApp();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		midlet.pauseApp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			midlet.destroyApp(true);
		} catch (MIDletStateChangeException e) {
			// the app is going anyway
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return onPrepareOptionsMenu(menu);
	}

	/** Lists the current screen's commands; an item's id is the command's index. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		Command[] commands = commands();
		for (int i = 0; i < commands.length; i++) {
			menu.add(Menu.NONE, i, i, commands[i].getLabel());
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		current().callCommandListener(commands()[item.getItemId()]);
		return true;
	}

	/** Fires the current screen's first BACK or CANCEL command; without one, Back does nothing. */
	@Override
	public void onBackPressed() {
		Command[] commands = commands();
		for (int i = 0; i < commands.length; i++) {
			int type = commands[i].getCommandType();
			if (type == Command.BACK || type == Command.CANCEL) {
				current().callCommandListener(commands[i]);
				return;
			}
		}
	}

	private Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	private Command[] commands() {
		Displayable current = current();
		return current == null ? new Command[0] : current.getCommands();
	}

	/** The <application> meta-data of that name, else null. */
	String metaData(String name) {
		try {
			Bundle data = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			Object value = data == null ? null : data.get(name);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
