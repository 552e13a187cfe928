// Stand-in for the simulation engine's Enterprise Library: the end of the flow; an entity that
// enters is gone after onEnter.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Sink<T extends Entity> extends Block<T> {
	public final Port<T> in = new Port<T>(this);

	public Sink(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public void onEnter(T entity) {}

	boolean canTake() {
		return true;
	}

	void take(T entity) {
		onEnter(entity);
	}

	List<T> contents() {
		return new ArrayList<T>();
	}
}
