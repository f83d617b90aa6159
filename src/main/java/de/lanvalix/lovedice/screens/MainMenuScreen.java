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

/**
 * Entry menu. Its four buttons open the dice, the submenu, the help and the quit prompt.
 */
public class MainMenuScreen extends Form implements ItemCommandListener {

	private StringItem menueItem1;
	private StringItem menueItem2;
	private StringItem menueItem3;
	private StringItem menueItem4;

	private final Command selectCommand = new Command(Locale.get(74), Command.OK, 1);

	public MainMenuScreen() {
		super("", StyleSheet.mainmenuscreenStyle);
		showData();
	}

	private void showData() {
		menueItem1 = new StringItem("",
		Locale.get(118), StyleSheet.mainmenubuttonStyle);
		menueItem1.setDefaultCommand(selectCommand);
		menueItem1.setItemCommandListener(this);

		menueItem2 = new StringItem("",
		Locale.get(119), StyleSheet.mainmenubuttonStyle);
		menueItem2.setDefaultCommand(selectCommand);
		menueItem2.setItemCommandListener(this);

		menueItem3 = new StringItem("",
		Locale.get(120), StyleSheet.mainmenubuttonStyle);
		menueItem3.setDefaultCommand(selectCommand);
		menueItem3.setItemCommandListener(this);

		menueItem4 = new StringItem("",
		Locale.get(121), StyleSheet.mainmenubuttonStyle);
		menueItem4.setDefaultCommand(selectCommand);
		menueItem4.setItemCommandListener(this);
		 
		append(menueItem1);
		append(menueItem2);
		append(menueItem3);
		append(menueItem4);

		addCommand(selectCommand);
		
		// Restores the focus stored when a menu entry was last chosen.
		focus(Main.instance.data.indexMenu);
	}


	public void commandAction(Command c, Item item) {

		// Stored before switching screens so that a new MainMenuScreen comes back on this entry.
		Main.instance.data.indexMenu = getCurrentIndex();

		if (c == selectCommand) {

			// Items are matched by identity, so their order in the form can change without
			// touching this dispatch.
			if (item == menueItem1) {
				Main.instance.setScreen(new DiceScreen());
			} else if (item == menueItem2) {
				Main.instance.setScreen(new SubMenuScreen());
			} else if (item == menueItem3) {
				Main.instance.setScreen(new HelpScreen());
			} else if (item == menueItem4) {
				Main.instance.setScreen(new QuitScreen());
			}
		}
	}
}
