/*
 * Swing action that registers its command with the shared command manager when built. When fired,
 * it passes the event to the manager's executeCommands under the command's name.
 */
package com.talrilix.swing.command;

import com.talrilix.swing.FunkySwing;
import com.talrilix.swing.manager.CommandManager;
import com.talrilix.swing.manager.CommandManagerImpl;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class CommandAction extends AbstractAction {
    public CommandAction(Command command) {
        super(command.getName());
        // The field initializers below run before this constructor body, so commandManager is
        // already set here.
        commandManager.registerCommand(command);
        commandName = command.getName();
    }

    public void actionPerformed(ActionEvent e) {
        if (debug) FunkySwing.debug(e);
        commandManager.executeCommands(commandName, e);
    }

    private boolean debug = true;
    private String commandName;
    private CommandManager commandManager = CommandManagerImpl.getInstance();
}
