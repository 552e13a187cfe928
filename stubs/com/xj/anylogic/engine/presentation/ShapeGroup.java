// Stand-in for the simulation engine: a group of shapes drawn in the group's own coordinates.
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class ShapeGroup extends Shape {
	final Object[] members;

	public ShapeGroup(Object owner, boolean ispublic, double x, double y, double rotation, Object[] members) {
		super(x, y, rotation);
		this.members = members;
	}

	@Override
	public void draw(Panel panel, Graphics2D g, AffineTransform transform, boolean drawForSizeDetermination) {
		AffineTransform placed = placed(transform);
		for (Object member : members)
			if (member instanceof Shape)
				((Shape) member).draw(panel, g, placed, drawForSizeDetermination);
	}

	protected void paint(Graphics2D g) {}
}
