package com.talrilix.swing.listener;

import com.talrilix.swing.FunkySwing;
import com.talrilix.swing.manager.CommandManager;
import com.talrilix.swing.manager.CommandManagerImpl;
import com.talrilix.swing.manager.FocusManager;
import com.talrilix.swing.manager.FocusManagerImpl;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.DefaultKeyboardFocusManager;
import java.awt.KeyboardFocusManager;
import java.lang.ref.WeakReference;

/**
 * Base for listeners that attach themselves on construction and hold their component weakly, so
 * the listener does not keep it from being collected.
 */
public abstract class Listener {
    /**
     * single instance of the commandManager which is accessed by all listeners.
     */
    static CommandManager commandManager = CommandManagerImpl.getInstance();

    /**
     * the current keyboardFocusManager
     */
    private KeyboardFocusManager keyboardFocusManager =
            DefaultKeyboardFocusManager.getCurrentKeyboardFocusManager();

    /**
     * single instance of the focusManager
     */
    FocusManager focusManager = FocusManagerImpl.getInstance();

    /**
     * reference on the component currently listened to
     */
    WeakReference component;

    /**
     * enables additional debug output
     */
    boolean debug = false;

    /**
     * Protected Constructor to create a <code>Listener</code>.
     * @param component <code>Component</code> to listen on
     */
    protected Listener(Component component) {
        this.component = new WeakReference(component);
        // This runs before subclass field initializers and constructor bodies, so implementations
        // may use only the parameter.
        addListener(component);
    }

    /**
     * abstract method which needs to be implemented to add the adequate
     * <code>XXXListener</code>.
     * @param component AWT-<code>Component</code> to listen on
     */
    protected abstract void addListener(Component component);

    public void setDebug(boolean value) {
        // Affects this listener only.
        debug = value;
    }

    /**
     * convenient method which prints out the firing Events
     * @param e AWTEvent
     */
    public void debug(AWTEvent e) {
        // The event is always logged; the debug flag only adds the two focus owners.
        FunkySwing.debug(e);
        if (debug) {
            // Compares the AWT focus owner with the one tracked on mouse enter and exit.
            Component awtFocusowner = keyboardFocusManager.getFocusOwner();
            Component ourFocusowner = focusManager.getFocusedComponent();
            FunkySwing.debug("awt: " + awtFocusowner + "\nwe:  " + ourFocusowner + "\n");
        }
    }
}
