/*
 * Static helpers for switching and refreshing the Swing look and feel and for showing frames.
 * Setting a look and feel falls back first to Motif, then to the platform's system look and feel,
 * logging each failure. Refreshing pushes the current look and feel into the root frame, popup and
 * two dialogs obtained from FunkySwing. Opening a frame restores it from iconified state, shows
 * it, and raises every window owned by the option pane root frame.
 */
package com.talrilix.swing.util;

import com.talrilix.swing.FunkySwing;
import com.sun.java.swing.plaf.motif.MotifLookAndFeel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JOptionPane;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UIHelper {

	public static void setLookAndFeel(LookAndFeel plaf) {
		try {
			log.info("Look and feel set to " + plaf);
			// UIManager.setLookAndFeel throws UnsupportedLookAndFeelException when the look and
			// feel reports itself unsupported, which triggers the fallbacks below.
			UIManager.setLookAndFeel(plaf);
		} catch (Exception ex) {
			log.error("Error setting custom look and feel: ", ex);

			// try Motif
			try {
				UIManager.setLookAndFeel(new MotifLookAndFeel());
			} catch (Exception ex2) {
				log.error("Error setting Motif look and feel: ", ex2);

				// try system/fall back
				try {
					// Set a look and feel
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

				} catch (Exception ex3) {
					log.error("Error setting system look and feel: ", ex3);
				}
			}

		}

	}

	public static void updateLookAndFeel() {

		try {
			// update children
			SwingUtilities.updateComponentTreeUI(FunkySwing.getInstance().getRootFrame().getContentPane());

			// All updates share one try block, so the first one that throws skips the rest and is
			// logged.
			SwingUtilities.updateComponentTreeUI(FunkySwing.getInstance().getRootFrame());
			SwingUtilities.updateComponentTreeUI(FunkySwing.getInstance().getPopup());
			SwingUtilities.updateComponentTreeUI(FunkySwing.getInstance().getDialog1());
			SwingUtilities.updateComponentTreeUI(FunkySwing.getInstance().getDialog2());
		} catch (Exception ex) {
			log.error("Failed updating L&F: ", ex);
		}

	}

	public static LookAndFeel getSystemPlaf() {
		LookAndFeel systemPlaf = null;
		try {
			// Loaded through the context class loader; any failure is logged and null is returned.
			Class plafClass = Class.forName(UIManager.getSystemLookAndFeelClassName(), true,
					Thread.currentThread().getContextClassLoader());
			systemPlaf = (LookAndFeel) plafClass.newInstance();
		} catch (ClassNotFoundException e1) {
			log.error("cannot load SystemLookAndFeelClass", e1);
		} catch (InstantiationException e2) {
			log.error("cannot load SystemLookAndFeelClass", e2);
		} catch (IllegalAccessException e3) {
			log.error("cannot load SystemLookAndFeelClass", e3);
		}

		return systemPlaf;
	}

	public static void openFrame(final Frame frame) {
		boolean trypatch = false;
		if (trypatch) {
			final Dimension dimension = frame.getSize();

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					frame.setSize(dimension);
				}
			});
			frame.setSize(dimension);
		}

		// Restoring an iconified frame first ensures that showing it actually brings it on screen.
		if (frame.getState() == Frame.ICONIFIED) {
			frame.setState(Frame.NORMAL);
		}

		frame.setVisible(true);
		frame.requestFocus();

		bringWindowsToFront();
	}

	/**
	 * Bring all owned windows to front if possible.
	 */
	public static void bringWindowsToFront() {
		// Without an explicit root frame, JOptionPane returns Swing's shared owner frame, which
		// owns dialogs created with a null owner.
		Frame rootFrame = JOptionPane.getRootFrame();
		Window[] windows = rootFrame.getOwnedWindows();
		for (int i = 0; i < windows.length; i++) {
			windows[i].toFront();
		}
	}

	final static Log log = LogFactory.getLog(UIHelper.class);

}
