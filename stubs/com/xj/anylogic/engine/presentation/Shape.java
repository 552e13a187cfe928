// Stand-in for the simulation engine: the base of every presentation shape, placed at (x, y)
// and turned by its rotation within the transform it is drawn with.
package com.xj.anylogic.engine.presentation;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public abstract class Shape implements Cloneable {
	protected double x, y, rotation;

	protected Shape(double x, double y, double rotation) {
		this.x = x;
		this.y = y;
		this.rotation = rotation;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void draw(Panel panel, Graphics2D g, AffineTransform transform, boolean drawForSizeDetermination) {
		Graphics2D local = (Graphics2D) g.create();
		local.transform(placed(transform));
		paint(local);
		local.dispose();
	}

	/** The transform in which this shape's own coordinates are drawn. */
	protected AffineTransform placed(AffineTransform transform) {
		AffineTransform placed = new AffineTransform(transform);
		placed.translate(x, y);
		placed.rotate(rotation);
		return placed;
	}

	/** Paints the shape in its own coordinates. */
	protected abstract void paint(Graphics2D g);

	/** Fills and outlines a geometry; a null colour leaves that part out. */
	protected static void paintOutline(Graphics2D g, java.awt.Shape geometry, Color fill, Color line, double lineWidth) {
		if (fill != null) {
			g.setColor(fill);
			g.fill(geometry);
		}
		if (line != null) {
			g.setColor(line);
			g.setStroke(new BasicStroke((float) lineWidth));
			g.draw(geometry);
		}
	}

	@Override
	public Shape clone() {
		try {
			return (Shape) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
