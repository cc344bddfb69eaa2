/*
 * Singleton that reports the focused component: one set explicitly takes precedence, otherwise the
 * current AWT keyboard focus owner is returned.
 */
package com.talrilix.swing.manager;

import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;

public class FocusManagerImpl implements FocusManager {

	private static FocusManager ourInstance = new FocusManagerImpl();

	public static FocusManager getInstance() {
		return ourInstance;
	}

	private FocusManagerImpl() {
	}

	@Override
	public void setFocusedComponent(Component component) {
		focusedComponent = component;
	}

	@Override
	public Component getFocusedComponent() {
		// Passing null to setFocusedComponent clears the override, so reads fall back to the
		// keyboard focus owner, which may itself be null.
		return (focusedComponent == null) ? keyboardFocusManager.getFocusOwner() : focusedComponent;
	}

	@Override
	public void setDebug(boolean value) {

	}

	private Component focusedComponent = null;

	/**
	 * Captured once at construction, so a keyboard focus manager installed later is not consulted.
	 */
	private KeyboardFocusManager keyboardFocusManager = DefaultKeyboardFocusManager.getCurrentKeyboardFocusManager();

}
