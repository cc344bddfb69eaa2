/*
 * Command bound to one popup menu that turns off lightweight rendering. It refreshes the look and
 * feel only when the setting changes, then prints the state and the firing item's text.
 */
package com.talrilix.swing.command;

import com.talrilix.swing.util.UIHelper;

import java.awt.AWTEvent;
import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * switches the given popup menu to heavyweight rendering when executed.
 * @see com.talrilix.swing.manager.CommandManager#executeCommands
 */
public class PopupWeightCommandH extends AbstractCommand {
    public PopupWeightCommandH(JPopupMenu popup) {
        this.popup = popup;
    }

    public void execute(AWTEvent source, Component focusedComponent) {
        if (popup.isLightWeightPopupEnabled()) {
            popup.setLightWeightPopupEnabled(false); 
            // Refresh runs only after an actual change, so repeat clicks cost nothing.
            UIHelper.updateLookAndFeel();
        }
        // Assumes the event source is a JMenuItem; any other source makes the cast throw.
        System.out.println("popuplight?: " + popup.isLightWeightPopupEnabled() + ", "
                + ((JMenuItem)source.getSource()).getText());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String name = "popup-heavy-weight-command";
    protected JPopupMenu popup;
}
