package com.seltavik.game.theme.pojo;

import java.util.ArrayList;

/**
 * A word placed on the grid: its name, its orientation (ThemeConstant.ORIENTATION_SIMPLE_HORIZONTAL
 * or ORIENTATION_SIMPLE_VERTICAL) and its cells in reading order.
 */
public class Word {

	private String name;
	private String orientation;
	private ArrayList<Cell> positionAndAplha;

	public Word(String name, String orientation, ArrayList<Cell> positionAndAplha) {
		this.name = name;
		this.orientation = orientation;
		this.positionAndAplha = positionAndAplha;
	}

	public String getName() {
		return name;
	}

	public String getOrientation() {
		return orientation;
	}

	public ArrayList<Cell> getPositionAndAplha() {
		return positionAndAplha;
	}
}
