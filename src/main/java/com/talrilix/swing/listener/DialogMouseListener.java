/*
 * Mouse listener that shows or hides a dialog each time the mouse is released over the watched
 * component.
 */
package com.talrilix.swing.listener;

import com.talrilix.swing.FunkySwing;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DialogMouseListener extends AbstractMouseEventListener {

    protected DialogMouseListener(Component comp, JDialog dialog) {
        super(comp);
        this.dialog = dialog;
    }

    /**
     * add a mouse listener to a <code>Component</code> which toggles the dialog
     * on mouse release.
     * @param objectToContext <code>Component</code> to add the listener to
     * @param dialog <code>JDialog</code> to toggle.
     */
    public static void addDialogTo(Component objectToContext, JDialog dialog) {
        // The constructor attaches the listener to the component, whose listener list keeps it
        // alive, so the instance need not be stored.
        new DialogMouseListener(objectToContext, dialog);
    }


    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
    }

    public void mouseReleased(MouseEvent e) {
        super.mouseReleased(e);
        debug(e);
        // Each release flips visibility: a hidden dialog is shown and given focus, a visible one
        // is hidden.
        if (!dialog.isVisible()) {
            if (FunkySwing.repositionDialogs) {
                // Moves the dialog to the release point in screen coordinates, and only when
                // FunkySwing.repositionDialogs is set.
                dialog.setLocation(e.getLocationOnScreen());
                log.info("setLocationTo: " + e.getLocationOnScreen());
            }
            dialog.setVisible(true);
            // Focus is requested after the dialog is made visible.
            dialog.requestFocusInWindow();
        } else {
            dialog.setVisible(false);
        }
    }

    private JDialog dialog;
    private static final Log log = LogFactory.getLog(DialogMouseListener.class);

}
