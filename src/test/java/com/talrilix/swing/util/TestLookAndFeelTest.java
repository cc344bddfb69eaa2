/*
 * Checks that colours added to TestLookAndFeel reach UIManager once it is installed, that its own
 * defaults are present, and that colour creation refuses a predecessor that is not a
 * TestLookAndFeel.
 */
package com.talrilix.swing.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class TestLookAndFeelTest {

    /**
     * Builds the attribute map that the create methods read, with a "name" key and a "value" key.
     */
    static Map<String, String> color(String name, String value) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("name", name);
        attrs.put("value", value);
        return attrs;
    }

    @Test
    void addedColoursReachUIManager() throws Exception {
        TestLookAndFeel laf = new TestLookAndFeel();
        // The create methods return Object, and the result is cast to Pair before it is added. The
        // look and feel passes itself as the predecessor.
        laf.addComponentColor((Pair) laf.createComponentColor(color("Button.background", "#FF0000"), laf));
        laf.addSystemColor((Pair) laf.createSystemColor(color("control", "#00FF00"), laf));
        UIManager.setLookAndFeel(laf);

        // "#FF0000" must decode to pure red, which equals Color.RED.
        assertEquals(Color.RED, UIManager.getColor("Button.background"));
        assertEquals(Color.GREEN, UIManager.getColor("control"));
        // These two keys are never added here, so they must come from the look and feel's own
        // defaults.
        assertEquals(Color.WHITE, UIManager.getColor("CoreMedia.foreground"));
        assertEquals(new Color(69, 84, 91), UIManager.getColor("CoreMedia.background"));
    }

    @Test
    void refusesAPredecessorThatIsNoTestLookAndFeel() {
        TestLookAndFeel laf = new TestLookAndFeel();
        // Both a plain Object and null count as a wrong predecessor and must throw.
        assertThrows(Exception.class, () -> laf.createSystemColor(color("control", "#00FF00"), new Object()));
        assertThrows(Exception.class, () -> laf.createComponentColor(color("Button.background", "#FF0000"), null));
    }
}
