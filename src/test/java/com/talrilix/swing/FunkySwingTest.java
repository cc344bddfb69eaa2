/*
 * Runs the real program once on the event thread and then drives its frame, menus, toolbar,
 * dialogs and popup with synthetic clicks and mouse events. It checks results through the debug
 * text area and through component state. All tests share one frame, built in start, and the order
 * in which they run is not fixed, so tests that count output flush it first. Every change to Swing
 * state goes through edt, which blocks until the event thread has finished the work, so the
 * assertions after it see the result.
 */
package com.talrilix.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.java.swing.plaf.motif.MotifLookAndFeel;
import com.talrilix.swing.listener.PopUpMouseListener;
import com.talrilix.swing.util.TestLookAndFeel;
import com.talrilix.swing.util.UIHelper;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the running program as a user does. The frame is never closed: its close ends the JVM.
 */
class FunkySwingTest {

    static FunkySwing app = FunkySwing.getInstance();
    static JFrame frame;
    static JToolBar toolbar;
    /**
     * Read when the class loads, from the static debugOutput, so the area exists before main has
     * run.
     */
    static JTextArea output = (JTextArea) FunkySwing.debugOutput.getViewport().getView();

    @BeforeAll
    static void start() throws Exception {
        // invokeAndWait returns only after main has built the frame, so the fields below can be
        // read at once.
        SwingUtilities.invokeAndWait(() -> FunkySwing.main(new String[0]));
        frame = app.getRootFrame();
        // The toolbar is expected to be the first child of the content pane.
        toolbar = (JToolBar) frame.getContentPane().getComponent(0);
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Dispatches directly to the component with click count 1 and BUTTON1. popupTrigger decides
     * whether a context listener treats the event as a popup request.
     */
    static void mouse(Component c, int id, int x, int y, boolean popupTrigger) throws Exception {
        edt(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, popupTrigger,
                MouseEvent.BUTTON1)));
    }

    /**
     * Matches the button text exactly and fails the test when no item matches.
     */
    static AbstractButton item(JMenu menu, String text) {
        for (Component c : menu.getMenuComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) return (AbstractButton) c;
        }
        throw new AssertionError("no item " + text);
    }

    /**
     * split treats the text as a regular expression, so "." matches any character. The limit -1
     * keeps trailing empty strings, which makes a match at the very end count too: "ab ab" split
     * on "ab" gives 3 parts, that is 2 matches.
     */
    static int count(String text) {
        return output.getText().split(text, -1).length - 1;
    }

    @Test
    void startShowsMenuBarToolbarAndDebugOutput() {
        assertTrue(frame.isVisible());
        assertEquals("FunkySwing", frame.getTitle());
        JMenuBar bar = frame.getJMenuBar();
        assertEquals("Look & Feel", bar.getMenu(0).getText());
        assertEquals("testMenu", bar.getMenu(1).getText());
        assertEquals("testMenu", bar.getMenu(2).getText());
        // Index 3 of the menu bar is a plain button, not a menu, so the menu bar holds at least
        // one non-menu component.
        assertEquals("FLUSH", ((AbstractButton) bar.getComponent(3)).getText());
        assertEquals("decorated Dialog", ((JMenu) toolbar.getComponent(1)).getText());
        assertEquals("UNdecorated Dialog", ((JMenu) toolbar.getComponent(2)).getText());
        assertTrue(FunkySwing.debugOutput.isShowing());
    }

    @Test
    void commandButtonAndTestMenuItemsRunTheCommandAndFlushClears() throws Exception {
        JMenuBar bar = frame.getJMenuBar();
        edt(() -> {
            FunkySwing.debugOutput.flush();
            ((AbstractButton) toolbar.getComponent(0)).doClick();
            for (int m = 1; m <= 2; m++) {
                bar.getMenu(m).getItem(0).doClick();
                bar.getMenu(m).getItem(1).doClick();
            }
        });
        // One toolbar click plus two items in each of two menus gives 5 clicks. Each one must log
        // exactly one action event and run the dummy command once.
        assertEquals(5, count("Action event detected."));
        assertEquals(5, count("dummy-command executed"));
        edt(() -> ((AbstractButton) bar.getComponent(3)).doClick());
        // Clicking FLUSH must leave the area completely empty.
        assertEquals("", output.getText());
    }

    @Test
    void lookAndFeelItemsSwitchFramePopupAndDialogs() throws Exception {
        JMenu plaf = frame.getJMenuBar().getMenu(0);
        // Item texts are the look-and-feel class's simple name followed by "-plaf-command".
        String[] items = {"MotifLookAndFeel-plaf-command", "TestLookAndFeel-plaf-command",
                UIHelper.getSystemPlaf().getClass().getSimpleName() + "-plaf-command"};
        Class<?>[] lafs = {MotifLookAndFeel.class, TestLookAndFeel.class, UIHelper.getSystemPlaf().getClass()};
        for (int i = 0; i < items.length; i++) {
            AbstractButton button = item(plaf, items[i]);
            edt(button::doClick);
            assertEquals(lafs[i], UIManager.getLookAndFeel().getClass());
            // The popup and both dialogs need not be showing, yet their UI delegates must follow
            // the new look and feel too.
            for (JComponent c : new JComponent[] {frame.getRootPane(), frame.getJMenuBar(), app.getPopup(),
                    app.getDialog1().getRootPane(), app.getDialog2().getRootPane()}) {
                assertEquals(UIManager.get(c.getUIClassID()), c.getUI().getClass().getName());
            }
        }
    }

    @Test
    void dialogMenusToggleOnReleaseAndMoveWhenRepositioning() throws Exception {
        AbstractButton reposition = item(frame.getJMenuBar().getMenu(0), "try to reposition dialogs");
        JMenu decorated = (JMenu) toolbar.getComponent(1);
        JDialog dialog = app.getDialog1();
        edt(reposition::doClick);
        assertTrue(FunkySwing.repositionDialogs);
        // With repositioning on, a release at (30, 20) must place the dialog at the menu's screen
        // location moved by that same offset.
        mouse(decorated, MouseEvent.MOUSE_RELEASED, 30, 20, false);
        assertTrue(dialog.isVisible());
        Point onScreen = decorated.getLocationOnScreen();
        onScreen.translate(30, 20);
        assertEquals(onScreen, dialog.getLocation());
        // A second release on the same menu hides the dialog again.
        mouse(decorated, MouseEvent.MOUSE_RELEASED, 30, 20, false);
        assertFalse(dialog.isVisible());

        edt(reposition::doClick);
        assertFalse(FunkySwing.repositionDialogs);
        JDialog undecorated = app.getDialog2();
        mouse(toolbar.getComponent(2), MouseEvent.MOUSE_RELEASED, 5, 5, false);
        assertTrue(undecorated.isVisible() && undecorated.isUndecorated());
        // Component 1 of the undecorated dialog's content pane is a button that hides it.
        edt(() -> ((AbstractButton) undecorated.getContentPane().getComponent(1)).doClick());
        assertFalse(undecorated.isVisible());
    }

    @Test
    void contextPopupShowsOnTriggerAndItsItemsSwitchWeight() throws Exception {
        JPopupMenu popup = app.getPopup();
        edt(FunkySwing.debugOutput::flush);
        // A press that is not a popup trigger leaves the popup hidden and logs "didn't show
        // popup!".
        mouse(output, MouseEvent.MOUSE_PRESSED, 10, 10, false);
        assertFalse(popup.isVisible());
        assertTrue(output.getText().contains("didn't show popup!"));
        mouse(output, MouseEvent.MOUSE_PRESSED, 10, 10, true);
        assertTrue(popup.isVisible());

        // Item 1 of the popup switches to heavyweight popups, item 0 switches back to lightweight.
        edt(((JMenuItem) popup.getComponent(1))::doClick);
        assertFalse(popup.isLightWeightPopupEnabled());
        edt(((JMenuItem) popup.getComponent(0))::doClick);
        assertTrue(popup.isLightWeightPopupEnabled());
        edt(() -> popup.setVisible(false));
        // A trigger on release also opens the popup, not only a trigger on press.
        mouse(output, MouseEvent.MOUSE_RELEASED, 10, 10, true);
        assertTrue(popup.isVisible());
        edt(() -> popup.setVisible(false));

        JFrame other = new JFrame("other");
        // The popup is made inside a helper so that no local strong reference to it survives.
        // After System.gc the weak reference still resolves, which shows the listener keeps the
        // popup reachable.
        WeakReference<JPopupMenu> attached = attachNewPopup(other);
        System.gc();
        mouse(other.getContentPane(), MouseEvent.MOUSE_PRESSED, 5, 5, true);
        assertNotNull(attached.get());
        assertTrue(attached.get().isVisible());
        edt(other::dispose);
    }

    static WeakReference<JPopupMenu> attachNewPopup(JFrame frame) throws Exception {
        JPopupMenu popup = new JPopupMenu();
        popup.add("item");
        edt(() -> {
            PopUpMouseListener.addContextMenuTo(frame.getContentPane(), popup);
            frame.setSize(100, 100);
            frame.setVisible(true);
        });
        return new WeakReference<>(popup);
    }

    @Test
    void commandsReceiveTheEnteredComponentThenTheKeyboardFocusOwner() throws Exception {
        AbstractButton button = (AbstractButton) toolbar.getComponent(0);
        // While the mouse is inside the output area, commands are handed that area, whose name is
        // "debug-output-area".
        mouse(output, MouseEvent.MOUSE_ENTERED, 1, 1, false);
        edt(() -> {
            FunkySwing.debugOutput.flush();
            button.doClick();
        });
        assertTrue(output.getText().contains("dummy-command executed, focused component: debug-output-area"));

        mouse(output, MouseEvent.MOUSE_EXITED, 1, 1, false);
        edt(() -> {
            FunkySwing.debugOutput.flush();
            button.doClick();
        });
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // After the mouse leaves, commands get the keyboard focus owner, or null when there is
        // none.
        assertTrue(output.getText().contains("focused component: " + (owner == null ? null : owner.getName()) + "\n"));
    }

    @Test
    void openShowsTheFrameOnTheEventThread() throws Exception {
        JFrame offThread = new JFrame("off");
        // Called off the event thread, open must queue the work. The empty edt call waits until
        // that work has run.
        FunkySwing.open(offThread);
        edt(() -> {});
        assertTrue(offThread.isVisible());

        JFrame onThread = new JFrame("on");
        edt(() -> {
            // Called on the event thread, the frame is visible as soon as open returns.
            FunkySwing.open(onThread);
            assertTrue(onThread.isVisible());
        });
        edt(() -> {
            offThread.dispose();
            onThread.dispose();
        });
    }
}
