// Stand-in for the simulation engine's Enterprise Library: holds up to its capacity of entities,
// each for its delayTime; one whose time is up waits inside while the next block is full.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class Delay<T extends Entity> extends Block<T> {
	public boolean delayTimeDefinedByPath;
	public int capacity;
	public boolean maximumCapacity, enableStats;
	public int animationType;
	public final Port<T> in = new Port<T>(this), out = new Port<T>(this);
	private final List<T> held = new ArrayList<T>(), done = new ArrayList<T>();

	public Delay(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public boolean _delayTimeDefinedByPath_DefaultValue_xjal() { return false; }
	public int _capacity_DefaultValue_xjal() { return 1; }
	public boolean _maximumCapacity_DefaultValue_xjal() { return false; }
	public int _animationType_DefaultValue_xjal() { return 0; }
	public boolean _enableStats_DefaultValue_xjal() { return false; }

	public double delayTime(T entity) {
		return 1;
	}

	public void onExit(T entity) {}

	boolean canTake() {
		return maximumCapacity || held.size() < capacity;
	}

	/**
	 * This stub ignores delayTimeDefinedByPath and always uses delayTime, while AnyLogic can take
	 * the time from the animation path.
	 */
	void take(T entity) {
		held.add(entity);
		getEngine().schedule(this, time() + delayTime(entity), () -> {
			done.add(entity);
			offer();
		});
	}

	@Override
	boolean offer() {
		if (done.isEmpty() || !out.canSend())
			return false;
		T entity = done.remove(0);
		held.remove(entity);
		onExit(entity);
		out.send(entity);
		in.pull();
		return true;
	}

	List<T> contents() {
		return held;
	}
}
