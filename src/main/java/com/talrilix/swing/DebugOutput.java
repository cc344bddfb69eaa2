/*
 * A scrolling text area that logs readable reports of GUI events. print(AWTEvent) picks a
 * formatter by event type (action, item, mouse, or any other) and each one appends a multi-line
 * report. print(String) appends raw text, and flush empties the area. The text area is created in
 * the constructor's super call and reached afterwards through the viewport's view, held in the
 * output field.
 */
package com.talrilix.swing;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * This class displays some debug output of events in the GUI.
 */
public class DebugOutput extends JScrollPane {
    /**
     * The text area passed to super becomes the viewport's view. Field initializers run after
     * super returns and before the rest of this body, so output already refers to that same area
     * here.
     */
    public DebugOutput(int rows, int columns) {
        super(new JTextArea(rows, columns));
        output.setName("debug-output-area");
        output.setEditable(true);
        output.setLineWrap(true);
        output.setWrapStyleWord(true);
    }

    /**
     * The event source must be an AbstractButton, or the cast throws ClassCastException. The
     * button's text, the action command and the parameter string form the report.
     */
    private void printAE(ActionEvent e) {
        AbstractButton source = (AbstractButton) e.getSource();
        String s = "Action event detected."
                + newline
                + "    Event source: " + source.getText()
                + " (an instance of " + getClassName(source) + ")"
                + ", ActionCommand: " + e.getActionCommand() + ", ParameterString: " + e.paramString();
        output.append(s + newline);
    }

    /**
     * The source must be a JMenuItem. The state line reads selected only for ItemEvent.SELECTED
     * and unselected for every other state change.
     */
    private void printIE(ItemEvent e) {
        JMenuItem source = (JMenuItem) e.getSource();
        String s = "Item event detected."
                + newline
                + "    Event source: " + source.getText()
                + " (an instance of " + getClassName(source) + ")"
                + newline
                + "    New state: "
                + ((e.getStateChange() == ItemEvent.SELECTED) ?
                "selected" : "unselected");
        output.append(s + newline);
    }

    /**
     * The source must be a JComponent. A null getName prints as null through string concatenation,
     * and the X and Y values are in the source's own coordinate space.
     */
    private void printME(MouseEvent e) {
        JComponent source = (JComponent) e.getSource();
        String s = "Mouse event detected."
                + newline + "    Event source: "
                + source.getName()
                + " (an instance of " + getClassName(source) + ")"
                + ", When: " + e.getWhen()
                + ", Location: " + e.getX()
                + ", " + e.getY()
                + ", Button: " + e.getButton()
                + ", ClickCount: " + e.getClickCount()
                + ", MouseModifiers: " + MouseEvent.getMouseModifiersText(e.getModifiers())
                + ", ModifiersEx: " + MouseEvent.getModifiersExText(e.getModifiersEx());
        output.append(s + newline);
    }

    /**
     * ActionEvent, ItemEvent and MouseEvent are separate subclasses, so at most one branch
     * matches. Every other event gets a generic report with its source and numeric id.
     */
    public void print(AWTEvent e) {
        if (e instanceof ActionEvent) printAE((ActionEvent) e);
        else if (e instanceof ItemEvent) printIE((ItemEvent) e);
        else if (e instanceof MouseEvent) printME((MouseEvent) e);
        else {
            Object source = e.getSource();
            String s = "Other AWTEvent detected."
                    + newline + "    Event source: "
                    + source.toString() + " (an instance of " + getClassName(source) + ")"
                    + newline
                    + "    id: " + e.getID();
            output.append(s + newline);
        }
    }

    /**
     * Appends the text as given with no newline added, so callers supply their own line breaks.
     */
    public void print(String s) {
        output.append(s);
    }

    /**
     * Returns just the class name -- no package info.
     */
    protected String getClassName(Object o) {
        String classString = o.getClass().getName();
        // With no dot, lastIndexOf gives -1 and the whole name is kept.
        // "com.talrilix.swing.DebugOutput" becomes "DebugOutput", and a nested "a.B$C" becomes
        // "B$C".
        int dotIndex = classString.lastIndexOf(".");
        return classString.substring(dotIndex + 1);
    }

    /**
     * Removing from offset 0 for the document's current length clears all text while keeping the
     * same document.
     */
    public void flush() {
        Document doc = output.getDocument();
        try {
            doc.remove(0, doc.getLength());
        } catch (BadLocationException e) {}
    }

    private String newline = "\n";

    /**
     * The cast holds because the constructor always hands a JTextArea to super.
     */
    private JTextArea output = (JTextArea) getViewport().getView();
}
