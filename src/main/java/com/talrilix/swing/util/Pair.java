package com.talrilix.swing.util;

/**
 * Two values held together, such as a colour's name and its value.
 */
public class Pair {

	public Pair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public Object first;
	public Object second;

}
