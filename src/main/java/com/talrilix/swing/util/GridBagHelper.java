package com.talrilix.swing.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridBagHelper {

	/**
	 * Adds the component to the container, which must use a GridBagLayout, with constraints built
	 * from the given values; the insets are given in the order top, left, bottom, right.
	 */
	public static void constrain(Container container, Component component, int gridx, int gridy,
			int gridwidth, int gridheight, int fill, int anchor, double weightx, double weighty,
			int top, int left, int bottom, int right) {
		GridBagConstraints constraints = new GridBagConstraints(gridx, gridy, gridwidth, gridheight,
				weightx, weighty, anchor, fill, new Insets(top, left, bottom, right), 0, 0);
		container.add(component, constraints);
	}

}
