// Stand-in for the simulation engine: (x, y) points, keeping the newest up to its capacity;
// the model adds them in update().
package com.xj.anylogic.engine.analysis;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class DataSet {
	private final int capacity;
	private final ArrayDeque<double[]> points = new ArrayDeque<double[]>();

	public DataSet(int capacity) {
		this.capacity = capacity;
	}

	public void update() {}

	public void add(double x, double y) {
		if (points.size() == capacity)
			points.removeFirst();
		points.addLast(new double[] { x, y });
	}

	public int size() {
		return points.size();
	}

	/** The points, oldest first, each as { x, y }. */
	public List<double[]> getPoints() {
		return new ArrayList<double[]>(points);
	}

	@Override
	public String toString() {
		return points.size() + " points";
	}
}
