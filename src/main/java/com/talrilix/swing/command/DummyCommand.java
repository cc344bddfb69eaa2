package com.talrilix.swing.command;

import com.talrilix.swing.FunkySwing;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * A command for trying out the command chain: it only reports, in the debug output, that it ran
 * and which component the CommandManager handed it as focused.
 */
public class DummyCommand extends AbstractCommand {

    public void execute(AWTEvent sourceEvent, Component focusedComponent) {
        FunkySwing.debug(getName() + " executed, focused component: "
                + ((focusedComponent == null) ? null : focusedComponent.getName()) + "\n");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // An action built before this call keeps the old name.
        this.name = name;
    }

    protected String name = "dummy-command";
}
