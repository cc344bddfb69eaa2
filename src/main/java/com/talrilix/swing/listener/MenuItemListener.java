package com.talrilix.swing.listener;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;

public class MenuItemListener extends Listener implements ItemListener {

	protected MenuItemListener(Component comp, String command) {
		super(comp);
		commandName = command;
	}
	/**
	 * add an item listener to a <code>Component</code> which triggers the named command.
	 * @param objectToContext <code>Component</code> to add the listener to
	 * @param command name of the command to trigger on item state change
	 */
	public static void createCommandListenerAdapter(Component objectToContext,String command) {
		// The instance is not stored; the button's listener list keeps it alive.
		new MenuItemListener(objectToContext, command);
	}
	protected void addListener(Component c) {
		// Components that are not AbstractButtons get no listener and never trigger the command.
		if (c instanceof AbstractButton) {
			AbstractButton b = (AbstractButton)c;
			b.addItemListener(this);
		}
	}
	public void itemStateChanged(ItemEvent e) {
		debug(e);
		// Every item state change runs the command, so both select and deselect execute it.
		commandManager.executeCommands(commandName, e);
	}
	private String commandName;
}
