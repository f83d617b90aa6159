/*
 * Declares an empty class with no fields or methods.
 */
package de.lanvalix.lovedice.dicescreen;

public class DiceLogic {}
