/*
 * Stand-in for the Windows look and feel, which only Windows JDKs hold. It is no Windows look: it
 * runs on the Basic look and feel's own defaults, so that TestLookAndFeel can extend it here.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicLookAndFeel;

public class WindowsLookAndFeel extends BasicLookAndFeel {

    public String getName() {
        return "Windows";
    }

    public String getID() {
        return "Windows";
    }

    public String getDescription() {
        return "Stand-in for the Windows look and feel";
    }

    public boolean isNativeLookAndFeel() {
        return System.getProperty("os.name").startsWith("Windows");
    }

    public boolean isSupportedLookAndFeel() {
        return true;
    }
}
