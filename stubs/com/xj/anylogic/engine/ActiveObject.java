// Stand-in for the simulation engine: the base of every model object and library block, with
// its random draws, life-cycle hooks, event hooks and the helpers that draw it on a panel.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.analysis.DataSet;
import com.xj.anylogic.engine.presentation.Panel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class ActiveObject {
	/** Half the width and height of a block's icon, and the reach of a variable's point. */
	static final int ICON_HALF_WIDTH = 12, ICON_HALF_HEIGHT = 8, POINT_REACH = 5;
	static final Color ELEMENT_COLOR = new Color(40, 70, 120);
	static final Font ELEMENT_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 10);

	private final Engine engine;
	private final ActiveObject owner;

	public ActiveObject(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends ActiveObject> collection) {
		this.engine = engine;
		this.owner = owner;
	}

	public Engine getEngine() {
		return engine;
	}

	public ActiveObject getOwner() {
		return owner;
	}

	public double time() {
		return engine.time();
	}

	/** Draws from the triangular distribution; the largest number is the maximum, the middle one the mode. */
	public double triangular(double a, double b, double c) {
		double min = Math.min(a, Math.min(b, c)), max = Math.max(a, Math.max(b, c));
		double mode = a + b + c - min - max;
		double u = engine.getDefaultRandomGenerator().nextDouble();
		if (max == min)
			return min;
		if (u < (mode - min) / (max - min))
			return min + Math.sqrt(u * (max - min) * (mode - min));
		return max - Math.sqrt((1 - u) * (max - min) * (max - mode));
	}

	public double exponential(double rate) {
		return -Math.log(1 - engine.getDefaultRandomGenerator().nextDouble()) / rate;
	}

	public boolean randomTrue(double probability) {
		return engine.getDefaultRandomGenerator().nextDouble() < probability;
	}

	public void create() {}

	public void start() {}

	public void assignInitialConditions() {}

	public void onCreate() {}

	public void onStartup() {}

	/** Cancels every event this object has scheduled. */
	public void onDestroy() {
		engine.cancelAll(this);
	}

	public List<Object> getEmbeddedObjects() {
		return new ArrayList<Object>();
	}

	public String getNameOf(EventTimeout e) {
		return null;
	}

	public String getNameOf(ActiveObject ao) {
		return null;
	}

	public String getNameOf(ActiveObjectCollection<?> aolist) {
		return null;
	}

	public int getModeOf(EventTimeout e) {
		return 0;
	}

	public double getFirstOccurrenceTime(EventTimeout e) {
		return Double.POSITIVE_INFINITY;
	}

	public double evaluateTimeoutOf(EventTimeout e) {
		return Double.POSITIVE_INFINITY;
	}

	public void executeActionOf(EventTimeout e) {}

	public Object getPersistentShape(int shapeId) {
		return null;
	}

	public void drawModelElements(Panel panel, Graphics2D g, boolean publicOnly) {}

	public boolean onClickModelAt(Panel panel, double x, double y, int clickCount, boolean publicOnly) {
		return false;
	}

	/** Draws a variable as a point with its name and current value beside it. */
	protected void drawPlainVariable(Panel panel, Graphics2D g, int x, int y, int labelDx, int labelDy, String name, Object value, boolean selected) {
		g.setColor(ELEMENT_COLOR);
		g.setFont(ELEMENT_FONT);
		g.drawOval(x - POINT_REACH + 1, y - POINT_REACH + 1, 2 * POINT_REACH - 2, 2 * POINT_REACH - 2);
		g.drawString(name + " = " + value, x + labelDx, y + labelDy + 4);
	}

	protected void drawDataset(Panel panel, Graphics2D g, int x, int y, int labelDx, int labelDy, String name, DataSet dataSet) {
		g.setColor(ELEMENT_COLOR);
		g.setFont(ELEMENT_FONT);
		g.drawRect(x - POINT_REACH + 1, y - POINT_REACH + 1, 2 * POINT_REACH - 2, 2 * POINT_REACH - 2);
		g.drawString(name + ": " + dataSet, x + labelDx, y + labelDy + 4);
	}

	/** Draws an embedded block as an icon centred at (x, y) with its name beside it. */
	protected void drawEmbeddedObjectModel(Panel panel, Graphics2D g, int x, int y, int labelDx, int labelDy, String name, ActiveObject object) {
		g.setColor(new Color(225, 235, 250));
		g.fillRect(x - ICON_HALF_WIDTH, y - ICON_HALF_HEIGHT, 2 * ICON_HALF_WIDTH, 2 * ICON_HALF_HEIGHT);
		g.setColor(ELEMENT_COLOR);
		g.setFont(ELEMENT_FONT);
		g.drawRect(x - ICON_HALF_WIDTH, y - ICON_HALF_HEIGHT, 2 * ICON_HALF_WIDTH, 2 * ICON_HALF_HEIGHT);
		g.drawString(name, x + labelDx, y + labelDy + 4);
	}

	protected void drawConnector(Panel panel, Graphics2D g, int[] xs, int[] ys, boolean selected) {
		g.setColor(ELEMENT_COLOR);
		g.drawPolyline(xs, ys, xs.length);
	}

	/** True when (x, y) is on the point of an element drawn at (elementX, elementY). */
	protected boolean modelElementContains(double x, double y, double elementX, double elementY) {
		return Math.abs(x - elementX) <= POINT_REACH && Math.abs(y - elementY) <= POINT_REACH;
	}

	/** True when (x, y), relative to where this object's icon was drawn, is on the icon. */
	public boolean onClickIconAt(double x, double y, boolean publicOnly) {
		return Math.abs(x) <= ICON_HALF_WIDTH && Math.abs(y) <= ICON_HALF_HEIGHT;
	}
}
