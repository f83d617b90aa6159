package de.lanvalix.lovedice;

import static de.lanvalix.lovedice.Start.controller;
import static de.lanvalix.lovedice.Start.current;
import static de.lanvalix.lovedice.Start.idle;
import static de.lanvalix.lovedice.Start.launch;
import static de.lanvalix.lovedice.Start.press;
import static de.lanvalix.lovedice.Start.roll;
import static de.lanvalix.lovedice.Start.run;
import static de.lanvalix.lovedice.Start.screen;
import static de.lanvalix.lovedice.Start.step;
import static de.lanvalix.lovedice.Start.texts;
import static de.lanvalix.lovedice.Start.views;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import de.enough.polish.io.RmsStorage;
import de.enough.polish.io.Serializer;
import de.enough.polish.ui.Form;
import de.lanvalix.global.ui.GetMoreGamesCanvas;
import de.lanvalix.lovedice.data.Action;
import de.lanvalix.lovedice.data.BodyArea;
import de.lanvalix.lovedice.data.Combination;
import de.lanvalix.lovedice.data.Combinations;
import de.lanvalix.lovedice.data.Data;
import de.lanvalix.lovedice.data.Players;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules of the app's own code that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {

	@After
	public void tearDown() throws Exception {
		Start.close();
	}

	/** A pair is set once; deleting an action or a body area removes all its pairs, adjacent ones too. */
	@Test
	public void combinations() {
		Combinations c = new Combinations();
		c.setCombination(9, 90, true);
		c.setCombination(9, 90, true);
		c.setCombination(9, 90, false);
		assertFalse(c.exists(9, 90));
		// {body area, action}: area 1 twice in a row, then action 11 twice in a row
		long[][] pairs = {{1, 10}, {1, 11}, {2, 11}, {3, 11}, {3, 12}};
		for (long[] p : pairs) {
			c.setCombination(p[0], p[1], true);
		}
		c.deleteBodyArea(1);
		assertPairs(c, pairs, false, false, true, true, true);
		c.deleteAction(11);
		assertPairs(c, pairs, false, false, false, false, true);
	}

	private static void assertPairs(Combinations c, long[][] pairs, boolean... set) {
		for (int i = 0; i < pairs.length; i++) {
			assertEquals("pair " + i, set[i], c.exists(pairs[i][0], pairs[i][1]));
		}
	}

	/** Action, BodyArea, Combination and Players read back every field where it was written. */
	@Test
	public void storedRecordsReadBackWhole() throws Exception {
		Players p = new Players();
		p.Player1Name = "Ann";
		p.Player1Gender = false;
		p.Player2Name = "Ben";
		p.Player2Gender = true;
		Vector records = new Vector(Arrays.asList(new Action(7, "Kiss"), new BodyArea(8, "Neck", true, false),
			new Combination(3, 4), p));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Serializer.serialize(records, new DataOutputStream(bytes));
		Vector back = (Vector) Serializer.deserialize(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		Action a = (Action) back.get(0);
		BodyArea b = (BodyArea) back.get(1);
		Combination c = (Combination) back.get(2);
		p = (Players) back.get(3);
		assertEquals("7 Kiss|8 Neck true false|3 4|Ann false Ben true", a.id + " " + a.name + "|" + b.id + " " + b.name
			+ " " + b.male + " " + b.female + "|" + c.actionId + " " + c.bodyAreaId + "|" + p.Player1Name + " "
			+ p.Player1Gender + " " + p.Player2Name + " " + p.Player2Gender);
	}

	/** Leaves two body areas: "Manly" (men only) with Kiss alone and "Womanly" (women only) with Caress alone. */
	private static Data twoAreas() {
		Data data = Main.instance.data;
		data.getBodyAreas().bodyAreas = new Vector(Arrays.asList(new BodyArea(1, "Manly", true, false),
			new BodyArea(2, "Womanly", false, true)));
		data.getCombinations().setCombination(1, 1001, true);
		data.getCombinations().setCombination(2, 1002, true);
		return data;
	}

	/** A draw takes an area for that player's gender (0: player 1) and an action combined with that area. */
	@Test
	public void randomCombinationFollowsGenderAndCombinations() throws Exception {
		launch();
		Data data = twoAreas();
		// player 1 a woman, player 2 a man: the other way round from the defaults
		data.getPlayers().Player1Gender = false;
		data.getPlayers().Player2Gender = true;
		for (int i = 0; i < 30; i++) {
			assertArrayEquals(new String[] {"Caress", "Womanly"}, data.getRandomCombinationForPlayer(0));
			assertArrayEquals(new String[] {"Kiss", "Manly"}, data.getRandomCombinationForPlayer(1));
			Thread.sleep(2); // the draw is seeded with the time
		}
	}

	/** In both lists the k-th delete icon asks about the k-th entry, and its name opens the editor on it. */
	@Test
	public void listEntriesOpenTheirOwnEntry() {
		launch();
		step("Settings");
		int k = 3;
		for (String list : new String[] {"Actions", "Body areas"}) {
			step(list);
			String name = list.equals("Actions") ? Main.instance.data.getActions().getAction(k).name
				: Main.instance.data.getBodyAreas().get(k).name;
			views(screen(), ImageButton.class).get(k).performClick();
			idle();
			assertTrue(texts().toString(), texts().contains(name));
			step("No");
			step(name);
			assertEquals(name, views(screen(), EditText.class).get(0).getText().toString());
			step("back"); // editor -> list
			step("back"); // list -> settings
		}
	}

	/**
	 * A device language outside the five keeps English; long names are known for the five only. A
	 * device that reports no locale starts in English and quits to the English games picture.
	 */
	@Test
	@Config(qualifiers = "ja")
	public void otherDeviceLanguageKeepsEnglish() throws Exception {
		launch();
		assertEquals("ja", Main.instance.language.currentSystemLanguage);
		assertTrue(texts().toString(), texts().contains("Play"));
		assertEquals("Français", Main.instance.language.getLanguageName("fr"));
		assertNull(Main.instance.language.getLanguageName("ja"));
		Start.close();
		Locale.setDefault(Locale.ROOT);
		launch();
		assertEquals("en", Main.instance.language.currentAppLanguage);
		step("Quit");
		step("Yes");
		assertTrue(current() instanceof GetMoreGamesCanvas);
	}

	/**
	 * The dice overlay: Roll again keeps the player, Whose turn? passes the turn, Back leaves. The
	 * body areas tell whose roll it is (player 1 "Him" a man, player 2 "Her" a woman).
	 */
	@Test
	public void diceOverlay() {
		launch();
		twoAreas();
		step("Play");
		assertTrue(texts().toString(), texts().contains("Him, it's your turn!"));
		step("key"); // closes the name box: the dice roll, for Her's areas
		assertEquals("Womanly", roll().get(1));
		step("key"); // overlay
		step("key"); // Roll again
		assertEquals("Womanly", roll().get(1));
		step("key");
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		step("key"); // Whose turn?
		shows("Her, it's your turn!");
		step("key");
		assertEquals("Manly", roll().get(1));
		step("key");
		press(KeyEvent.KEYCODE_DPAD_DOWN);
		step("key"); // Back
		shows("Play");
	}

	/** Waits until the screen shows that text. */
	private static void shows(String text) {
		for (int i = 0; i < 20 && !texts().contains(text); i++) {
			run(100);
		}
		assertTrue(texts().toString(), texts().contains(text));
	}

	/**
	 * An unreadable record brings back all defaults and stores them; a focus index stored past the
	 * end of a list that got shorter is not used.
	 */
	@Test
	public void errorPaths() throws Exception {
		launch();
		Main.instance.data.getPlayers().Player1Name = "Bob";
		Main.instance.data.save();
		File file = new File(controller.get().getFilesDir(), "combinations");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("garbage".getBytes());
		}
		controller.pause().stop().destroy();
		launch();
		assertEquals("Him", Main.instance.data.getPlayers().Player1Name);
		assertEquals("Him", ((Players) new RmsStorage().read("players")).Player1Name);
		assertTrue(((Combinations) new RmsStorage().read("combinations")).exists(2001, 1001));

		step("Settings");
		step("Actions");
		List<ImageButton> icons = views(screen(), ImageButton.class);
		icons.get(icons.size() - 1).performClick(); // stores the index of the last item
		step("Yes");
		Form list = (Form) current();
		assertTrue(list.getCurrentIndex() + " of " + list.size(), list.getCurrentIndex() < list.size());
	}
}
