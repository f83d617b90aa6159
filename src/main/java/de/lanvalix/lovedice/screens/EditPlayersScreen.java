/*
 * Edits the names and genders of the two players held by Main.instance.data.getPlayers(). Each
 * player gets a headline, a text field limited to 20 characters and a two-entry exclusive choice.
 * Both soft commands write the fields back through save(), which persists the data, and then
 * return to SubMenuScreen.
 */
package de.lanvalix.lovedice.screens;

import de.enough.polish.ui.ChoiceGroup;
import de.enough.polish.ui.Command;
import de.enough.polish.ui.CommandListener;
import de.enough.polish.ui.Displayable;
import de.enough.polish.ui.Form;
import de.enough.polish.ui.StyleSheet;
import de.enough.polish.ui.TextField;
import de.enough.polish.util.Locale;
import de.lanvalix.lovedice.Main;
import de.lanvalix.lovedice.data.Players;

public class EditPlayersScreen extends Form implements CommandListener {

		private TextField player1TextField, player2TextField;
		private ChoiceGroup player1Gender, player2Gender;
		private final Command cancelCommand = new Command(Locale.get(65), Command.BACK, 10);
		private final Command saveCommand = new Command(Locale.get(114), Command.SCREEN, 10);
		
		public EditPlayersScreen() {
			super("", StyleSheet.editscreenStyle);
			addPlayer();
			addCommand(cancelCommand);
			addCommand(saveCommand);
			setCommandListener(this);
		}

		private void addPlayer() {
			// Player 1
			append(Locale.get(45), StyleSheet.normalheadlineStyle);
			player1TextField = new TextField(Locale.get(44),
									  Main.instance.data.getPlayers().Player1Name,
									  20,
									  TextField.ANY,
									  StyleSheet.inputelementStyle);
			append(player1TextField);
			
			player1Gender = new ChoiceGroup(Locale.get(43), ChoiceGroup.EXCLUSIVE, StyleSheet.inputelementchoicegroupStyle);
			player1Gender.append(Locale.get(42), null, StyleSheet.inputelementchoicegroupitemStyle);
			player1Gender.append(Locale.get(41), null, StyleSheet.inputelementchoicegroupitemStyle);
			// A true gender flag selects entry 0 and false selects entry 1; save() reverses this
			// by testing for index 0.
			if (Main.instance.data.getPlayers().Player1Gender) player1Gender.setSelectedIndex(0, true);
			else player1Gender.setSelectedIndex(1, true);
			append(player1Gender);

			// Player 2
			append(Locale.get(46), StyleSheet.normalheadlineStyle);
			player2TextField = new TextField(Locale.get(44),
									  Main.instance.data.getPlayers().Player2Name,
									  20,
									  TextField.ANY,
									  StyleSheet.inputelementStyle);
			append(player2TextField);
			
			player2Gender = new ChoiceGroup(Locale.get(43), ChoiceGroup.EXCLUSIVE, StyleSheet.inputelementchoicegroupStyle);
			player2Gender.append(Locale.get(42), null, StyleSheet.inputelementchoicegroupitemStyle);
			player2Gender.append(Locale.get(41), null, StyleSheet.inputelementchoicegroupitemStyle);
			// Player 2 uses the same mapping: true is entry 0, false is entry 1.
			if (Main.instance.data.getPlayers().Player2Gender) player2Gender.setSelectedIndex(0, true);
			else player2Gender.setSelectedIndex(1, true);
			append(player2Gender);
		}
		
 	    public void commandAction(Command command,Displayable disp) {
		    if ( command == cancelCommand ) {
		    	// Both commands call save(), so the entered values are stored whichever one is
		    	// used.
		    	save();
	            Main.instance.setScreen(new SubMenuScreen());
		    }
		    else if (command == saveCommand) {
		    	save();
               	Main.instance.setScreen(new SubMenuScreen());
		    }
	    }
	    
	    private void save() {
	    	Players players = Main.instance.data.getPlayers();
	    	players.Player1Name = player1TextField.getText();
	    	players.Player2Name = player2TextField.getText();
	    	// Index 0 turns back into true; any other index, including a missing selection, stores
	    	// false.
	    	players.Player1Gender = ( player1Gender.getSelectedIndex() == 0 );
	    	players.Player2Gender = ( player2Gender.getSelectedIndex() == 0 );
	    	Main.instance.data.save();
	    }

}
