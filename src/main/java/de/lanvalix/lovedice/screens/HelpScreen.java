/*
 * Shows the help text with a back button beneath it. The button and the back soft command both
 * return to MainMenuScreen.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;

public class HelpScreen extends Form implements CommandListener,
		ItemCommandListener {

	Command _CmdBack = new Command(Locale.get(64), Command.BACK, 10);

	private final StringItem backItem;
	
	public HelpScreen() {
		super("", StyleSheet.helpscreenStyle);

		// Help
		append(Locale.get(62), StyleSheet.textsmallStyle);
		
		backItem = new StringItem("",
			Locale.get(64),
			StyleSheet.mainmenubuttonStyle);
		backItem.setDefaultCommand(_CmdBack);
		backItem.setItemCommandListener(this);

		addCommand(_CmdBack);
		append(backItem);
		
		setCommandListener(this);

		
	}

	// Commands, die ueber die Buttons realisiert werden
	public void commandAction(Command p_Command, Displayable p_Displayable) {
		// Only the back command coming from this form is handled; any other command does nothing.
		if ((p_Displayable == this) && (p_Command == _CmdBack)) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}

	public void commandAction(Command c, Item item) {
		// The button is recognised by identity, whichever command fired.
		if (item == backItem) {
			Main.instance.setScreen(new MainMenuScreen());
		}
	}

}
