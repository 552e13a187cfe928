// Stand-in for the simulation engine: an image from the owner's class resources, scaled into
// the rectangle at (x, y).
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ShapeImage extends Shape {
	private final double width, height;
	private final Image image;

	public ShapeImage(Object owner, boolean ispublic, double x, double y, double rotation, double width, double height, String path, String[] files) {
		super(x, y, rotation);
		this.width = width;
		this.height = height;
		try {
			image = ImageIO.read(owner.getClass().getResource(path + files[0]));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + path + files[0], e);
		}
	}

	protected void paint(Graphics2D g) {
		g.drawImage(image, 0, 0, (int) width, (int) height, null);
	}
}
