// Stand-in for the simulation engine: the event list, model time, the default random
// generator and the settings an experiment gives it.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentation;

import java.util.PriorityQueue;
import java.util.Random;

public class Engine {
	/** A scheduled action: ordered by time, then by the order it was scheduled in. */
	public static final class Event implements Comparable<Event> {
		final double time;
		final long order;
		final ActiveObject owner;
		final Runnable action;

		Event(double time, long order, ActiveObject owner, Runnable action) {
			this.time = time;
			this.order = order;
			this.owner = owner;
			this.action = action;
		}

		public int compareTo(Event other) {
			int byTime = Double.compare(time, other.time);
			return byTime != 0 ? byTime : Long.compare(order, other.order);
		}
	}

	private final PriorityQueue<Event> events = new PriorityQueue<Event>();
	private final Random random = new Random();
	private long scheduled;
	private double time;
	private double startTime;
	ActiveObject root;
	Presentation presentation;

	// Settings kept as given; this engine has no equations to solve.
	private double atol, rtol, ttol, htol;
	private int solverODE, solverNAE, solverDAE, vMethods;
	private long timeUnit;
	private boolean realTimeMode;
	private double realTimeScale = 1;

	public double time() {
		return time;
	}

	public double getStartTime() {
		return startTime;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
		this.time = startTime;
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public ActiveObject getRoot() {
		return root;
	}

	public Presentation getPresentation() {
		return presentation;
	}

	public void setATOL(double atol) { this.atol = atol; }
	public void setRTOL(double rtol) { this.rtol = rtol; }
	public void setTTOL(double ttol) { this.ttol = ttol; }
	public void setHTOL(double htol) { this.htol = htol; }
	public void setSolverODE(int solver) { this.solverODE = solver; }
	public void setSolverNAE(int solver) { this.solverNAE = solver; }
	public void setSolverDAE(int solver) { this.solverDAE = solver; }
	public void setVMethods(int vMethods) { this.vMethods = vMethods; }
	public void setTimeUnit(long timeUnit) { this.timeUnit = timeUnit; }
	public void setRealTimeMode(boolean realTimeMode) { this.realTimeMode = realTimeMode; }
	public void setRealTimeScale(double realTimeScale) { this.realTimeScale = realTimeScale; }

	/** Model time units per wall-clock second. */
	public double getRealTimeScale() {
		return realTimeScale;
	}

	public Event schedule(ActiveObject owner, double at, Runnable action) {
		Event event = new Event(at, scheduled++, owner, action);
		events.add(event);
		return event;
	}

	public void cancel(Event event) {
		events.remove(event);
	}

	void cancelAll(ActiveObject owner) {
		events.removeIf(e -> e.owner == owner);
	}

	/** Runs every event due up to the given model time, then sets the clock to it. */
	public void runUntil(double until) {
		while (!events.isEmpty() && events.peek().time <= until) {
			Event event = events.poll();
			time = event.time;
			event.action.run();
		}
		time = Math.max(time, until);
	}
}
