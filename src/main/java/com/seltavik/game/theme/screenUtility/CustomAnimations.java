package com.seltavik.game.theme.screenUtility;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;

/**
 * The level's animations: dracoin flights, the smasher and ice break, and the word formation. The
 * frame animations are drawn by render through the screen's sprite batch, each on its own clock in
 * the screen (-1 when idle).
 */
public class CustomAnimations {

	private GdxLauncher launcher;
	private GamePlayScreen screen;

	private Animation<TextureRegion> iceBreakAnimation, smasherAnimation, starBurstAnimation;

	public CustomAnimations(GdxLauncher launcher, GamePlayScreen screen) {
		this.launcher = launcher;
		this.screen = screen;
	}

	/**
	 * Splits each sprite sheet, one row of square frames, into its animation.
	 */
	public void initialiseAnimations() {
		iceBreakAnimation = splitFrames(screen.iceBreakTexture, 0.08f);
		smasherAnimation = splitFrames(screen.smasherTexture, 0.12f);
		starBurstAnimation = splitFrames(screen.starBurstTexture, 0.08f);
	}

	private Animation<TextureRegion> splitFrames(Texture texture, float frameDuration) {
		return new Animation<TextureRegion>(frameDuration, TextureRegion.split(texture, texture.getHeight(), texture.getHeight())[0]);
	}

	/**
	 * Flies a dracoin from the balance to the clue button that was paid for.
	 */
	public void dracoinAnimation(Stage stage) {
		screen.startDracoinAnimation = false;
		Vector2 from = screen.dracoinTextButton.localToStageCoordinates(new Vector2(0, 0));
		Vector2 to = screen.clueButtons[screen.dracoinAnimationPos].localToStageCoordinates(new Vector2(0, 0));
		Image dracoin = new Image(screen.dracoinIconTexture);
		dracoin.setSize(screen.actualButtonWidth, screen.actualButtonHeight);
		dracoin.setPosition(from.x, from.y);
		dracoin.setTouchable(Touchable.disabled);
		stage.addActor(dracoin);
		dracoin.addAction(Actions.sequence(Actions.moveTo(to.x, to.y, 0.8f), Actions.fadeOut(0.3f), Actions.removeActor()));
	}

	/**
	 * Draws the smasher over each ice cell; when it is done, the ice break starts.
	 */
	public void hammerHitAnim(ArrayList<String> names, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
		drawOverCells(smasherAnimation.getKeyFrame(screen.hammerHitAnimationTime), iceI, iceJ);
		if (smasherAnimation.isAnimationFinished(screen.hammerHitAnimationTime)) {
			ThemeLauncher.getInstance().smasherSound(launcher);
			screen.hammerHitAnimationTime = -1;
			screen.tileBreakAnimationTime = 0;
		}
	}

	/**
	 * Draws the ice breaking; when it is done the ice overlays go, the cells get their names back,
	 * and the words through the broken ice are checked with the ice timer and the game held until
	 * that check lifts them.
	 */
	public void drawIceBreakAnim(ArrayList<String> names, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
		drawOverCells(iceBreakAnimation.getKeyFrame(screen.tileBreakAnimationTime), iceI, iceJ);
		if (iceBreakAnimation.isAnimationFinished(screen.tileBreakAnimationTime)) {
			for (int k = 0; k < iceI.size(); k++) {
				screen.gridGroup[iceI.get(k)][iceJ.get(k)].getChildren().peek().remove();
				screen.textButton[iceI.get(k)][iceJ.get(k)].setName(names.get(k));
			}
			names.clear();
			ThemeLauncher.getInstance().iceBurstSound(launcher);
			screen.tileBreakAnimationTime = -1;

			screen.enableIceTimer = false;
			ThemeLauncher.getInstance().pause = true;
			screen.wordFormationcheckFollowedIceBreak = true;
			screen.checkFinalWordFormed(null, -1);
		}
	}

	private void drawOverCells(TextureRegion frame, ArrayList<Integer> iceI, ArrayList<Integer> iceJ) {
		screen.spriteBatch.begin();
		for (int k = 0; k < iceI.size(); k++) {
			Vector2 corner = screen.gridGroup[iceI.get(k)][iceJ.get(k)].localToStageCoordinates(new Vector2(0, 0));
			screen.spriteBatch.draw(frame, corner.x, corner.y, screen.actualButtonWidth, screen.actualButtonHeight);
		}
		screen.spriteBatch.end();
	}

	/**
	 * A smiling star rises from the last cell of a right word and fades.
	 */
	public void rightAnswerAnimation(int row, int column, Stage stage) {
		Vector2 corner = screen.gridGroup[row][column].localToStageCoordinates(new Vector2(0, 0));
		Image star = new Image(screen.smileStarImage.getDrawable());
		star.setSize(screen.actualButtonWidth, screen.actualButtonHeight);
		star.setPosition(corner.x, corner.y);
		star.setTouchable(Touchable.disabled);
		stage.addActor(star);
		star.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, screen.actualButtonHeight * 2, 1f), Actions.fadeOut(1f)),
				Actions.removeActor()));
	}

	/**
	 * Shows the word formed and starts the star burst.
	 */
	public void wordFormationAnimation(Stage dialogueStage, int wordIndex) {
		ThemeLauncher.getInstance().wordFormationSound(launcher);
		Label word = EvWidget.getInstance().createTextlabel(ThemeLauncher.getInstance().themeLauncherSkin,
				ThemeLauncher.getInstance().allWordsList.get(wordIndex).getSortName(), "arialblackBold", Color.WHITE, null, 0.9f, Align.center);
		word.setBounds(0, EvConstant.SCREEN_GRAPHICS_HEIGHT / 2f, EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT / 10f);
		word.setTouchable(Touchable.disabled);
		dialogueStage.addActor(word);
		word.addAction(Actions.sequence(Actions.delay(0.8f), Actions.fadeOut(0.5f), Actions.removeActor()));
		screen.wordFormationBrustAnimationTime = 0;
	}

	/**
	 * Draws the star burst over the grid; its clock goes back to -1 when it is done.
	 */
	public void wordFormationBurstingAnimation() {
		Actor grid = screen.gridTemp;
		Vector2 corner = grid.localToStageCoordinates(new Vector2(0, 0));
		float size = grid.getWidth() / 2;
		screen.spriteBatch.begin();
		screen.spriteBatch.draw(starBurstAnimation.getKeyFrame(screen.wordFormationBrustAnimationTime),
				corner.x + size / 2, corner.y + grid.getHeight() / 2 - size / 2, size, size);
		screen.spriteBatch.end();
		if (starBurstAnimation.isAnimationFinished(screen.wordFormationBrustAnimationTime)) {
			screen.wordFormationBrustAnimationTime = -1;
		}
	}
}
