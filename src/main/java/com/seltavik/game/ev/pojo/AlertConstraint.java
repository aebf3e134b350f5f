package com.seltavik.game.ev.pojo;

import com.seltavik.game.ev.constant.EvConstant;

/**
 * Layout of an alert dialog. The first two values divide the screen width and height into the
 * dialog's size. The constructor takes the finer layout values of the dialog's parts as well, in
 * the order the constants pass them; this plain dialog lays its parts out by itself and keeps none
 * of them.
 */
public class AlertConstraint {

	private float dialogWidthDivisor, dialogHeightDivisor;

	public AlertConstraint(float dialogWidthDivisor, float dialogHeightDivisor, float layout2, float layout3, float layout4, float layout5, float layout6, float layout7, float layout8, float layout9, float layout10, float layout11, float layout12, float layout13, float layout14, float layout15, float layout16, float layout17, float layout18, float layout19, float layout20, float layout21, float layout22, float layout23, float layout24, float layout25, float layout26, float layout27, float layout28, float layout29, float layout30, float layout31, float layout32, float layout33, float layout34, float layout35, float layout36, float layout37, float layout38, float layout39, float layout40, float layout41, float layout42, float layout43, float layout44, float layout45, boolean closeOnOutsideTouch) {
		this.dialogWidthDivisor = dialogWidthDivisor;
		this.dialogHeightDivisor = dialogHeightDivisor;
	}

	public float getDialogWidth() {
		return EvConstant.SCREEN_GRAPHICS_WIDTH / dialogWidthDivisor;
	}

	public float getDialogHeight() {
		return EvConstant.SCREEN_GRAPHICS_HEIGHT / dialogHeightDivisor;
	}
}
