// Stand-in for the simulation engine's Enterprise Library: carries entities in order over its
// length at its speed; at the end they wait, one behind the other, while the next block is full.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Conveyor<T extends Entity> extends Block<T> {
	public boolean lengthDefinedByPath;
	public double length, space, speed;
	public boolean accumulating;
	public final Port<T> in = new Port<T>(this), out = new Port<T>(this);
	private final List<T> moving = new ArrayList<T>(), atEnd = new ArrayList<T>();

	public Conveyor(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public boolean _lengthDefinedByPath_DefaultValue_xjal() { return true; }
	public double _length_DefaultValue_xjal() { return 100; }
	public double _speed_DefaultValue_xjal() { return 10; }
	public boolean _accumulating_DefaultValue_xjal() { return true; }

	public void onAtExit(T entity) {}

	public void onExit(T entity) {}

	/**
	 * This stub always takes an entity and ignores space and accumulating; AnyLogic limits entry
	 * by spacing, and a non-accumulating conveyor stops while its end is blocked.
	 */
	boolean canTake() {
		return true;
	}

	void take(T entity) {
		moving.add(entity);
		double travel = (lengthDefinedByPath ? animationGuide.getLength() : length) / speed;
		getEngine().schedule(this, time() + travel, () -> reachEnd(entity));
	}

	private void reachEnd(T entity) {
		moving.remove(entity);
		atEnd.add(entity);
		onAtExit(entity);
		offer();
	}

	@Override
	boolean offer() {
		if (atEnd.isEmpty() || !out.canSend())
			return false;
		T entity = atEnd.remove(0);
		onExit(entity);
		out.send(entity);
		return true;
	}

	List<T> contents() {
		List<T> all = new ArrayList<T>(atEnd);
		all.addAll(moving);
		return all;
	}
}
