/*
 * Mutable width and height pair, both zero when built without arguments; both equals overloads
 * compare the two fields exactly.
 */
package de.lanvalix.lovedice.dicescreen;

public class Size{
	public Size(final int p_Width, final int p_Height) {
		Width  = p_Width;
		Height = p_Height;
	}

	public Size() {
	}
	
	public boolean equals(final Size p_Size) {
		return (p_Size.Width == Width & p_Size.Height == Height);
	}
	
	public boolean equals(final int width, final int height) {
		return (Width == width & Height == height);
	}

	public int Width;
	public int Height;
}
