/*
 * Opens the information dialog, checks that it shows the local host name and address, and checks
 * that its default button disposes it.
 */
package com.talrilix.swing.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class InfoDialogTest {

    /**
     * Walks the containers recursively and collects the text of each JLabel it finds at any depth.
     */
    static void labels(Container container, List<String> texts) {
        for (Component c : container.getComponents()) {
            if (c instanceof JLabel) texts.add(((JLabel) c).getText());
            if (c instanceof Container) labels((Container) c, texts);
        }
    }

    @Test
    void showsHostAndAddressAndOkDisposesIt() throws Exception {
        InfoDialog[] dialog = new InfoDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new InfoDialog());
        // setVisible on a modal dialog blocks until the dialog closes, so it is queued with
        // invokeLater and the test polls instead, for up to 100 × 50 ms = 5 s.
        SwingUtilities.invokeLater(() -> dialog[0].setVisible(true));
        for (int i = 0; i < 100 && !dialog[0].isVisible(); i++) Thread.sleep(50);
        assertTrue(dialog[0].isVisible() && dialog[0].isModal());

        List<String> texts = new ArrayList<>();
        labels(dialog[0].getContentPane(), texts);
        InetAddress localhost = InetAddress.getLocalHost();
        assertTrue(texts.contains(localhost.getHostName()), texts.toString());
        assertTrue(texts.contains(localhost.getHostAddress()), texts.toString());

        // After dispose the dialog is no longer displayable, and that is what this check relies
        // on.
        SwingUtilities.invokeAndWait(() -> dialog[0].getRootPane().getDefaultButton().doClick());
        assertFalse(dialog[0].isDisplayable());
    }
}
