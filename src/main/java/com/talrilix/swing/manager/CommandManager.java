/*
 * Contract for registering commands, executing one by name with its triggering AWT event, and
 * switching debug mode.
 */
package com.talrilix.swing.manager;

import com.talrilix.swing.command.Command;

import java.awt.AWTEvent;

public interface CommandManager {

	public void registerCommand(Command command);

	public void executeCommands(String commandName, AWTEvent source);

	public void setDebug(boolean debug);

}
