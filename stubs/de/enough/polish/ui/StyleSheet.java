/*
 * Stand-in for J2ME Polish (de.enough.polish.ui.StyleSheet): the styles the screens name, each a
 * plain Style that changes nothing in the look.
 */
package de.enough.polish.ui;

/**
 * Each style here is an empty object, unlike J2ME Polish, whose generated styles carry the design
 * set in the project's CSS.
 */
public class StyleSheet {

	public static final Style aboutscreenStyle = new Style();
	public static final Style cancelitemStyle = new Style();
	public static final Style editactionscreenStyle = new Style();
	public static final Style editscreenStyle = new Style();
	public static final Style helpscreenStyle = new Style();
	public static final Style inputelementStyle = new Style();
	public static final Style inputelementchoicegroupStyle = new Style();
	public static final Style inputelementchoicegroupitemStyle = new Style();
	public static final Style inputelementchoiceliste2Style = new Style();
	public static final Style inputelementchoicelisteStyle = new Style();
	public static final Style languagescreenStyle = new Style();
	public static final Style logoStyle = new Style();
	public static final Style mainmenubuttonStyle = new Style();
	public static final Style mainmenuscreenStyle = new Style();
	public static final Style normalheadlineStyle = new Style();
	public static final Style standardbuttoncloseStyle = new Style();
	public static final Style standardtextStyle = new Style();
	public static final Style textbigStyle = new Style();
	public static final Style textmediumStyle = new Style();
	public static final Style textsmallStyle = new Style();
}
