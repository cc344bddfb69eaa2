package com.talrilix.swing.listener;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Subclasses get focus tracking on enter and exit; press, release and click only log.
 */
abstract class AbstractMouseEventListener extends Listener implements MouseListener {

    protected AbstractMouseEventListener(Component comp) {
        super(comp);
    }

    protected void addListener(Component objectToContext) {
        // Called from the Listener constructor, before subclass fields are assigned.
        objectToContext.addMouseListener(this);
    }

    public void mousePressed(MouseEvent e) {
        if (debug) debug(e);
    }

    public void mouseReleased(MouseEvent e) {
        if (debug) debug(e);
    }

    public void mouseClicked(MouseEvent e) {
        if (debug) debug(e);
    }

    /**
     * marks the listened component as focused in the focusManager
     * when the mouse enters it.
     * Note: This method can not be overridden!
     * @param e MouseEvent
     */
    public final void mouseEntered(MouseEvent e) {
        // The component is held weakly, so this may set null once it has been collected.
        focusManager.setFocusedComponent((Component)component.get());
        if (debug) debug(e);
    }

    public void mouseExited(MouseEvent e) {
        if (debug) debug(e);
        // Focus is cleared unconditionally, without checking that it still points at this
        // component.
        focusManager.setFocusedComponent(null);
    }
}
