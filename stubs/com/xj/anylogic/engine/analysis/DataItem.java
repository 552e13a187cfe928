// Stand-in for the simulation engine: a single value that the model refreshes in update().
package com.xj.anylogic.engine.analysis;

public class DataItem {
	private double value;

	public void update() {}

	public void setValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
