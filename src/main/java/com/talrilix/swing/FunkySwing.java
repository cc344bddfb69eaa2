/*
 * Builds and shows the main window: a frame with a menu bar, a toolbar holding a test button and
 * two menus tied to dialogs, and a shared DebugOutput panel with a context popup. main gets the
 * singleton and runs initialize, configure and start in that order. Static helpers build the
 * look-and-feel menu, the test menus, the popup and the dialogs, and wire their items to Command
 * actions. debug and getLog give other classes the shared output panel and logger.
 */
package com.talrilix.swing;

import com.talrilix.swing.command.Command;
import com.talrilix.swing.command.DummyCommand;
import com.talrilix.swing.command.PlafCommand;
import com.talrilix.swing.command.PopupWeightCommandH;
import com.talrilix.swing.command.PopupWeightCommandL;
import com.talrilix.swing.listener.DialogMouseListener;
import com.talrilix.swing.listener.MenuItemListener;
import com.talrilix.swing.listener.PopUpMouseListener;
import com.talrilix.swing.manager.CommandManagerImpl;
import com.talrilix.swing.util.TestLookAndFeel;
import com.talrilix.swing.util.UIHelper;
import com.sun.java.swing.plaf.motif.MotifLookAndFeel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the starting point of the application.
 */
public class FunkySwing {
    /**
     * Static fields are set in text order when the class loads: this instance first, then
     * debugOutput, with log last. The implicit constructor reads none of them.
     */
    private static FunkySwing ourInstance = new FunkySwing();

    /**
     * rootFrame, popup and both dialogs stay null until start has run, so their getters return
     * null before that.
     */
    private JFrame rootFrame;
    private JPopupMenu popup;
    private JDialog dialog1;
    private JDialog dialog2;

    /**
     * One value shared by the whole program. It starts false, and each execution of the reposition
     * command inverts it.
     */
    public static boolean repositionDialogs = false;

    /**
     * One debug panel for the whole program, made at class load with 5 rows and 30 columns. The
     * static debug methods write to it.
     */
    protected static DebugOutput debugOutput = new DebugOutput(5, 30);

    public static FunkySwing getInstance() {
        return ourInstance;
    }

    public static void main(String[] args) {
        FunkySwing instance = FunkySwing.getInstance();
        instance.main();
    }

    void main() {
        initialize();
        configure();
        start();
    }

    private void initialize() {

    }

    private void configure() {

    }

    // start the program by creating and showing the GUI
    public void start() {
        createImageIcon("images/middle.gif");

        // rootFrame must be assigned before createContentPane runs below, because createToolBar
        // passes it as the owner of both dialogs.
        rootFrame = new JFrame("FunkySwing");

        // Quit this app when the big window closes.
        rootFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        // give the main-window a name
        rootFrame.setName("com.talrilix.swing.FunkySwing");

        rootFrame.setSize(800, 400);

        // create the menubar
        rootFrame.setJMenuBar(createMenuBar());

        // create the main-window
        JComponent mainWindow = createContentPane();
        rootFrame.setContentPane(mainWindow);

        UIHelper.openFrame(rootFrame);
    }

    public JMenuBar createMenuBar() {
        JMenuBar menubar = new JMenuBar();
        menubar.setName("The Menubar");
        JMenu plafmenu = createPlafMenu();
        JMenu testmenu = createTestMenu();
        // Each createTestMenu call builds a new menu and DummyCommand, so the two test menus are
        // separate components, as a Swing component can have only one parent.
        JMenu testmenu2 = createTestMenu();
        JButton flush = new JButton("flush");
        // setAction copies the action's name onto the button, so it reads FLUSH rather than flush.
        // Clicking it clears the shared debug panel.
        flush.setAction(new AbstractAction("FLUSH") {
            public void actionPerformed(ActionEvent e) {
                debugOutput.flush();
            }
        });
        menubar.add(plafmenu);
        menubar.add(testmenu);
        menubar.add(testmenu2);
        menubar.add(flush);

        return menubar;
    }

    /**
     * Adds a DummyCommand button and two menus, each tied through DialogMouseListener to a
     * non-modal dialog owned by rootFrame. The dialogs are kept in dialog1 (decorated) and dialog2
     * (undecorated) for the getters.
     */
    public JToolBar createToolBar() {
        JToolBar toolbar = new JToolBar("The Toolbar");
        // initialize the button
        Command dummy = new DummyCommand();
        Action dummyCommandAction = dummy.getCommandAction();

        JButton button = new JButton("testbutton");

        //connect the action to the button
        button.setAction(dummyCommandAction);


        //add it to the toolbar
        toolbar.add(button);

        // create a dialog
        JMenu decoratedMenu = new JMenu("decorated Dialog");
        decoratedMenu.setName("decorated Dialog");

        DialogMouseListener.addDialogTo(decoratedMenu, dialog1 = createDialog(rootFrame, false, false));
        // add it to the toolbar
        toolbar.add(decoratedMenu);

        // create a dialog
        JMenu undecoratedMenu = new JMenu("UNdecorated Dialog");
        undecoratedMenu.setName("UNdecorated Dialog");

        DialogMouseListener.addDialogTo(undecoratedMenu, dialog2 = createDialog(rootFrame, false, true));

        // add it to the toolbar
        toolbar.add(undecoratedMenu);

        return toolbar;
    }

