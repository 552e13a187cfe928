// Stand-in for the simulation engine: a timeout event whose timing and action its owner gives
// through getFirstOccurrenceTime, getModeOf, evaluateTimeoutOf and executeActionOf.
package com.xj.anylogic.engine;

public class EventTimeout {
	/** Mode of an event that comes again after each occurrence. */
	public static final int CYCLIC = 1;

	private final ActiveObject owner;
	private Engine.Event pending;

	public EventTimeout(ActiveObject owner) {
		this.owner = owner;
	}

	public void start() {
		scheduleAt(owner.getFirstOccurrenceTime(this));
	}

	private void scheduleAt(double time) {
		pending = owner.getEngine().schedule(owner, time, this::occur);
	}

	private void occur() {
		pending = null;
		owner.executeActionOf(this);
		if (owner.getModeOf(this) == CYCLIC)
			scheduleAt(owner.time() + owner.evaluateTimeoutOf(this));
	}

	public void onDestroy() {
		if (pending != null)
			owner.getEngine().cancel(pending);
		pending = null;
	}
}
