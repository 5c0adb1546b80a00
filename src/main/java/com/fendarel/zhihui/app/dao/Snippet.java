/*
 * Holds only an empty main method, so running it does nothing.
 */
package com.fendarel.zhihui.app.dao;

public class Snippet {
	public static void main(String[] args) {
	}

}
