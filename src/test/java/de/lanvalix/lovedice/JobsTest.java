/*
 * Drives the whole app end to end under Robolectric through the static helpers of Start (launch,
 * step, press, run, texts, views, picture, current), the way a person would, and checks what the
 * screen shows and what was written to storage. Start's static controller and Main.instance are
 * shared by every test, so the helpers only work after the activity has been built, mostly by
 * launch(). tearDown destroys the activity after each test and reloads English, so nothing leaks
 * into the next one. Stored records are read back by name with a fresh RmsStorage, which shows
 * what reached storage and not only what is in memory.
 */
package de.lanvalix.lovedice;

import static de.lanvalix.lovedice.Start.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import de.enough.polish.io.RmsStorage;
import de.lanvalix.global.ui.GetMoreGamesCanvas;
import de.lanvalix.global.ui.SplashScreen;
import de.lanvalix.global.ui.VcbLogoScreen;
import de.lanvalix.lovedice.data.Actions;
import de.lanvalix.lovedice.data.BodyArea;
import de.lanvalix.lovedice.data.BodyAreas;
import de.lanvalix.lovedice.data.Data;
import de.lanvalix.lovedice.data.Players;
import de.lanvalix.lovedice.dicescreen.DiceScreen;
import de.lanvalix.lovedice.screens.EditPlayersScreen;
import de.lanvalix.lovedice.screens.MainMenuScreen;
import de.lanvalix.lovedice.screens.SubMenuScreen;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** One test for each thing the app does, driven through MainActivity as a person would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {

	/**
	 * The English main menu in order, compared with texts() once a test is back on the menu.
	 */
	private static final List<String> MAIN_MENU = Arrays.asList("Play", "Settings", "Help", "Quit");

	@After
	public void tearDown() throws Exception {
		// Without this the logo and splash animation threads would keep running, and a German or
		// French test would leave its translations for the next test.
		close();
	}

	private static Data data() {
		// The live data of the running app: changes made through it are not stored until
		// Data.save() runs.
		return Main.instance.data;
	}

	private static Object stored(String name) throws Exception {
		return new RmsStorage().read(name);
	}

	private static String focused() {
		// The focused view must be a TextView, or the cast fails.
		return ((TextView) screen().findFocus()).getText().toString();
	}

	@Test
	@Config(qualifiers = "fr")
	public void startShowsLogoThenYellowSplashThenTheMenuInTheDeviceLanguage() {
		// Built directly instead of with launch(), because launch() already passes the logo and
		// the splash.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(current() instanceof VcbLogoScreen);
		// The logo ends after 40 logic steps of 50 ms, about 2 s, so 2500 ms leaves a margin.
		run(2500);
		assertTrue(current() instanceof SplashScreen);
		// Pixel (1,1) lies in the background fill, away from the centred picture, so it shows the
		// splash colour as ARGB.
		assertEquals(0xfffcfd00, picture().getPixel(1, 1));
		run(1000);
		step("tap");
		assertEquals(Arrays.asList("Jouer", "Paramètres", "Aide", "Quitter"), texts());
		// Each default record is written to the files directory on the first start.
		for (String record : new String[] { "actions", "bodyAreas", "combinations", "players" }) {
			assertTrue(record, new File(controller.get().getFilesDir(), record).exists());
		}
	}

	@Test
	public void playRollsAnAllowedPairAndTheOverlayLeads() {
		launch();
		step("Play");
		assertTrue(String.join(" ", texts()).contains("Him, it's your turn!"));
		// Closes the name box, which starts the roll.
		step("key");
		// After the name box, the dice roll for player 2, a woman.
		List<String> dice = roll();
		// dice.get(0) is the action and dice.get(1) the body area; if no area has the shown name,
		// area stays null and the next assert throws.
		BodyArea area = null;
		for (int i = 0; i < data().getBodyAreas().size(); i++) {
			if (data().getBodyAreas().get(i).name.equals(dice.get(1))) {
				area = data().getBodyAreas().get(i);
			}
		}
		assertTrue(dice.toString(), area.female);
		// True when any action with the shown name is combined with the rolled area.
		boolean combined = false;
		for (int i = 0; i < data().getActions().size(); i++) {
			combined |= data().getActions().getAction(i).name.equals(dice.get(0))
				&& data().getCombinations().exists(area.id, data().getActions().getAction(i).id);
		}
		assertTrue(dice.toString(), combined);
		step("key");
		assertTrue(texts().containsAll(Arrays.asList("Roll again", "Whose turn?", "Back")));
		// Two steps down move from Roll again to Back.
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		run(300);
		assertTrue(current() instanceof MainMenuScreen);
	}

	@Test
	public void settingsMenuComesBackOnTheEntryLastUsed() {
		launch();
		step("Settings");
		assertEquals(Arrays.asList("Language", "Body areas", "Actions", "Players", "Reset", "About", "Back"), texts());
		step("Players");
		// Back returns to the settings list with focus on the entry last opened.
		step("back");
		assertTrue(current() instanceof SubMenuScreen);
		assertEquals("Players", focused());
		// Select in the options menu opens the current entry.
		step("Select");
		assertTrue(current() instanceof EditPlayersScreen);
		step("back");
		// Editor to settings, then settings to the main menu, where focus is on Settings.
		step("back");
		assertEquals("Settings", focused());
		step("Settings");
		step("Back");
		assertEquals(MAIN_MENU, texts());
	}

	@Test
	public void languageSwitchesTextsAndData() throws Exception {
		launch();
		step("Settings");
		step("Language");
		assertEquals(Arrays.asList("English", "Français", "Italiano", "Deutsch", "Español"), texts());
		step("Deutsch");
		assertEquals("Sprache", texts().get(0));
		// Switching the language rewrites the stored data as well, so action 0 now has its German
		// name.
		assertEquals("Küssen", ((Actions) stored("actions")).getAction(0).name);
		assertEquals("Er", data().getPlayers().Player1Name);
		step("Sprache");
		step("back");
		assertTrue(current() instanceof SubMenuScreen);
	}

	@Test
	public void bodyAreaDeletionAsksFirst() throws Exception {
		launch();
		step("Settings");
		step("Body areas");
		assertEquals("New body area", texts().get(0));
		// One delete icon for each of the 12 default body areas; icon 1 belongs to Neck.
		assertEquals(12, views(screen(), ImageButton.class).size());
		views(screen(), ImageButton.class).get(1).performClick();
		assertEquals(Arrays.asList("Delete this body area?", "Neck", "Yes", "No"), texts());
		step("No");
		views(screen(), ImageButton.class).get(1).performClick();
		step("Cancel");
		// Neither No nor Cancel deletes anything.
		assertEquals(12, data().getBodyAreas().size());
		views(screen(), ImageButton.class).get(1).performClick();
		step("Yes");
		assertFalse(texts().contains("Neck"));
		assertEquals(11, ((BodyAreas) stored("bodyAreas")).size());
		// Neck has id 2002 and Kiss 1001, so deleting Neck also removed their pair.
		assertFalse(data().getCombinations().exists(2002, 1001));
	}

	@Test
	public void bodyAreaEditorAppendsAndStores() throws Exception {
		launch();
		step("Settings");
		step("Body areas");
		step("New body area");
		step("1=Between the shoulder blades");
		step("Women only");
		step("Kiss");
		step("Save");
		BodyAreas areas = (BodyAreas) stored("bodyAreas");
		BodyArea added = areas.get(12);
		// The name comes back cut to its first 20 characters.
		assertEquals("Between the shoulder", added.name);
		assertFalse(added.male);
		assertTrue(added.female);
		// Ticking Kiss stored a pair of the new area and action 1001.
		assertTrue(data().getCombinations().exists(added.id, 1001));
		assertTrue(texts().contains("Between the shoulder"));
		step("Between the shoulder");
		step("1=Nape");
		// Back after the rename stores the change without Save.
		step("back");
		assertEquals("Nape", ((BodyAreas) stored("bodyAreas")).get(12).name);
	}

	@Test
	public void actionDeletionAsksFirst() throws Exception {
		launch();
		step("Settings");
		step("Actions");
		assertEquals(8, views(screen(), ImageButton.class).size());
		views(screen(), ImageButton.class).get(0).performClick();
		assertEquals(Arrays.asList("Delete this action?", "Kiss", "Yes", "No"), texts());
		// Back on the question keeps the action, as No does.
		step("back");
		assertEquals(8, data().getActions().size());
		views(screen(), ImageButton.class).get(0).performClick();
		step("Yes");
		assertFalse(texts().contains("Kiss"));
		assertEquals(7, ((Actions) stored("actions")).size());
		// Deleting Kiss (1001) removed its pair with body area 2001.
		assertFalse(data().getCombinations().exists(2001, 1001));
	}

	@Test
	public void actionEditorStoresNameAndBodyAreas() throws Exception {
		launch();
		step("Settings");
		step("Actions");
		step("New action");
		step("1=Hug");
		// Only Neck (2002) is ticked, so the new action is paired with it and not with 2001.
		step("Neck");
		step("Save");
		Actions actions = (Actions) stored("actions");
		assertEquals("Hug", actions.getAction(8).name);
		assertTrue(data().getCombinations().exists(2002, actions.getAction(8).id));
		assertFalse(data().getCombinations().exists(2001, actions.getAction(8).id));
		assertTrue(texts().contains("Hug"));
	}

	@Test
	public void playersAreStoredAndPlayed() throws Exception {
		launch();
		step("Settings");
		step("Players");
		step("2=Anna");
		// The third radio button sets player 2's gender flag to true.
		views(screen(), RadioButton.class).get(2).performClick();
		step("Save");
		Players players = (Players) stored("players");
		assertEquals("Anna", players.Player2Name);
		assertTrue(players.Player2Gender);
		// Only the beard is left for men, so a man's roll must show it.
		for (int i = 0; i < data().getBodyAreas().size(); i++) {
			data().getBodyAreas().get(i).male = data().getBodyAreas().get(i).id == 2010;
		}
		step("back");
		step("Play");
		// Closes the name box; this roll is for Anna.
		step("key");
		assertEquals("Beard", roll().get(1));
		step("key");
		// One step down reaches Whose turn?, which passes the turn to Anna.
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		press(KeyEvent.KEYCODE_DPAD_CENTER);
		run(100);
		assertTrue(texts().toString(), String.join(" ", texts()).contains("Anna, it's your turn!"));
	}

	@Test
	public void resetBringsBackDefaultsOnlyOnOk() throws Exception {
		launch();
		// Leaves 7 stored actions, so a reset shows by the count going back to 8.
		data().getActions().deleteAction(0);
		data().save();
		step("Settings");
		step("Reset");
		assertEquals("Reset players, actions and body areas to their defaults?", texts().get(0));
		step("Cancel");
		assertEquals(7, ((Actions) stored("actions")).size());
		step("Reset");
		step("OK");
		assertTrue(current() instanceof SubMenuScreen);
		assertEquals(8, ((Actions) stored("actions")).size());
	}

	@Test
	public void helpGoesBackByButtonOrCommand() {
		launch();
		step("Help");
		assertTrue(texts().get(0).startsWith("Two players take turns."));
		step("Back");
		assertEquals(MAIN_MENU, texts());
		step("Help");
		// The back key leaves help just as the Back button does.
		step("back");
		assertEquals(MAIN_MENU, texts());
	}

	@Test
	@Config(qualifiers = "de")
	public void quitAsksThenShowsTheGamesPictureAndEnds() {
		launch();
		// The device is German, so the menu labels are German.
		step("Beenden");
		step("Nein");
		assertTrue(current() instanceof MainMenuScreen);
		step("Beenden");
		step("back");
		assertTrue(current() instanceof MainMenuScreen);
		step("Beenden");
		step("Ja");
		assertTrue(current() instanceof GetMoreGamesCanvas);
		// The middle of the screen lies inside the centred picture, not in the black fill around
		// it.
		assertEquals(0xff806030, picture().getPixel(screen().getWidth() / 2, screen().getHeight() / 2));
		// Showing the picture does not end the app; only a key or tap does.
		assertFalse(controller.get().isFinishing());
		step("key");
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void aboutShowsVersionAndGoesBack() {
		launch();
		step("Settings");
		step("About");
		assertEquals(Arrays.asList("About", "Version: 1.0.0", "Developer", "A dice game for two.", "Back"), texts());
		assertEquals(1, views(screen(), ImageView.class).size());
		step("Back");
		assertTrue(current() instanceof SubMenuScreen);
		step("About");
		step("back");
		assertTrue(current() instanceof SubMenuScreen);
	}

	@Test
	public void changesSurviveARestart() {
		launch();
		step("Settings");
		step("Players");
		step("1=Bob");
		step("Save");
		step("Actions");
		step("Kiss");
		// Unticks the first checkbox of the Kiss editor, which pairs Kiss with body area 2001.
		views(screen(), CheckBox.class).get(0).performClick();
		step("Save");
		// A full destroy and a new launch, so everything is read back from storage.
		controller.pause().stop().destroy();
		launch();
		assertEquals("Bob", data().getPlayers().Player1Name);
		assertFalse(data().getCombinations().exists(2001, 1001));
		assertTrue(data().getCombinations().exists(2002, 1001));
	}
}
