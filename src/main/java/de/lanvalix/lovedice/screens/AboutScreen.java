/*
 * Builds a static about form: a heading, an optional version line, a developer label, a logo and
 * further text, ending with an OK button. The OK button and the Back command both replace the
 * screen with a new SubMenuScreen.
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
import de.lanvalix.global.gfx.SimpleImageLoader;
import de.lanvalix.lovedice.Main;

public class AboutScreen extends Form implements CommandListener, ItemCommandListener {

	Command	_CmdBack = new Command(Locale.get(64), Command.BACK, 10);

	private final StringItem okItem;
	public AboutScreen(final String version) {
		super("", StyleSheet.aboutscreenStyle);

		append(Locale.get(52), StyleSheet.textbigStyle);
		// A null version simply leaves out the version line.
		if (version != null) {
			append("Version: " + version, StyleSheet.textmediumStyle);
		}
		append("Developer", StyleSheet.textmediumStyle);
		append(SimpleImageLoader.load("/vcbLogo.png"), StyleSheet.logoStyle);
		append(Locale.get(53), StyleSheet.textmediumStyle);

		okItem = new StringItem("", Locale.get(64), StyleSheet.mainmenubuttonStyle);
		// Selecting the button delivers _CmdBack to the item listener below, not to the form
		// listener.
		okItem.setDefaultCommand(_CmdBack);
		okItem.setItemCommandListener(this);
		append(okItem);

		addCommand(_CmdBack);
		setCommandListener(this);
	}

	public void commandAction(Command p_Command, Displayable p_Displayable) {
		if (p_Displayable == this) {
			if (p_Command == _CmdBack) {
				Main.instance.setScreen(new SubMenuScreen());
			}
		}
	}

	public void commandAction(Command c, Item item) {
		// Only okItem navigates; clicks on any other item are ignored.
		if (item == okItem)
			Main.instance.setScreen(new SubMenuScreen());
	}
}
