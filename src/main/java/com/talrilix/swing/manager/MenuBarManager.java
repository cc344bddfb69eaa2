/*
 * Contract for collecting menus into a menu bar and refreshing that bar.
 */
package com.talrilix.swing.manager;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public interface MenuBarManager {

	public void addMenu(JMenu menu);

	public JMenuBar getMenuBar();

	void updateMenuBar();

}
