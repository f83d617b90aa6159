/*
 * Draws an overlay with two modes, switched by showName: a centred box with the wrapped player
 * name, or a centred popup with three selectable labels. Each paint first calls renewSizes, which
 * reruns recalculateSizes on the first paint, when the clip size changes, or after setName. Key
 * and pointer handlers use the positions computed there. Any input while the name is shown sends
 * event 4 to Dices and opens the label list. Choosing label 1 returns to the name view, and any
 * other choice is passed to Dices.choiceEvent by its index.
 */
package de.lanvalix.lovedice.dicescreen;

import de.enough.polish.android.lcdui.Canvas;
import de.enough.polish.android.lcdui.Font;
import de.enough.polish.android.lcdui.Graphics;
import de.enough.polish.util.Locale;
import de.enough.polish.util.TextUtil;
import de.lanvalix.global.gfx.SimpleImageLoader;

/*
 * Stellt ein Overlay-Fenster dar, um zwischen drei Optionen wählen zu können
 */
public class ChoiceOverlay {
	private static final int backgroundColor = 0xffffff;
	private static final int focusColor = 0x39cee6;
	private static final int textColor = 0x000000; // black
	private static final int focusArc = 15;

	/**
	 * The constructor overwrites all three entries before measuring them, so the labels shown come
	 * from the constructor. final fixes only the array reference.
	 */
	private final String[] strings = new String[] { Locale.get(59), Locale.get(60), Locale.get(61) };
	private Box boundingStringBox;
	private Size[] stringSizes;
	private Size screenSize;
	private final Font font;
	/**
	 * One quarter of an image's height is used as the unit for every margin and gap; an image 40
	 * pixels high gives a padding of 10.
	 */
	private final int padding = SimpleImageLoader.load("/fbtn.png").getHeight() / 4;
	private final Dices dices;
	/**
	 * Index into strings, kept in the range 0 to 2 by the modulo steps in keyPressed.
	 */
	private int selected = 0;
	private Point[] stringPositions;
	private Box popupBox;
	/**
	 * Starts as true, so the overlay opens in name mode.
	 */
	private boolean showName = true;
	private Box nameBox;
	private String[] nameWraped;
	private String name;
	/**
	 * Set by setName and cleared at the end of recalculateSizes, so a new name forces a single
	 * recalculation on the next paint.
	 */
	private boolean nameChanged = false;
	private final String nameSuffix = Locale.get(26);

	public ChoiceOverlay(Dices dices) {
		strings[0] = Locale.get(24);
		strings[1] = Locale.get(78);
		strings[2] = Locale.get(64);
		
		this.dices = dices;
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		stringSizes = new Size[strings.length];

		// Label sizes are measured only once here; a resize recomputes positions but not these
		// sizes.
		for (int i = 0; i < stringSizes.length; i++)
			stringSizes[i] = new Size(font.stringWidth(strings[i]), font.getHeight());
	}

	public void paint(Graphics g) {
		renewSizes(g);

		if (showName) {
			// nameBox stays null until setName has been called and a paint has recalculated; until
			// then name mode draws nothing.
			if (nameBox != null) {
				g.setColor(textColor);
				// A black rounded rectangle 2 pixels larger on each side is drawn first, then the
				// white one on top, which leaves a thin border.
				g.fillRoundRect(nameBox.getX() - 2, nameBox.getY() - 2, nameBox.getWidth() + 4,
						nameBox.getHeight() + 4, focusArc, focusArc);
				g.setColor(backgroundColor);
				g.fillRoundRect(nameBox.getX(), nameBox.getY(), nameBox.getWidth(), nameBox.getHeight(), focusArc,
						focusArc);

				g.setColor(textColor);
				g.setFont(font);
				for (int i = 0; i < nameWraped.length; i++){
					// Line i is drawn at nameBox.y + padding + i * (fontHeight + padding) and
					// indented by 2 * padding. With padding 10 and font height 20, lines start 10,
					// 40 and 70 pixels below the box top.
					g.drawString(nameWraped[i], nameBox.getX() + padding * 2,
							nameBox.getY() + (padding * 1 + font.getHeight()) * i + padding, Graphics.TOP | Graphics.LEFT);
				}
			}
		} else {
			g.setColor(textColor);
			g.fillRoundRect(popupBox.getX() - 2, popupBox.getY() - 2, popupBox.getWidth() + 4, popupBox.getHeight() + 4,
					focusArc, focusArc);
			g.setColor(backgroundColor);
			g.fillRoundRect(popupBox.getX(), popupBox.getY(), popupBox.getWidth(), popupBox.getHeight(), focusArc,
					focusArc);
			g.setColor(focusColor);
			// The highlight spans the full label box width and starts padding above the selected
			// label. Its height is the label height plus 2 * padding.
			g.fillRoundRect(boundingStringBox.getX(), stringPositions[selected].y - padding,
					boundingStringBox.getWidth(), padding * 2 + stringSizes[selected].Height, focusArc, focusArc);

			g.setColor(textColor);
			g.setFont(font);
			for (int i = 0; i < strings.length; i++)
				g.drawString(strings[i], stringPositions[i].x, stringPositions[i].y, Graphics.TOP | Graphics.LEFT);
		}
	}

