// Stand-in for the simulation engine: a rectangle with rounded corners, its top left corner at (x, y).
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class ShapeRoundedRectangle extends Shape {
	private final Color lineColor, fillColor;
	private final double width, height, radius, lineWidth;

	/**
	 * lineStyle is ignored here, so every outline is solid; AnyLogic can draw it dotted or dashed.
	 */
	public ShapeRoundedRectangle(boolean ispublic, double x, double y, double rotation, Color lineColor, Color fillColor, double width, double height, double radius, double lineWidth, int lineStyle) {
		super(x, y, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.width = width;
		this.height = height;
		this.radius = radius;
		this.lineWidth = lineWidth;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new RoundRectangle2D.Double(0, 0, width, height, 2 * radius, 2 * radius), fillColor, lineColor, lineWidth);
	}
}
