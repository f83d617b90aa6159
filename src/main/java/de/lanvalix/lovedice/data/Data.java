package de.lanvalix.lovedice.data;

import de.enough.polish.io.RmsStorage;

import java.io.IOException;
import java.util.Random;
import java.util.Vector;

/**
 * Owns the four persisted data sets and loads them from RMS when constructed.
 */
public class Data {

	private final RmsStorage storage = new RmsStorage();

	private Actions actions;
	private BodyAreas bodyAreas;
	private Combinations combinations;
	private Players players;

	public int indexEditActionsScreen;
	public int indexEditBodyAreasScreen;
	public int indexMenu;
	public int indexSettings;

	public Data() {

		try {
			// The keys must match the ones used in save.
			actions = (Actions) storage.read("actions");
			bodyAreas = (BodyAreas) storage.read("bodyAreas");
			combinations = (Combinations) storage.read("combinations");
			players = (Players) storage.read("players");
		} catch (IOException e) {
			// Wenn was schief geht, Reset ausloesen
			reset();
			// A single failed read replaces all four sets with defaults, including those already
			// read, and writes them back.
			save(); // Und nun auch sofort die Daten speichern
		}
	}

	/*
	 * Speichere alle Aenderungen an den Daten im RMS.
	 */
	public void save() {
		try {
			storage.save(actions, "actions");
			storage.save(bodyAreas, "bodyAreas");
			storage.save(combinations, "combinations");
			storage.save(players, "players");
		} catch (IOException e) {
			// Failures are only printed; each set is stored separately, so earlier saves may
			// succeed while later ones fail.
			e.printStackTrace();
		}
	}

	/*
	 * Lösche alle geladenen Daten und setze auf unspezifische Werte zurueck.
	 */
	public void reset() {
		combinations = new Combinations();
		actions = new Actions();
		bodyAreas = new BodyAreas();
		players = new Players();

		// All four objects are created before any of them is reset.
		combinations.reset();
		actions.reset();
		bodyAreas.reset();
		players.reset();
	}

	/*
	 * Liefert das aktuelle Action Objekt zurueck.
	 */
	public Actions getActions() {
		return actions;
	}

	/*
	 * Liefert das aktuelle BodyAreas Objekt zurueck.
	 */
	public BodyAreas getBodyAreas() {
		return bodyAreas;
	}

	/*
	 * Liefert das aktuelle Combinations Objekt zurueck.
	 */
	public Combinations getCombinations() {
		return combinations;
	}

	/*
	 * Liefert das aktuelle Players Objekt zurueck.
	 */
	public Players getPlayers() {
		return players;
	}

	/*
	 * Wählt eine zufällige Aktion für einen Spieler aus der Datenbasis aus und liefert sie als
	 * Zeichenkette Array zurück.
	 */
	public String[] getRandomCombinationForPlayer(int pIndex) {
		boolean playerGender;
		// Index 0 selects player 1; any other value selects player 2.
		if (pIndex == 0)
			playerGender = players.Player1Gender; // true = Mann
		else 
			playerGender = players.Player2Gender;
		
		Vector bodyAreasList = new Vector();
		for (int i = 0; i < getBodyAreas().size(); i++) {
			BodyArea area = getBodyAreas().get(i);
			if (playerGender) {
				if (area.male)
					bodyAreasList.addElement(area);
			} else {
				if (area.female)
					bodyAreasList.addElement(area);
			}
		}
		
		Random rand = new Random(System.currentTimeMillis());
		// Needs at least one body area flagged for the player's gender; nextInt(0) throws
		// IllegalArgumentException.
		BodyArea currentBodyArea = (BodyArea) bodyAreasList.elementAt(rand.nextInt(bodyAreasList.size()));

		Vector actionList = new Vector();
		for (int i = 0; i < getActions().size(); i++) {
			Action action = getActions().getAction(i);
			if (combinations.exists(currentBodyArea.id, action.id))
				actionList.addElement(action);
		}
		// Needs at least one active combination for the chosen body area, for the same reason.
		Action currentAction = (Action) actionList.elementAt(rand.nextInt(actionList.size()));
		
		// Index 0 holds the action name, index 1 the body area name.
		String[] outString = new String[2];
		outString[0] = currentAction.name;
		outString[1] = currentBodyArea.name;
		return outString;
	}

	/*
	 * Abkürzung für den Namen von Spieler X.
	 */
	public String getNameOfPlayer(int currentPlayer) {
		return (currentPlayer == 0 ? players.Player1Name : players.Player2Name);
	}
}