	// / Groessen neu berechnen, falls sich Bildschirmgroesse oder Name geaendert haben
	private void renewSizes(Graphics g) {
		if (screenSize != null) {
			// The clip size is treated as the screen size. The single | evaluates both conditions.
			if (!screenSize.equals(g.getClipWidth(), g.getClipHeight()) | nameChanged) {
				// Bild wurde aus irgendeinem Grund resized
				screenSize = new Size(g.getClipWidth(), g.getClipHeight());
				recalculateSizes();
			}
		} else {
			screenSize = new Size(g.getClipWidth(), g.getClipHeight());
			recalculateSizes();
		}
	}

	// / Groessen und Positionen aller Elemente neu berechnen
	private void recalculateSizes() {
		// Groesse fuer die Kommando-Strings ermitteln
		int sbWidth = 0;
		int sbHeight;
		int sbX;
		int sbY;
		for (int i = 0; i < stringSizes.length; i++)
			if (sbWidth < stringSizes[i].Width)
				sbWidth = stringSizes[i].Width;
		sbWidth += padding * 2;
		// Three labels of height 20 with padding 10 give 3 * 20 + 4 * 10 = 100.
		sbHeight = strings.length * stringSizes[0].Height + (strings.length+1) * padding;
		// Centres the label box; a clip 240 wide and a box 120 wide give sbX = 60.
		sbX = (screenSize.Width - sbWidth) / 2;
		sbY = (screenSize.Height - sbHeight) / 2;

		boundingStringBox = new Box(sbX, sbY, sbWidth, sbHeight);
		// The popup extends one padding left and above the label box, and adds 2 * padding to its
		// width and 4 * padding to its height.
		popupBox = new Box(sbX - padding, sbY - padding, padding * 2 + sbWidth, padding * 4 + sbHeight);

		stringPositions = new Point[strings.length];

		int startPos = sbY + padding; // position of first string
		for (int i = 0; i < stringSizes.length; i++) {
			// Each label is centred horizontally inside the label box.
			int xPos = sbX + (sbWidth - stringSizes[i].Width) / 2;
			stringPositions[i] = new Point(xPos, startPos);
			// Labels are spaced by their height plus 2 * padding, so the highlight drawn from
			// padding above a label ends just before the next label's highlight would start.
			startPos += padding * 2 + stringSizes[i].Height;
		}

		if (name != null) {
			// The name is wrapped to half the clip width, leaving a quarter on each side; 240
			// gives a margin of 60 and a wrap width of 120.
			int marginL = screenSize.Width / 4;
			int width = screenSize.Width - marginL * 2;
			String[] textWraped = TextUtil.wrap(name, font, width, width);
			int nameHeight = (font.getHeight() + padding) * textWraped.length;
			int nameWidth = 0;
			for (int i = 0; i < textWraped.length; i++) {
				int tmpWidth = font.stringWidth(textWraped[i]);
				if (tmpWidth > nameWidth)
					nameWidth = tmpWidth;
			}
			// Adds horizontal room for the 2 * padding text indent on both sides, and 3 * padding
			// of extra height, before centring the box.
			nameWidth += padding * 4;
			nameHeight += padding * 3;
			int nameBoxX = (screenSize.Width - nameWidth) / 2;
			int nameBoxY = (screenSize.Height - nameHeight) / 2;
			nameBox = new Box(nameBoxX, nameBoxY, nameWidth , nameHeight);
			nameWraped = textWraped;
		}

		nameChanged = false;
	}

	public void keyPressed(int keyCode, int gameAction) {
		if (showName) {
			// Any key while the name is shown closes it, whatever the key, and reports event 4.
			dices.choiceEvent(4);
			showName = false;
		} else {
			// UP and DOWN wrap around: UP from 0 gives (0 + 3 - 1) % 3 = 2.
			if (gameAction == Canvas.DOWN)
				selected = (selected + 1) % strings.length;
			else if (gameAction == Canvas.UP)
				selected = (selected + strings.length - 1) % strings.length;
			else if (gameAction == Canvas.FIRE) {
				// Confirming label 1 shows the name box again without notifying dices; any other
				// label is reported by its index.
				if (selected == 1 & !showName)
					showName = true;
				else {
					dices.choiceEvent(selected);
					showName = false;
				}
			}
		}
	}

	public void pointerPressed(int x, int y) {
		if (showName) {
			dices.choiceEvent(4);
			showName = false;
		} else {
			int treff = -1;
			// Suche im String-Array, ob eine Position getroffen wuerde
			for (int i = 0; i < stringPositions.length; i++) {
				// A hit needs x inside the label box and y within one padding above or below a
				// label. A later match overwrites an earlier one.
				if (x >= boundingStringBox.getX()
						&& x <= boundingStringBox.getWidth() + boundingStringBox.getX()
						&& y >= stringPositions[i].y - padding
						&& y <= stringPositions[i].y + stringSizes[i].Height + padding)
					treff = i;
			}

			// A tap that hits no label leaves selected unchanged, and the current selection is
			// still acted on below.
			if (treff >= 0)
				selected = treff;

			if (selected == 1 & !showName)
				showName = true;
			else {
				dices.choiceEvent(selected);
				showName = false;
			}
		}
	}

	public void setName(String name) {
		nameChanged = true;
		// The suffix is appended to the given name, not to the stored one, so repeated calls do
		// not stack suffixes.
		this.name = name + nameSuffix;
	}
}
