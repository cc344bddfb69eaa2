/*
 * Checks that the command manager keeps one command per name and that a name with no command
 * registered runs nothing.
 */
package com.talrilix.swing.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.talrilix.swing.command.AbstractCommand;

import java.awt.AWTEvent;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandManagerImplTest {

    List<String> ran = new ArrayList<>();

    /**
     * Every command made here has the same name, and each records its own label when it runs.
     */
    AbstractCommand command(String label) {
        return new AbstractCommand() {
            public String getName() {
                return "test-command";
            }

            public void execute(AWTEvent sourceEvent, Component focusedComponent) {
                ran.add(label);
            }
        };
    }

    @Test
    void laterRegistrationWinsAndUnknownNameDoesNothing() {
        // getInstance returns a shared manager, so the registrations made here stay after the
        // test.
        CommandManager manager = CommandManagerImpl.getInstance();
        manager.registerCommand(command("first"));
        manager.registerCommand(command("second"));
        manager.executeCommands("test-command", null);
        manager.executeCommands("no-such-command", null);
        // The second registration replaces the first. The unknown name neither throws nor runs
        // anything.
        assertEquals(List.of("second"), ran);
    }
}
