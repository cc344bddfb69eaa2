/*
 * Command that switches the UI to one fixed LookAndFeel instance, first installing it and then
 * refreshing the interface through UIHelper.
 */
package com.talrilix.swing.command;

import com.talrilix.swing.FunkySwing;
import com.talrilix.swing.util.UIHelper;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.LookAndFeel;

public class PlafCommand extends AbstractCommand {

    public PlafCommand(LookAndFeel switchTo) {
        super();
        this.switchTo = switchTo;
        // For example, a look-and-feel of class javax.swing.plaf.metal.MetalLookAndFeel yields the
        // name "MetalLookAndFeel-plaf-command".
        name = getClassName(switchTo) + "-plaf-command";
    }

    public String getName() {
        return name;
    }

    public void execute(AWTEvent sourceEvent, Component focusedComponent) {
        FunkySwing.getLog().info("received event: " + getClassName(sourceEvent));
        execute();
    }

    public void execute(AWTEvent e) {
        FunkySwing.getLog().info("received event: " + getClassName(e));
        // Other event kinds are only logged.
        if (e instanceof ActionEvent) {
            execute();
        }
    }

    public void execute() {
        UIHelper.setLookAndFeel(switchTo);
        UIHelper.updateLookAndFeel();
    }

    protected String getClassName(Object o) {
        String classString = o.getClass().getName();
        // With no dot, lastIndexOf gives -1, so substring(0) returns the full name.
        int dotIndex = classString.lastIndexOf(".");
        return classString.substring(dotIndex + 1);
    }

    LookAndFeel switchTo;
    String name;
}
