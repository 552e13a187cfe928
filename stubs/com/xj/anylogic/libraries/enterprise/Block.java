// Stand-in for the simulation engine's Enterprise Library: what the blocks share. An entity that
// the next block cannot take waits in its block, which passes it on when offer() is called.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Shape;
import com.xj.anylogic.engine.presentation.ShapePolyLine;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.List;

public abstract class Block<T extends Entity> extends ActiveObject {
	public ShapePolyLine animationGuide;
	public boolean animationForward;

	protected Block(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public ShapePolyLine _animationGuide_DefaultValue_xjal() {
		return null;
	}

	public boolean _animationForward_DefaultValue_xjal() {
		return true;
	}

	/** True when the block can take one more entity now. */
	abstract boolean canTake();

	abstract void take(T entity);

	/** Passes one waiting entity on if the next block can take it; true when one was passed. */
	boolean offer() {
		return false;
	}

	/** The entities the block holds. */
	abstract List<T> contents();

	public int size() {
		return contents().size();
	}

	@Override
	public String toString() {
		return size() + " entities";
	}

	/** The block's own view: its name, and the entities it holds in a row. */
	@Override
	public void drawModelElements(Panel panel, Graphics2D g, boolean publicOnly) {
		g.setColor(Color.black);
		g.drawString(getOwner().getNameOf(this) + ": " + this, 20, 30);
		List<T> entities = contents();
		for (int i = 0; i < entities.size(); i++) {
			Shape shape = entities.get(i).getShape();
			if (shape != null)
				shape.draw(panel, g, AffineTransform.getTranslateInstance(40 + 50 * (i % 15) - shape.getX(), 80 + 40 * (i / 15) - shape.getY()), false);
		}
	}
}
