/*
 * Command bound to one popup menu that turns on lightweight rendering. It refreshes the look and
 * feel only when the setting changes, then prints the state and the firing item's text.
 */
package com.talrilix.swing.command;

import com.talrilix.swing.util.UIHelper;

import java.awt.AWTEvent;
import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * switches the given popup menu to lightweight rendering when executed.
 * @see com.talrilix.swing.manager.CommandManager#executeCommands
 */
public class PopupWeightCommandL extends AbstractCommand {
    /**
     * @param popup JPopupMenu whose weight should be set
     */
    public PopupWeightCommandL(JPopupMenu popup) {
        this.popup = popup;
    }

    public void execute(AWTEvent source, Component focusedComponent) {
        if (!popup.isLightWeightPopupEnabled()) {
            popup.setLightWeightPopupEnabled(true);
            // Skipped when already lightweight, so repeated executions do no redraw.
            UIHelper.updateLookAndFeel();
        }
        // The event source must be a JMenuItem or this cast throws.
        System.out.println("popuplight?: " + popup.isLightWeightPopupEnabled() + ", "
                + ((JMenuItem)source.getSource()).getText());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String name = "popup-light-weight-command";
    protected JPopupMenu popup;
}
