/*
 * Checks that DebugOutput writes each event type it knows in its own text form, and that any other
 * AWTEvent falls back to a generic form. Four events go into one fresh DebugOutput, and the
 * assertions then read the accumulated text of its text area.
 */
package com.talrilix.swing;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class DebugOutputTest {

    @Test
    void printsEachKindOfEventInItsOwnForm() {
        DebugOutput debug = new DebugOutput(5, 30);
        JLabel label = new JLabel();
        label.setName("label");
        JCheckBoxMenuItem box = new JCheckBoxMenuItem("box");

        // The button's text becomes the source name in the output, as the first assertion shows,
        // and "go" is the action command.
        debug.print(new ActionEvent(new JButton("button"), ActionEvent.ACTION_PERFORMED, "go"));
        debug.print(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.DESELECTED));
        // The constructor arguments give x = 3, y = 4, click count 1 and BUTTON1, so the expected
        // text is "Location: 3, 4, Button: 1, ClickCount: 1".
        debug.print(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 3, 4, 1, false, MouseEvent.BUTTON1));
        debug.print(new FocusEvent(label, FocusEvent.FOCUS_GAINED));

        // The text area is taken as the viewport's view, so DebugOutput must keep its output in a
        // JTextArea placed there.
        String text = ((JTextArea) debug.getViewport().getView()).getText();
        // startsWith holds only because the DebugOutput is new and this action event was printed
        // first.
        assertTrue(text.startsWith("Action event detected.\n    Event source: button (an instance of JButton), "
                + "ActionCommand: go"), text);
        // DESELECTED is expected to print as "unselected".
        assertTrue(text.contains("Item event detected.\n    Event source: box (an instance of JCheckBoxMenuItem)\n"
                + "    New state: unselected\n"), text);
        assertTrue(text.contains("Mouse event detected.\n    Event source: label (an instance of JLabel)"), text);
        assertTrue(text.contains(", Location: 3, 4, Button: 1, ClickCount: 1"), text);
        assertTrue(text.contains("Other AWTEvent detected.\n    Event source: "), text);
        // A FocusEvent takes the generic branch, which prints the numeric event id. endsWith shows
        // it was printed last and that each entry ends with a newline.
        assertTrue(text.endsWith("(an instance of JLabel)\n    id: " + FocusEvent.FOCUS_GAINED + "\n"), text);
    }
}
