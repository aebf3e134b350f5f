package com.seltavik.game.theme.pojo;

/**
 * One grid cell of a word: its row, its column and the letter the word puts there.
 */
public class Cell {

	private int row;
	private int column;
	private char alphabet;

	public Cell(int row, int column, char alphabet) {
		this.row = row;
		this.column = column;
		this.alphabet = alphabet;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public char getAlphabet() {
		return alphabet;
	}
}
