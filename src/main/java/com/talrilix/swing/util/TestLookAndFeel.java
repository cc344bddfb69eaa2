/*
 * Windows-based look and feel whose system colours and component defaults can be supplied as
 * name/value pairs. The create methods turn attribute maps into Pair objects, and the add methods
 * store them in two maps. The init methods copy these maps into UIDefaults after the Windows
 * parent has filled the table, so supplied entries override the parent's values. Two fallback
 * component colours are added only when they are not already configured. It also replaces the
 * option pane button texts globally and reports itself as supported on any platform.
 */
package com.talrilix.swing.util;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public class TestLookAndFeel extends WindowsLookAndFeel {

	public TestLookAndFeel() {
		// set option pane defaults here (these correspond to the buttons which
		// appear in a JoptionPane dialog)
		try {
			// UIManager.put sets developer defaults, which take precedence over any look and
			// feel's own values, so these texts apply to every JOptionPane once this class is
			// constructed.
			UIManager.put("OptionPane.yesButtonText", "yes-button-text");
			UIManager.put("OptionPane.noButtonText", "no-button-text");
			UIManager.put("OptionPane.okButtonText", "ok-button-text");
			UIManager.put("OptionPane.cancelButtonText", "cancel-button-text");

		} catch (Exception e) {
			System.out.println("Cannot initialize option pane localization: " + e);
		}

	}

	public Object createSystemColor(Map attrs, Object predecessors) throws Exception {
		// Colour entries are accepted only when the enclosing object is an instance of this look
		// and feel; otherwise an exception is thrown.
		if (!(predecessors instanceof TestLookAndFeel)) {
			throw new Exception("May only have <SystemColor> in <LookAndFeel "
					+ "class=\"hox.corem.editor.toolkit.plaf.CoreMediaLookAndFeel\">");
		}

		String name = (String) attrs.get("name");
		// Consumed attributes are removed from the caller's map, leaving only unhandled ones; a
		// missing attribute produces a null field in the Pair.
		attrs.remove("name");

		String value = (String) attrs.get("value");
		attrs.remove("value");

		return new Pair(name, value);
	}

	public Object createComponentColor(Map attrs, Object predecessors) throws Exception {
		if (!(predecessors instanceof TestLookAndFeel)) {
			throw new Exception("May only have <ComponentColor> in <LookAndFeel "
					+ "class=\"hox.corem.editor.toolkit.plaf.CoreMediaLookAndFeel\">");
		}

		String name = (String) attrs.get("name");
		attrs.remove("name");

		String value = (String) attrs.get("value");
		attrs.remove("value");

		return new Pair(name, value);
	}

	public void addSystemColor(Pair pair) {
		systemDefaults.put(pair.first, pair.second);
	}

	public void addComponentColor(Pair pair) {
		// Color.decode accepts decimal, octal and 0x or # hex text, for example "#45545B" gives
		// red 69, green 84, blue 91; other text throws NumberFormatException. ColorUIResource
		// marks the colour as supplied by the look and feel, so a later switch of look and feel
		// replaces it.
		Color color = Color.decode(pair.second.toString());
		addComponentColor(pair.first.toString(), new ColorUIResource(color));
	}

	void addComponentColor(String key, ColorUIResource color) {
		componentDefaults.put(key, color);
	}

	void addComponentColor(String key, Object object) {
		componentDefaults.put(key, object);
	}

	void addCoreMediaDefault(String key, String color) {
		// The fallback is stored only if the key is not already present, so configured values win.
		if (!systemDefaults.containsKey(key)) {
			addSystemColor(new Pair(key, color));
		}
	}

	void addCoreMediaDefault(String key, ColorUIResource color) {
		if (!componentDefaults.containsKey(key)) {
			addComponentColor(key, color);
		}
	}

	void addCoreMediaDefault(String key, Object ui) {
		if (!componentDefaults.containsKey(key)) {
			addComponentColor(key, ui);
		}
	}

	String[] convertToSystemColorArray(HashMap defaults) {
		// Keys and values are interleaved in one flat array, so three entries give six slots: key,
		// value, key, value, key, value.
		String[] table = new String[defaults.size() * 2];
		Iterator it = defaults.keySet().iterator();
		int n = 0;
		while (it.hasNext()) {
			String key = it.next().toString();
			// The lookup uses the key's string form, and toString is also applied to the value.
			String value = defaults.get(key).toString();
			table[n++] = key;
			table[n++] = value;
		}
		return table;
	}

	Object[] convertToComponentArray(HashMap defaults) {
		Object[] table = new Object[defaults.size() * 2];
		Iterator it = defaults.keySet().iterator();
		int n = 0;
		while (it.hasNext()) {
			Object key = it.next();
			Object value = defaults.get(key);
			table[n++] = key;
			table[n++] = value;
		}
		return table;
	}

	protected void initSystemColorDefaults(UIDefaults table) {
		super.initSystemColorDefaults(table);
		
		// BasicLookAndFeel.loadSystemColors reads each name from java.awt.SystemColor when the
		// native flag is set, and otherwise decodes the value as colour text.
		loadSystemColors(table, convertToSystemColorArray(systemDefaults), isNativeLookAndFeel());
	}

	protected void initComponentDefaults(UIDefaults table) {
		// The parent runs first, so entries put afterwards replace its values for the same keys.
		super.initComponentDefaults(table);

		// a few default UI components (if not defined already by configuration)
		addCoreMediaDefault("CoreMedia.foreground", new ColorUIResource(255, 255, 255));
		// Fallbacks are added before the map is copied into the table, so they reach it only when
		// they were not configured.
		addCoreMediaDefault("CoreMedia.background", new ColorUIResource(69, 84, 91));

		// load component UI map into look and feel defaults map
		table.putDefaults(convertToComponentArray(componentDefaults));
	}

	public String getID() {
		// Identifier and description are fixed strings, independent of the Windows parent.
		return "CoreMedia";
	}

	public String getDescription() {
		return "CoreMedia Look and Feel";
	}

	public boolean isSupportedLookAndFeel() {
		// Always returns true, so UIManager.setLookAndFeel accepts this look and feel on any
		// operating system instead of throwing UnsupportedLookAndFeelException.
		return true;
	}

	public void initialize() {
		// when not native, initialize with a faked old Windows version
		if (!super.isNativeLookAndFeel()) {
			// The real value is saved and put back after the parent's initialize, so only code
			// that reads the property during that call sees the substitute.
			String os_version = System.getProperty("os.version");
			System.setProperty("os.version", "5.0");

			// call the basic l&f initialize() method with the fake os version
			super.initialize();

			// restore the real os version for all other components
			System.setProperty("os.version", os_version);
		} else {
			super.initialize();
		}
	}

	/**
	 * Keyed by entry name; filled by the add methods and read when the defaults tables are
	 * initialised.
	 */
	private HashMap systemDefaults = new HashMap(1);
	private HashMap componentDefaults = new HashMap(1);

}
