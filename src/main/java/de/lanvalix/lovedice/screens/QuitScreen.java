/*
 * Asks whether to quit, offering yes and no buttons plus OK and cancel soft commands. Yes or OK
 * ends the MIDlet through Main.exitMidlet; no or cancel returns to MainMenuScreen.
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

public class QuitScreen extends Form implements CommandListener,
		ItemCommandListener {
	
	private final Command okCommand = new Command(Locale.get(115), Command.OK, 10);
	private final Command cancelCommand = new Command(Locale.get(112), Command.CANCEL, 10);

	/**
	 * Main.instance is read once here and used for exiting.
	 */
	private final Main main = Main.instance;

    private final StringItem yesItem;
    private final StringItem noItem;

    public QuitScreen() {
        super("", StyleSheet.helpscreenStyle);

        append(Locale.get(123), StyleSheet.textmediumStyle);

		yesItem = new StringItem("", Locale.get(115),
		StyleSheet.mainmenubuttonStyle);
		yesItem.setDefaultCommand(okCommand);
		yesItem.setItemCommandListener(this);
		
		noItem = new StringItem("", Locale.get(112),
		StyleSheet.mainmenubuttonStyle);
		// Both buttons share okCommand as their default, so commandAction(Command, Item) decides
		// by item identity, and the no button returns to the menu instead of quitting.
		noItem.setDefaultCommand(okCommand);
		noItem.setItemCommandListener(this);

        append(yesItem);
        append(noItem);

        addCommand(okCommand);
        addCommand(cancelCommand);
        setCommandListener(this);
    }

    public void commandAction(Command command,Displayable disp) {

        if ( command == okCommand ) {
        	main.exitMidlet();
        }
        else if (command == cancelCommand) {
        	Main.instance.setScreen(new MainMenuScreen());
        }
    }

	public void commandAction(Command c, Item item) {
		if (item == yesItem) {
        	main.exitMidlet();
		}
		else if (item == noItem) {
        	Main.instance.setScreen(new MainMenuScreen());
		}
	}    

}