    /**
     * popup is built first so it can be registered as the context menu of the debug text area. The
     * toolbar, which creates the dialogs, goes north and the debug panel fills the center.
     */
    public JComponent createContentPane() {
        JPanel contentPane = new JPanel(new BorderLayout());
        contentPane.setOpaque(true);

        // create the popup
        popup = createPopup();


        //register popup for the debug-output
        PopUpMouseListener.addContextMenuTo(debugOutput.getViewport().getView(), popup);

        //Add content to the window.
        contentPane.add(createToolBar(), BorderLayout.NORTH);
        contentPane.add(debugOutput, BorderLayout.CENTER);

        return contentPane;
    }

    /**
     * Builds a 200 by 100 dialog with a red text field above a red OK button. modal and
     * undecorated are passed straight to the dialog.
     */
    public static JDialog createDialog(Frame frame, boolean modal, boolean undecorated) {

        // create the dialog
        final JDialog dialog = new JDialog(frame, "aJDialog", modal);

        // create the ContentPane
        JPanel contentPane = new JPanel(new BorderLayout());

        // add the ContentPanel to the Dialog
        dialog.setContentPane(contentPane);

        dialog.setSize(200, 100);
        // Swing allows this only while the dialog is not displayable, so it must stay before any
        // pack or show.
        dialog.setUndecorated(undecorated);
        dialog.setBackground(Color.RED);
        dialog.getContentPane().setForeground(Color.RED);


        dialog.getRootPane().setWindowDecorationStyle(JRootPane.QUESTION_DIALOG);

        // Create the Textfield
        JTextField textfield = new JTextField("something on the dialog");
        textfield.setBackground(Color.RED);

        dialog.getContentPane().add(textfield, BorderLayout.NORTH);

        JButton okButton = new JButton("OK Button");
        okButton.setBackground(Color.RED);
        // OK only hides the dialog, so the same instance can be shown again with its contents
        // intact.
        okButton.setAction(new AbstractAction("OK!") {

            public void actionPerformed(ActionEvent e) {
                dialog.setVisible(false);
            }
        });
        dialog.getContentPane().add(okButton, BorderLayout.CENTER);

        return dialog;
    }

    /**
     * Builds a popup with two radio items that switch it between lightweight and heavyweight
     * display through Command actions.
     */
    public static JPopupMenu createPopup() {
        // create the popup
        JPopupMenu popupMenu = new JPopupMenu("aPopUp");

        // create the commands, which change the weight to lightweight or heavyweight
        Command changeWeightL = new PopupWeightCommandL(popupMenu);
        Command changeWeightH = new PopupWeightCommandH(popupMenu);

        // create a button group and add two RadioButtonMenuItems
        // (they return an ActionEvent, so the change-Command
        // can used in both (hopefully))
        ButtonGroup group = new ButtonGroup();
        JRadioButtonMenuItem lightweight = new JRadioButtonMenuItem("LightWeight popups");
        // The initial selection mirrors the popup's current lightweight flag, so exactly one of
        // the two items starts selected, and the ButtonGroup keeps it that way.
        lightweight.setSelected(popupMenu.isLightWeightPopupEnabled());
        JRadioButtonMenuItem heavyweight = new JRadioButtonMenuItem("HeavyWeight popups");
        heavyweight.setSelected(!popupMenu.isLightWeightPopupEnabled());
        group.add(lightweight);
        group.add(heavyweight);

        // setAction configures each item from its command's action, so the label may come from
        // that action rather than the text above.
        lightweight.setAction(changeWeightL.getCommandAction());
        heavyweight.setAction(changeWeightH.getCommandAction());

        // add the RadioButtons to the Menu.
        popupMenu.add(lightweight);
        popupMenu.add(heavyweight);

        // return the created popupMenu
        return popupMenu;
    }

