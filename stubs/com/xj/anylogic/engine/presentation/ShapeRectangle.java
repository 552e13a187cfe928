// Stand-in for the simulation engine: a rectangle with its top left corner at (x, y).
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ShapeRectangle extends Shape {
	private final Color lineColor, fillColor;
	private final double width, height, lineWidth;

	/**
	 * lineStyle is ignored, so outlines stay solid; AnyLogic can dash them.
	 */
	public ShapeRectangle(boolean ispublic, double x, double y, double rotation, Color lineColor, Color fillColor, double width, double height, double lineWidth, int lineStyle) {
		super(x, y, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.width = width;
		this.height = height;
		this.lineWidth = lineWidth;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new Rectangle2D.Double(0, 0, width, height), fillColor, lineColor, lineWidth);
	}
}
