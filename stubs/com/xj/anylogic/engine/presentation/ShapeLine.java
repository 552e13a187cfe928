// Stand-in for the simulation engine: a line from (x, y) to (x + dx, y + dy).
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ShapeLine extends Shape {
	private final Color color;
	private final double dx, dy, lineWidth;

	public ShapeLine(boolean ispublic, double x, double y, Color color, double dx, double dy, double lineWidth, int lineStyle) {
		super(x, y, 0);
		this.color = color;
		this.dx = dx;
		this.dy = dy;
		this.lineWidth = lineWidth;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new Line2D.Double(0, 0, dx, dy), null, color, lineWidth);
	}
}
