package com.seltavik.game.theme.utility;

import com.badlogic.gdx.Gdx;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.constant.ThemeConstant;

public class ThemeAlgo {

	/**
	 * Created eagerly, so getInstance never returns null.
	 */
	private static ThemeAlgo ourInstance = new ThemeAlgo();

	public static ThemeAlgo getInstance() {
		return ourInstance;
	}

	private ThemeAlgo() {
	}

	/**
	 * Returns the level score (achieved plus external trivia score) multiplied
	 * by how fast the level was finished, with a multiplier of at most three.
	 * 
	 * @param currentTotalScore
	 * @param gameLauncher
	 * @return Score for the level
	 */
	public int getScoreOnExternalTriviaCrack(int currentTotalScore, GdxLauncher gameLauncher) {
		int score;
		// Integer division, so the multiplier is a whole number. With totalTime 600, 300 seconds
		// left gives 600/300 = 2, while 400 left gives 600/200 = 3 and falls to the capped branch.
		if ((ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().secondsLeftInLevel)) < 3) {
			score = ((ThemeLauncher.getInstance().totalTime / (ThemeLauncher.getInstance().totalTime - ThemeLauncher.getInstance().secondsLeftInLevel)) * (ThemeLauncher.getInstance().achevedScore + ThemeLauncher.getInstance().externalTriviaScore));
			Gdx.app.log("score", "total score for the level of user is " + score + " and seconds left is " + ThemeLauncher.getInstance().secondsLeftInLevel);
		} else {
			score = ((ThemeLauncher.getInstance().achevedScore + ThemeLauncher.getInstance().externalTriviaScore) * 3);
			Gdx.app.log("score", "total score for the level of user is " + score + " and seconds left is " + ThemeLauncher.getInstance().secondsLeftInLevel);
		}
		return score;
	}

	/**
	 * It will return rating for external trivia crack here max rating is three.
	 * The finalScore is the one calculated by
	 * {@link #getScoreOnExternalTriviaCrack}; it is compared against the
	 * maximum score for the words picked in the level.
	 * 
	 * @param finalScore
	 * @param launcher
	 * @return Rating from one to three
	 */
	public int getRatingOnTriviaCrack(int finalScore, GdxLauncher launcher) {
		// The maximum is 200 points per picked word, so 5 words give 1000 and a finalScore of 850
		// is 85%.
		float scorePercentage = (((float) finalScore / (ThemeLauncher.getInstance().wordsPicked * ThemeConstant.SINGLE_WORD_SCORE)) * 100);
		Gdx.app.log("score", "score percentage is " + scorePercentage);
		int rate;
		if (scorePercentage >= 80) {
			rate = 3;
		} else if (scorePercentage >= 70 && scorePercentage < 80) {
			rate = 2;
		} else {
			rate = 1;
		}
		return rate;
	}

	/**
	 * This method will return target score of trivia that needs to completed by
	 * user. The level is not used.
	 * 
	 * @param level
	 * @return Target score
	 */
	public int getTargetScore(int level) {
		// Reads the shared value, so the result reflects whatever ThemeLauncher holds at call
		// time.
		return ThemeLauncher.getInstance().targetScore;
	}
}
