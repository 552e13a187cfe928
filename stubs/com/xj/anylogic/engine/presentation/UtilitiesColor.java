// Stand-in for the simulation engine: the named colours the model uses.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;

public final class UtilitiesColor {
	public static final Color black = Color.black;
	public static final Color white = Color.white;
	public static final Color red = Color.red;
	public static final Color dodgerBlue = new Color(30, 144, 255);
	public static final Color slateGray = new Color(112, 128, 144);
	public static final Color darkGray = new Color(169, 169, 169);
	/** Stands for a control's own default colour. */
	public static final Color controlDefault = new Color(238, 238, 238);

	private UtilitiesColor() {}
}
