// Stand-in for the simulation engine: text with its top left corner at (x, y), one line per line break.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ShapeText extends Shape {
	private final Color color;
	private final String text;
	private final Font font;

	public ShapeText(boolean ispublic, double x, double y, double rotation, Color color, String text, Font font, int alignment) {
		super(x, y, rotation);
		this.color = color;
		this.text = text;
		this.font = font;
	}

	protected void paint(Graphics2D g) {
		g.setColor(color);
		g.setFont(font);
		FontMetrics metrics = g.getFontMetrics();
		String[] lines = text.split("\r\n|\r|\n");
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], 0, metrics.getAscent() + i * metrics.getHeight());
	}
}
