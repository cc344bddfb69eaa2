/*
 * Checks that PopupWeightCommand chooses the popup weight from the text of the menu item that
 * fired the event.
 */
package com.talrilix.swing.command;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

class PopupWeightCommandTest {

    JPopupMenu popup = new JPopupMenu();
    PopupWeightCommand command = new PopupWeightCommand(popup);

    /**
     * The item text is both the event source's text and the action command. No focused component
     * is passed.
     */
    void run(String itemText) {
        command.execute(new ActionEvent(new JMenuItem(itemText), ActionEvent.ACTION_PERFORMED, itemText), null);
    }

    @Test
    void switchesByTheItemText() {
        run("HeavyWeight popups");
        assertFalse(popup.isLightWeightPopupEnabled());
        run("LightWeight popups");
        assertTrue(popup.isLightWeightPopupEnabled());
        // Text that matches neither choice leaves the last setting unchanged.
        run("something else");
        assertTrue(popup.isLightWeightPopupEnabled());
    }
}
