/*
 * Contract for named commands run with their triggering event and current focused component.
 */
package com.talrilix.swing.command;

import java.awt.AWTEvent;
import java.awt.Component;

public interface Command {
	String getName();
	public void execute(AWTEvent sourceEvent, Component focusedComponent);
	public CommandAction getCommandAction();
}
