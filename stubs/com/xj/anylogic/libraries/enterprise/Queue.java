// Stand-in for the simulation engine's Enterprise Library: holds entities first in, first out,
// up to its capacity, passing the head on as soon as the next block can take it.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Queue<T extends Entity> extends Block<T> {
	public int capacity;
	public boolean maximumCapacity, enableTimeout, enablePreemption, enableStats;
	public int animationType;
	public final Port<T> in = new Port<T>(this), out = new Port<T>(this);
	private final List<T> entities = new ArrayList<T>();

	public Queue(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public boolean _maximumCapacity_DefaultValue_xjal() { return false; }
	public boolean _enableTimeout_DefaultValue_xjal() { return false; }
	public boolean _enablePreemption_DefaultValue_xjal() { return false; }
	public int _animationType_DefaultValue_xjal() { return 0; }

	boolean canTake() {
		return maximumCapacity || entities.size() < capacity;
	}

	void take(T entity) {
		entities.add(entity);
		offer();
	}

	@Override
	boolean offer() {
		if (entities.isEmpty() || !out.canSend())
			return false;
		out.send(entities.remove(0));
		in.pull();
		return true;
	}

	List<T> contents() {
		return entities;
	}
}
