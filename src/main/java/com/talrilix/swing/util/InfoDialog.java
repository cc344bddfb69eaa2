/*
 * Modal information dialog built entirely in its constructor and sized with pack. It shows licence
 * text, the local host name and IP address, a user name and address lines in nested transparent
 * GridBagLayout panels. All of these are stacked in one inner panel beneath a stretchable spacer,
 * with an okay button at the bottom. Most label texts are key-like strings and are shown exactly
 * as given. If host lookup fails, "?" is shown and the error is logged.
 */
package com.talrilix.swing.util;

import com.talrilix.swing.FunkySwing;

import java.awt.GridBagLayout;
import java.net.InetAddress;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class InfoDialog extends AbstractDialog {

	public InfoDialog() {
		// The cast selects the superclass constructor overload that takes a Frame for the absent
		// owner.
		super((java.awt.Frame) null, "Title", true);
		setName("com.talrilix.swing.util.InfoDialog");
		// Closing the window releases its resources rather than only hiding it.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Single child of the content pane; every section is placed in it, one per row.
		JPanel pane = new JPanel();
		pane.setLayout(new GridBagLayout());
		getContentPane().setLayout(new GridBagLayout());

		// Empty, transparent panel that later receives vertical fill and weighty 1.0, so it works
		// as a stretchable spacer.
		JPanel seperator1 = new JPanel();
		seperator1.setOpaque(false);

		JPanel licensePanel = new JPanel(new GridBagLayout());
		// Transparent sub-panels let the parent's background show through.
		licensePanel.setOpaque(false);
		JLabel licensedTo = new JLabel("info-licensed-to");
		JLabel license = new JLabel("ME!");

		JPanel machinePanel = new JPanel(new GridBagLayout());
		machinePanel.setOpaque(false);

		// These placeholders remain on screen if the local host lookup below fails.
		String hostName = "?";
		String ipAddress = "?";
		// InetAddress.getLocalHost throws the checked UnknownHostException when the local name
		// cannot be resolved; catching Exception keeps the dialog constructible.
		try {
			InetAddress localhost = InetAddress.getLocalHost();
			hostName = localhost.getHostName();
			ipAddress = localhost.getHostAddress();
		} catch (Exception exception) {
			// Only the exception message is logged, not the stack trace.
			FunkySwing.getLog()
					.error("com.talrilix.swing.util.InfoDialog: error getting hostname and address: "
							+ exception.getMessage());
		}

		JLabel machineNameText = new JLabel("info-machine-name");
		JLabel machineName = new JLabel(hostName);
		JLabel machineIPText = new JLabel("info-machine-ip");
		JLabel machineIP = new JLabel(ipAddress);

		JLabel userNameText = new JLabel("info-user-name");
		JLabel userName = new JLabel("root ;)");

		JPanel addressPanel = new JPanel(new GridBagLayout());
		addressPanel.setOpaque(false);
		JLabel street = new JLabel("info-address-street");
		JLabel city = new JLabel("info-address-city");
		JLabel url = new JLabel("info-address-url");

		// The same button becomes the root pane's default button below, so Enter fires this
		// listener too.
		JButton okayButton = new JButton("info-editor-okay-button");
		okayButton.addActionListener(new Disposer());

		// Licence caption and licence text are centred one above the other.
		com.talrilix.swing.util.GridBagHelper.constrain(licensePanel, licensedTo, 0, 0, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				0, 0, 4, 0);
		com.talrilix.swing.util.GridBagHelper.constrain(licensePanel, license, 0, 1, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				0, 0, 0, 0);

		// Captions use EAST anchors and values use WEST anchors, so each caption sits flush
		// against its value at the boundary between the two columns.
		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, machineNameText, 0, 0, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.EAST, 0.0, 0.0,
				0, 0, 4, 4);
		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, machineName, 1, 0, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.WEST, 0.0, 0.0,
				0, 0, 4, 0);

		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, machineIPText, 0, 1, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.EAST, 0.0, 0.0,
				0, 0, 4, 4);
		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, machineIP, 1, 1, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.WEST, 0.0, 0.0,
				0, 0, 4, 0);

		// The user row is given row 5, leaving rows 2 to 4 unused; GridBagLayout gives empty rows
		// no height, so it appears directly under the IP row.
		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, userNameText, 0, 5, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.EAST, 0.0, 0.0,
				0, 0, 0, 4);
		com.talrilix.swing.util.GridBagHelper.constrain(machinePanel, userName, 1, 5, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.WEST, 0.0, 0.0,
				0, 0, 0, 0);

		// Address lines start at row 1; the empty row 0 takes no space.
		com.talrilix.swing.util.GridBagHelper.constrain(addressPanel, street, 0, 1, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				0, 0, 4, 0);
		com.talrilix.swing.util.GridBagHelper.constrain(addressPanel, city, 0, 2, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				0, 0, 4, 0);
		com.talrilix.swing.util.GridBagHelper.constrain(addressPanel, url, 0, 3, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				0, 0, 0, 0);

		// Weights 1.0 and vertical fill let the inner panel take all extra height while keeping
		// its natural width, anchored to the top.
		com.talrilix.swing.util.GridBagHelper.constrain(getContentPane(), pane, 0, 0, 0, 0,
				java.awt.GridBagConstraints.VERTICAL, java.awt.GridBagConstraints.NORTH, 1.0, 1.0,
				0, 0, 0, 0);

		// As the only weighted row in the inner panel, this spacer absorbs any extra height and
		// pushes the sections below it downward.
		com.talrilix.swing.util.GridBagHelper.constrain(pane, seperator1, 0, 0, 1, 1,
				java.awt.GridBagConstraints.VERTICAL, java.awt.GridBagConstraints.CENTER, 0.0, 1.0,
				0, 8, 0, 8);

		// Sections follow in rows 2 to 5: licence, machine details, address, then the okay button;
		// row 1 is empty and takes no space.
		com.talrilix.swing.util.GridBagHelper.constrain(pane, licensePanel, 0, 2, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				8, 8, 8, 8);

		com.talrilix.swing.util.GridBagHelper.constrain(pane, machinePanel, 0, 3, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				8, 8, 30, 8);
		// The large top inset separates the address block from the machine details.
		com.talrilix.swing.util.GridBagHelper.constrain(pane, addressPanel, 0, 4, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				42, 8, 8, 8);
		com.talrilix.swing.util.GridBagHelper.constrain(pane, okayButton, 0, 5, 1, 1,
				java.awt.GridBagConstraints.NONE, java.awt.GridBagConstraints.CENTER, 0.0, 0.0,
				6, 8, 8, 8);

		// Enter activates the okay button from anywhere in the dialog.
		getRootPane().setDefaultButton(okayButton);

		validateAll(machinePanel);
		// Sizes the dialog to the preferred sizes of the finished layout.
		pack();

	}
}
