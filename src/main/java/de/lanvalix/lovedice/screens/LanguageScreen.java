/*
 * Lists each language code from Main.instance.language.availableLanguages by its long name and
 * focuses the one currently loaded. Selecting an entry switches the app language, then resets and
 * saves the stored data. The languageItem array runs parallel to languages, so an item's position
 * in it yields its language code.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Display;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.Item;
import de.enough.polish.ui.ItemCommandListener;
import de.enough.polish.ui.StringItem;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.util.Locale;
import de.lanvalix.global.arrays.ObjectArrayTool;
import de.lanvalix.lovedice.Main;

public class LanguageScreen extends Form
implements CommandListener, ItemCommandListener {
	
    private final Command selectCommand = new Command(Locale.get(74), Command.OK, 1);
    private final Command backCommand = new Command(Locale.get(64), Command.BACK, 2);
    private final String[] languages;
    private final StringItem[] languageItem;

    public LanguageScreen() {
    	
        super("", StyleSheet.languagescreenStyle);

		String currentLanguage = Main.instance.language.currentAppLanguage;
		languages = Main.instance.language.availableLanguages;
        languageItem = new StringItem[languages.length];

        for ( int i = 0; i < languages.length; i++ ) {
        	// getLanguageName returns null for a code missing from its table, and that item then
        	// has no text.
        	languageItem[i] = new StringItem(null, Main.instance.language.getLanguageName(languages[i]));
        	languageItem[i].setItemCommandListener(this);
            languageItem[i].setDefaultCommand(selectCommand);
            append(languageItem[i], StyleSheet.mainmenubuttonStyle);
            if (languages[i].equals(currentLanguage)) focus(languageItem[i]);
        }
        
        addCommand(backCommand );
        setCommandListener(this);
    }
    
    public void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            Display.getDisplay(Main.instance).setCurrent(new SubMenuScreen());
        }

    }

    public void commandAction(Command c, Item item) {
        // A result of -1 means the item is not one of the language items, so only the return to
        // SubMenuScreen happens.
        int selectedItemIndex = ObjectArrayTool.getIndexOf(languageItem, item);
        if (selectedItemIndex >= 0) {
        	Main.instance.language.setAppLanguage(languages[selectedItemIndex]);
        	Main.instance.data.reset();
        	Main.instance.data.save();
        }
        Display.getDisplay(Main.instance).setCurrent(new SubMenuScreen());
    }
    
}
