/*
 * Contract for storing an explicitly chosen focused component and reading the current one back.
 */
package com.talrilix.swing.manager;

import java.awt.Component;

public interface FocusManager {

	public void setFocusedComponent(Component component);

	public Component getFocusedComponent();

	public void setDebug(boolean debug);

}
