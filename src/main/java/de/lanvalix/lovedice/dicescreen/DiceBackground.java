/*
 * Tiles a pattern image over the clip area and scrolls it sideways. nextStep derives a pixel
 * offset from a counter, and paint draws the grid shifted by that offset. stopMoving only freezes
 * the counter, and the offset is still recomputed on every step.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.android.lcdui.Image;

import java.io.IOException;

/*
 * Gibt das Background frei rendern aus, indem es ein Musterbild periodisch wiederholt.
 */
public class DiceBackground {
	
	private static final String BACKGROUND_PATTERN_FILENAME = "/bgp.png"; 
	private final Dices dices;
	private Image image;
	private int offset;
	private long basicCounter = 922337203685477580L; 
	private boolean runs = true;

	public DiceBackground(Dices dices){
		this.dices = dices;
		
		try {
			image = Image.createImage(BACKGROUND_PATTERN_FILENAME);
		}
		catch (IOException ed) {
			System.out.println("Konnte Hintergrundpatter -" + BACKGROUND_PATTERN_FILENAME + "- nicht finden");
			ed.printStackTrace();
		}
	}
	
	public void paint(Graphics g) {
		if(image != null){
			int width = image.getWidth();
			// Two extra columns and rows keep the edges covered while tiles are shifted left by up
			// to one image width.
			int horizCount = g.getClipWidth() / width + 2;
			int height = image.getHeight();
			int vertCount = g.getClipHeight() / height + 2;
			
			for(int x = 0; x < horizCount; x++)
				for(int y = 0; y < vertCount; y++)
					g.drawImage(image, x * width + offset, y * height, Graphics.TOP | Graphics.LEFT);
		}
	}

	public void nextStep() {
		if(runs)
			basicCounter --;
		int width = image.getWidth();
		// With a positive counter the remainder lies between 0 and width - 1, so the offset runs
		// from -width to -1. For width 64 and a remainder of 10, the offset is -54.
		offset = (int) (((basicCounter * 5L) % width) - width);
	}
	
	public void startMoving(){
		runs = true;
	}
	
	public void stopMoving(){
		runs = false;
	}
}