    /**
     * Adds a reposition check box and a separator, then one radio group: default-plaf only when
     * UIHelper finds a system look and feel, plus motif-plaf and test-plaf.
     */
    public static JMenu createPlafMenu() {
        JMenu plafmenu = new JMenu("Look & Feel");

        // An anonymous DummyCommand whose execute ignores its arguments, inverts repositionDialogs
        // and logs the new value.
        Command repositionCommand = new DummyCommand() {
            public void execute(AWTEvent e, Component c) {
                repositionDialogs = !repositionDialogs;
                log.info("reposition: " + repositionDialogs);
            }
        };
        ((DummyCommand) repositionCommand).setName("reposition-dialogs");
        // The check box starts matching repositionDialogs, which is false unless it was changed
        // before this menu was built.
        JCheckBoxMenuItem repositionEntry = new JCheckBoxMenuItem("try to reposition dialogs");
        repositionEntry.setSelected(repositionDialogs);
        log.info("reposition: " + repositionDialogs);
        // The name is set before registration, because the command is registered and the menu item
        // is then linked to it by that name.
        log.info("name: " + repositionCommand.getName());


        // register the command
        CommandManagerImpl.getInstance().registerCommand(repositionCommand);
        // connect the menu item to the registered command
        MenuItemListener.createCommandListenerAdapter(repositionEntry, repositionCommand.getName());

        plafmenu.add(repositionEntry);
        plafmenu.addSeparator();

        //Now create and add the system PLAF to the Menu if available

        ButtonGroup group = new ButtonGroup();

        LookAndFeel systemPlaf = UIHelper.getSystemPlaf();

        // If no system look and feel is found, no item in the group starts selected.
        if (systemPlaf != null) {
            Command defaultPlafCommand = new PlafCommand(systemPlaf);
            JRadioButtonMenuItem defaultPlaf = new JRadioButtonMenuItem("default-plaf");
            defaultPlaf.setSelected(true);
            defaultPlaf.setMnemonic(KeyEvent.VK_D);
            defaultPlaf.setAction(defaultPlafCommand.getCommandAction());
            group.add(defaultPlaf);
            plafmenu.add(defaultPlaf);
        }

        // create a PlafCommand
        Command motifPlafCommand = new PlafCommand(new MotifLookAndFeel());
        // create the menuItem
        JRadioButtonMenuItem motifPlaf = new JRadioButtonMenuItem("motif-plaf");
        group.add(motifPlaf);
        // connect the action to the menuitem
        motifPlaf.setAction(motifPlafCommand.getCommandAction());
        //add the item to the menu
        plafmenu.add(motifPlaf);

        // The test look and feel joins the same group, so choosing any of these items deselects
        // the others.
        Command testPlafCommand = new PlafCommand(new TestLookAndFeel());
        JRadioButtonMenuItem testPlaf = new JRadioButtonMenuItem("test-plaf");
        testPlaf.setAction(testPlafCommand.getCommandAction());
        group.add(testPlaf);
        plafmenu.add(testPlaf);

        return plafmenu;
    }

    public static JMenu createTestMenu() {
        JMenu menu = new JMenu("testMenu");

        // One Action serves both items, so any change to it, such as enabling or disabling, shows
        // on both.
        Command dummy = new DummyCommand();
        Action dummyCommandAction = dummy.getCommandAction();

        JMenuItem popupMenuItem = new JMenuItem("A popup menu item");
        popupMenuItem.setAction(dummyCommandAction);
        menu.add(popupMenuItem);

        JMenuItem popupMenuItem2 = new JMenuItem("Another popup menu item");
        popupMenuItem2.setAction(dummyCommandAction);
        menu.add(popupMenuItem2);

        return menu;
    }

    /**
     * Returns an ImageIcon, or null if the path was invalid.
     */
    protected static ImageIcon createImageIcon(String path) {
        // A relative path resolves against this class's package. For example, "images/middle.gif"
        // becomes com/talrilix/swing/images/middle.gif on the classpath.
        URL imgURL = FunkySwing.class.getResource(path);
        // A missing resource prints the path to standard error and yields null, so callers must
        // handle null.
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }

    public static void open(final Frame frame) {
        // Opens the frame on the event dispatch thread. If called there, it runs at once; from any
        // other thread it is queued with invokeLater, and this method returns before the frame
        // opens.
        if (!EventQueue.isDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    UIHelper.openFrame(frame);
                }
            });
        } else {
            UIHelper.openFrame(frame);
        }

    }

    public JFrame getRootFrame() {
        return rootFrame;
    }

    public JPopupMenu getPopup() {
        return popup;
    }

    public JDialog getDialog1() {
        return dialog1;
    }

    public JDialog getDialog2() {
        return dialog2;
    }

    /**
     * Static shortcuts to the shared panel. debug(String) adds no newline of its own.
     */
    public static void debug(AWTEvent e) {
        debugOutput.print(e);
    }

    public static void debug(String s) {
        debugOutput.print(s);
    }

    /**
     * log is assigned only after ourInstance has been constructed.
     */
    static final Log log = LogFactory.getLog(FunkySwing.class);

    public static Log getLog() {
        return log;
    }
}
