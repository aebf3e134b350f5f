package com.seltavik.game.ev.utility;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.seltavik.game.GdxLauncher;

/**
 * Builds the widgets of the game's screens and dialogs.
 */
public class EvWidget {

	/**
	 * The fonts are libGDX's bundled 15 pixel font; a widget's scale is multiplied by this, so a
	 * 0.4 label reads at the design size.
	 */
	public static final float FONT_SCALE = 2.5f;

	private static EvWidget instance = new EvWidget();

	private BitmapFont defaultFont, boldFont;

	public static EvWidget getInstance() {
		return instance;
	}

	private EvWidget() {
	}

	/**
	 * A new skin holding the fonts "default-font" and "arialblackBold"; the screens add their
	 * textures to it.
	 */
	public Skin getSkin(GdxLauncher launcher) {
		if (defaultFont == null) {
			defaultFont = new BitmapFont();
			boldFont = new BitmapFont();
			for (BitmapFont font : new BitmapFont[]{defaultFont, boldFont}) {
				for (TextureRegion region : font.getRegions()) {
					region.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
				}
			}
		}
		Skin skin = new Skin();
		skin.add("default-font", defaultFont, BitmapFont.class);
		skin.add("arialblackBold", boldFont, BitmapFont.class);
		return skin;
	}

	public BitmapFont getBitmapFont(Skin skin, String font) {
		return skin.getFont(font);
	}

	public TextButton createTextButton(Skin skin, String text, Drawable background, String font, Color color, float scale, int align) {
		TextButton.TextButtonStyle style = new TextButton.TextButtonStyle(background, background, background, skin.getFont(font));
		style.fontColor = color;
		TextButton textButton = new TextButton(text, style);
		textButton.getLabel().setFontScale(scale * FONT_SCALE);
		textButton.getLabel().setAlignment(align);
		return textButton;
	}

	public Button createButton(Drawable background, Image image) {
		Button button = new Button(background);
		button.add(image).grow();
		return button;
	}

	/**
	 * A label in its own style, so changing one label's colour leaves the others as they are.
	 */
	public Label createTextlabel(Skin skin, String text, String font, Color color, Drawable background, float scale, int align) {
		Label.LabelStyle style = new Label.LabelStyle(skin.getFont(font), color);
		style.background = background;
		Label label = new Label(text, style);
		label.setFontScale(scale * FONT_SCALE);
		label.setAlignment(align);
		return label;
	}

	public Group createGroup(float width, float height, Actor... actors) {
		Group group = new Group();
		group.setSize(width, height);
		for (Actor actor : actors) {
			group.addActor(actor);
		}
		return group;
	}
}
