/*
 * Singleton registry that maps command names to Command objects and runs them on request.
 * Registration stores each command under its getName(), replacing and logging any earlier command
 * with that name. Execution looks the name up and passes the triggering event plus the component
 * reported by the FocusManager singleton. Names with no registered command are ignored without any
 * message.
 */
package com.talrilix.swing.manager;

import com.talrilix.swing.command.Command;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CommandManagerImpl implements CommandManager {

	private static CommandManager ourInstance = new CommandManagerImpl();

	public static CommandManager getInstance() {
		return ourInstance;
	}

	private CommandManagerImpl() {
		commandRegistry = new Hashtable();
	}

	/**
	 * Register command under its name, overwrites a command if one was already
	 * registered.
	 */
	@Override
	public void registerCommand(Command command) {
		if (command != null) {
			// Hashtable.put returns the previous value for the key, which is how a replaced
			// command is detected; a null name makes Hashtable throw NullPointerException.
			Command oldCommand = (Command) commandRegistry.put(command.getName(), command);
			if (oldCommand != null) {
				log.warn("Overwriting command " + oldCommand.getClass().getName() + " registered as "
						+ command.getName() + " with " + command.getClass().getName());
			}
		}
	}

	@Override
	public void executeCommands(String name, AWTEvent sourceEvent) {

		// Focus is read before the lookup, so it is queried even when the name has no command.
		Component focusedComponent = focusManager.getFocusedComponent();
		// Hashtable.get also throws NullPointerException for a null name.
		Command command = (Command) commandRegistry.get(name);
		if (command != null) {
			command.execute(sourceEvent, focusedComponent);
		}
	}

	@Override
	public void setDebug(boolean value) {
		debug = value;
	}

	/**
	 * Resolved once per instance; every execution asks this singleton for the focused component.
	 */
	private FocusManager focusManager = FocusManagerImpl.getInstance();

	private boolean debug = true;

	private Map commandRegistry;

	static Log getLog() {
		return log;
	}

	private static final Log log = LogFactory.getLog(CommandManager.class);

}
