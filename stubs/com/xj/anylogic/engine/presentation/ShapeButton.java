// Stand-in for the simulation engine: a button drawn on the panel; a click on it while it is
// enabled calls action().
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class ShapeButton extends Shape {
	private final double width, height;
	private final Color textColor, backgroundColor;
	private final Font font;
	private final String label;
	private boolean enabled = true;

	public ShapeButton(Object owner, boolean ispublic, double x, double y, double width, double height, Color textColor, Color backgroundColor, Font font, String label) {
		super(x, y, 0);
		this.width = width;
		this.height = height;
		this.textColor = textColor == UtilitiesColor.controlDefault ? Color.black : textColor;
		this.backgroundColor = backgroundColor;
		this.font = font;
		this.label = label;
	}

	public void action() {}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** True when (x, y), in the coordinates the button is placed in, is on it. */
	boolean contains(double px, double py) {
		return px >= x && px <= x + width && py >= y && py <= y + height;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new RoundRectangle2D.Double(0, 0, width, height, 6, 6), backgroundColor, Color.gray, 1);
		g.setFont(font);
		g.setColor(enabled ? textColor : Color.gray);
		FontMetrics metrics = g.getFontMetrics();
		g.drawString(label, (float) (width - metrics.stringWidth(label)) / 2, (float) (height + metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
