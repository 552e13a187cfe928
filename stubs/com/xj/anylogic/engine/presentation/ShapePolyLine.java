// Stand-in for the simulation engine: a polyline through points given as offsets from (x, y);
// a null colour draws nothing, so a guide for movement stays unseen.
package com.xj.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ShapePolyLine extends Shape {
	private final Color lineColor, fillColor;
	private final double lineWidth;
	private final Path2D.Double path = new Path2D.Double();
	private double length;

	public ShapePolyLine(boolean ispublic, double x, double y, Color lineColor, Color fillColor, int npoints, double[] dx, double[] dy, boolean closed, double lineWidth, int lineStyle) {
		super(x, y, 0);
		this.lineColor = lineColor;
		this.fillColor = fillColor;
		this.lineWidth = lineWidth;
		path.moveTo(dx[0], dy[0]);
		for (int i = 1; i < npoints; i++) {
			path.lineTo(dx[i], dy[i]);
			length += Math.hypot(dx[i] - dx[i - 1], dy[i] - dy[i - 1]);
		}
		if (closed) {
			path.closePath();
			length += Math.hypot(dx[0] - dx[npoints - 1], dy[0] - dy[npoints - 1]);
		}
	}

	/** The length measured along the points. */
	public double getLength() {
		return length;
	}

	protected void paint(Graphics2D g) {
		paintOutline(g, path, fillColor, lineColor, lineWidth);
	}
}
