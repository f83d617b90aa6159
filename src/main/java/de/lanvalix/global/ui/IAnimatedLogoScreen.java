package de.lanvalix.global.ui;

/**
 * Told by VcbLogoScreen when its animation is over.
 */
public interface IAnimatedLogoScreen {

	void animatedLogoScreenDone();
}
