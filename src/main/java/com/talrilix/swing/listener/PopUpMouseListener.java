package com.talrilix.swing.listener;

import com.talrilix.swing.FunkySwing;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PopUpMouseListener extends AbstractMouseEventListener {

    protected PopUpMouseListener(Component comp) {
        super(comp);
    }

    /**
     * add a mouse listener to a <code>Component</code> which shows the context menu
     * on a popup trigger.
     * @param objectToContext <code>Component</code> to add the listener to
     * @param popup <code>JPopupMenu</code> to show.
     */
    public static void addContextMenuTo(Component objectToContext, JPopupMenu popup) {
        PopUpMouseListener popupListener = new PopUpMouseListener(objectToContext);
        // The popup is set only after construction.
        popupListener.popup = popup;
    }


    protected boolean maybeShowPopup(MouseEvent e) {
        log.debug("maybeShowPopup");
        log.debug("poup: " + popup);
        boolean doShow = false;
        // The trigger is tested on press and on release, as platforms report it on either.
        if (popup != null && e.isPopupTrigger()) {
            // Shown at the event point, in the coordinates of the component the event came from.
            popup.show(e.getComponent(),
                    e.getX(), e.getY());
            doShow = true;
            debug(e);
        }
        return doShow;
    }

    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
        if (!maybeShowPopup(e)) {
            FunkySwing.debug("didn't show popup!\n");
        }
    }

    public void mouseReleased(MouseEvent e) {
        super.mouseReleased(e);
        maybeShowPopup(e);
    }

    private JPopupMenu popup = null;
    private static final Log log = LogFactory.getLog(PopUpMouseListener.class);

}
