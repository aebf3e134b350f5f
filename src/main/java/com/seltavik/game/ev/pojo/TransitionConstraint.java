package com.seltavik.game.ev.pojo;

/**
 * Layout of one kind of transition strip: the asset folder its images are read from and the
 * height, as a fraction of the screen, at which the strip stands.
 */
public class TransitionConstraint {

	private String imageFolder;
	private float positionY;

	public TransitionConstraint(String imageFolder, float positionY) {
		this.imageFolder = imageFolder;
		this.positionY = positionY;
	}

	public String getImageFolder() {
		return imageFolder;
	}

	public float getPositionY() {
		return positionY;
	}
}
