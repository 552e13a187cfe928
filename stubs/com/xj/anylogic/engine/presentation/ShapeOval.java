// Stand-in for the simulation engine: an oval centred at (x, y) with the given radii.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ShapeOval extends Shape {
	private final Color lineColor, fillColor;
	private final double radiusX, radiusY, lineWidth;

	/**
	 * lineStyle is ignored, so outlines stay solid; AnyLogic draws dotted or dashed ones.
	 */
	public ShapeOval(boolean ispublic, double x, double y, double rotation, Color lineColor, Color fillColor, double radiusX, double radiusY, double lineWidth, int lineStyle) {
		super(x, y, rotation);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.lineWidth = lineWidth;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, new Ellipse2D.Double(-radiusX, -radiusY, 2 * radiusX, 2 * radiusY), fillColor, lineColor, lineWidth);
	}
}
