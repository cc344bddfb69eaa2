package com.talrilix.swing.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * Base of the program's own dialogs.
 */
public abstract class AbstractDialog extends JDialog {

	public AbstractDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	/**
	 * Validates the container and every container nested in it.
	 */
	public void validateAll(Container container) {
		container.validate();
		Component[] components = container.getComponents();
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof Container) {
				validateAll((Container) components[i]);
			}
		}
	}

	/**
	 * Disposes the dialog when its action fires, for example from an OK button.
	 */
	public class Disposer implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

}
