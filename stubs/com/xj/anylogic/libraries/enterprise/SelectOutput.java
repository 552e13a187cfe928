// Stand-in for the simulation engine's Enterprise Library: sends each entity on through outT
// or outF, by condition() or, when the condition is probabilistic, by a fair draw; it holds nothing.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;

import java.util.ArrayList;
import java.util.List;

public class SelectOutput<T extends Entity> extends Block<T> {
	public boolean conditionIsProbabilistic;
	public final Port<T> in = new Port<T>(this), outT = new Port<T>(this), outF = new Port<T>(this);

	public SelectOutput(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public void onEnter(T entity) {}

	public boolean condition(T entity) {
		return true;
	}

	boolean canTake() {
		return outT.canSend() && outF.canSend();
	}

	void take(T entity) {
		onEnter(entity);
		boolean chosen = conditionIsProbabilistic ? randomTrue(0.5) : condition(entity);
		(chosen ? outT : outF).send(entity);
	}

	List<T> contents() {
		return new ArrayList<T>();
	}
}
