// Stand-in for the simulation engine's Enterprise Library: creates entities, by rate (exponential
// gaps of mean 1 / rate) or by interarrivalTime(), the first one gap after the start.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Shape;

import java.util.ArrayList;
import java.util.List;

/**
 * Each arrival counts itself, makes an entity with entityShape's shape (cloned when uniqueShape is
 * set), queues it, sends at most one queued entity if out can send, then schedules the next,
 * stopping once limitArrivals caps arrivals at maxArrivals.
 */
public class Source<T extends Entity> extends Block<T> {
	public static final int RATE = 0, INTERARRIVAL_TIME = 1;

	public int arrivalType;
	public double rate;
	public double[] rateTable, arrivalTable;
	public boolean limitArrivals;
	public int maxArrivals;
	public boolean uniqueShape, enableRotation;
	public final Port<T> out = new Port<T>(this);
	private final List<T> waiting = new ArrayList<T>();
	private int arrivals;

	public Source(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		super(engine, owner, collection);
	}

	public int _arrivalType_DefaultValue_xjal() { return RATE; }
	public double _rate_DefaultValue_xjal() { return 1; }
	public double[] _rateTable_DefaultValue_xjal() { return null; }
	public double[] _arrivalTable_DefaultValue_xjal() { return null; }
	public boolean _limitArrivals_DefaultValue_xjal() { return false; }
	public int _maxArrivals_DefaultValue_xjal() { return 1000; }
	public boolean _uniqueShape_DefaultValue_xjal() { return false; }
	public boolean _enableRotation_DefaultValue_xjal() { return false; }

	public double interarrivalTime() {
		return 1;
	}

	public Shape entityShape(T entity) {
		return null;
	}

	@Override
	public void start() {
		scheduleArrival();
	}

	private void scheduleArrival() {
		if (limitArrivals && arrivals >= maxArrivals)
			return;
		double gap = arrivalType == RATE ? exponential(rate) : interarrivalTime();
		getEngine().schedule(this, time() + gap, this::arrive);
	}

	@SuppressWarnings("unchecked")
	private void arrive() {
		arrivals++;
		T entity = (T) new Entity();
		Shape shape = entityShape(entity);
		entity.shape = uniqueShape && shape != null ? shape.clone() : shape;
		waiting.add(entity);
		offer();
		scheduleArrival();
	}

	boolean canTake() {
		return false;
	}

	void take(T entity) {
		throw new UnsupportedOperationException("a source has no in port");
	}

	@Override
	boolean offer() {
		if (waiting.isEmpty() || !out.canSend())
			return false;
		out.send(waiting.remove(0));
		return true;
	}

	List<T> contents() {
		return waiting;
	}
}
