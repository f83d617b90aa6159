/*
 * Shows the main menu entries play, settings, help and quit, each opening its own screen through
 * one shared select command. The focused index is written to Main.instance.data.indexMenu on every
 * command and focused again when the menu is rebuilt, so the last choice stays highlighted.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.dicescreen.DiceScreen;

public class MainMenuScreen extends Form implements ItemCommandListener {

	private StringItem playItem;
	private StringItem settingsItem;
	private StringItem helpItem;
	private StringItem quitItem;

	private final Command selectCommand = new Command(Locale.get(74), Command.OK, 1);

	public MainMenuScreen() {
		super("", StyleSheet.mainmenuscreenStyle);
		showData();
	}

	private void showData() {
		playItem = new StringItem("",
		Locale.get(118), StyleSheet.mainmenubuttonStyle);
		playItem.setDefaultCommand(selectCommand);
		playItem.setItemCommandListener(this);

		settingsItem = new StringItem("",
		Locale.get(119), StyleSheet.mainmenubuttonStyle);
		settingsItem.setDefaultCommand(selectCommand);
		settingsItem.setItemCommandListener(this);

		helpItem = new StringItem("",
		Locale.get(120), StyleSheet.mainmenubuttonStyle);
		helpItem.setDefaultCommand(selectCommand);
		helpItem.setItemCommandListener(this);

		quitItem = new StringItem("",
		Locale.get(121), StyleSheet.mainmenubuttonStyle);
		quitItem.setDefaultCommand(selectCommand);
		quitItem.setItemCommandListener(this);
		 
		append(playItem);
		append(settingsItem);
		append(helpItem);
		append(quitItem);

		addCommand(selectCommand);
		
		// Focus is set only after all four items are appended, because it refers to their
		// positions.
		focus(Main.instance.data.indexMenu);
	}


	public void commandAction(Command c, Item item) {

		// The index is stored before the next screen is built, so a later MainMenuScreen can
		// restore it.
		Main.instance.data.indexMenu = getCurrentIndex();

		if (c == selectCommand) {

			// All four items share selectCommand, so the target is chosen by item identity.
			if (item == playItem) {
				Main.instance.setScreen(new DiceScreen());
			} else if (item == settingsItem) {
				Main.instance.setScreen(new SubMenuScreen());
			} else if (item == helpItem) {
				Main.instance.setScreen(new HelpScreen());
			} else if (item == quitItem) {
				Main.instance.setScreen(new QuitScreen());
			}
		}
	}
}
