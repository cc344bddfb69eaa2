/*
 * Command that sets one popup menu to lightweight or heavyweight rendering, picked from the first
 * letter of the menu item that fired it, and then prints the resulting state.
 */
package com.talrilix.swing.command;

import java.awt.AWTEvent;
import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class PopupWeightCommand extends AbstractCommand {
    public PopupWeightCommand(JPopupMenu popup) {
        this.popup = popup;
    }

    public void execute(AWTEvent source, Component focusedComponent) {
        // The source must be a JMenuItem or the cast throws. Text starting with "L" enables
        // lightweight, text starting with "H" disables it, and anything else leaves it unchanged;
        // e.g. "Heavy" on a lightweight popup turns it heavyweight.
        if (!popup.isLightWeightPopupEnabled() && ((JMenuItem)source.getSource()).getText().startsWith("L")) {
            popup.setLightWeightPopupEnabled(true);
        } else if (popup.isLightWeightPopupEnabled() && ((JMenuItem)source.getSource()).getText().startsWith("H")) { 
            popup.setLightWeightPopupEnabled(false);
        }
        System.out.println("popuplight?: " + popup.isLightWeightPopupEnabled() + ((JMenuItem)source.getSource()).getText());
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    protected String name = "popup-weight-command";
    protected JPopupMenu popup;
}
