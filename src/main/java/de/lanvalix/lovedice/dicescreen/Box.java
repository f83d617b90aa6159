package de.lanvalix.lovedice.dicescreen;

/*
 * Eine einfache Klasse, die Position und Größe kapselt und um logische Abfragen ergaenzt.
 * Annahme: Postion addressiert links oben bei Koordinaten [0, 0]
 */
public class Box {
	public Point _Position;
	public Size _Size;

	public Box(int posX, int posY, int width, int height) {
		_Position = new Point(posX, posY);
		_Size = new Size(width, height);
	}

	public int getX() {
		return _Position.x;
	}

	public int getY() {
		return _Position.y;
	}

	public int getWidth() {
		return _Size.Width;
	}

	public int getHeight() {
		return _Size.Height;
	}

	/**
	 * Overload rather than an override of Object.equals, so collections never call it. Compares
	 * both position and size.
	 */
	public boolean equals(Box otherBox) {
		boolean isEqual = _Position.equals(otherBox._Position);
		isEqual &= _Size.equals(otherBox._Size);
		return isEqual;
	}
	
	/**
	 * Compares against raw values without building a second Box.
	 */
	public boolean equals(int posX, int posY, int width, int height){
		boolean isEqual = _Position.x == posX;
		isEqual &= _Position.y == posY; 
		isEqual &= _Size.Width == width;
		isEqual &= _Size.Height == height;
		return isEqual;
	}
}
