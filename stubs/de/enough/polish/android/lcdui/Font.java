/*
 * Stand-in for J2ME Polish (de.enough.polish.android.lcdui.Font): a text size and weight kept in an
 * Android Paint, which measures the text. The face is always the default proportional one.
 */
package de.enough.polish.android.lcdui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

public class Font {

	public static final int FACE_PROPORTIONAL = 64;
	public static final int STYLE_PLAIN = 0;
	public static final int STYLE_BOLD = 1;
	public static final int SIZE_MEDIUM = 0;
	public static final int SIZE_SMALL = 8;

	/** Size and typeface of this font; Graphics draws with them. */
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Font(int style, int size) {
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				size == SIZE_SMALL ? 12 : 16, Resources.getSystem().getDisplayMetrics()));
		paint.setTypeface(style == STYLE_BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
	}

	public static Font getFont(int face, int style, int size) {
		return new Font(style, size);
	}

	public int stringWidth(String text) {
		return (int) Math.ceil(paint.measureText(text));
	}

	public int getHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}
}
