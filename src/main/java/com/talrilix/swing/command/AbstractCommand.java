/*
 * Base command that hands out a fresh CommandAction wrapping itself on each request.
 */
package com.talrilix.swing.command;

public abstract class AbstractCommand implements Command {
    public CommandAction getCommandAction() {
        return new CommandAction(this);
    }

    public String getName() {
        return "AbstractCommand";
    }
}
