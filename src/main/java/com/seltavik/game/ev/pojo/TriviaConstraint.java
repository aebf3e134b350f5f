/*
 * Packs fifteen layout floats of a trivia dialog into one array.
 */
package com.seltavik.game.ev.pojo;

/**
 * Layout values of a trivia dialog, kept in the order of the constructor's parameters.
 */
public class TriviaConstraint {

	/**
	 * Filled once by the constructor and always fifteen long.
	 */
	private float[] values;

	public TriviaConstraint(float dialogWidth, float dialogHeightDivisor, float questionWidthDivisor, float questionHeightDivisor,
			float optionWidthDivisor, float optionScale, float optionPad, float timerWidthDivisor, float timerPad,
			float timerScale, float iconSize, float iconHeightDivisor, float iconPad, float titleScale, float titleHeight) {
		// The index follows the parameter position: dialogWidth is values[0], optionScale is
		// values[5] and titleHeight is values[14].
		values = new float[]{dialogWidth, dialogHeightDivisor, questionWidthDivisor, questionHeightDivisor, optionWidthDivisor,
				optionScale, optionPad, timerWidthDivisor, timerPad, timerScale, iconSize, iconHeightDivisor, iconPad,
				titleScale, titleHeight};
	}
}
