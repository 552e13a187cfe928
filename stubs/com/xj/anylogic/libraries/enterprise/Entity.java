// Stand-in for the simulation engine's Enterprise Library: an entity that flows through the blocks.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.presentation.Shape;

public class Entity {
	Shape shape;

	public Shape getShape() {
		return shape;
	}
}
