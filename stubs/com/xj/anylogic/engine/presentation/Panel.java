// Stand-in for the simulation engine: the panel that draws the shown object's presentation and
// model elements, turns clicks into button actions or the object's own click handling, can be
// dragged, and shows inspect boxes and the view of a browsed block.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ExperimentSimulation;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class Panel extends JPanel {
	/** An inspect box: a public field of an object, shown at a point. */
	private static final class Inspect {
		final double x, y;
		final ActiveObject object;
		final String name;

		Inspect(double x, double y, ActiveObject object, String name) {
			this.x = x;
			this.y = y;
			this.object = object;
			this.name = name;
		}
	}

	private Object presentable;
	private ActiveObject browsed;
	private final List<Inspect> inspects = new ArrayList<Inspect>();
	private double frameManagementBalance;
	private double offsetX, offsetY;
	private Point dragFrom;

	Panel(ExperimentSimulation<?> experiment) {
		presentable = experiment;
		setBackground(Color.white);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				dragFrom = e.getPoint();
			}

			public void mouseDragged(MouseEvent e) {
				offsetX += e.getX() - dragFrom.x;
				offsetY += e.getY() - dragFrom.y;
				dragFrom = e.getPoint();
				repaint();
			}

			public void mouseClicked(MouseEvent e) {
				click(e.getX() - offsetX, e.getY() - offsetY, e.getClickCount());
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void setFrameManagementBalance(double balance) {
		frameManagementBalance = balance;
	}

	void show(Object presentable) {
		this.presentable = presentable;
		browsed = null;
		inspects.clear();
		repaint();
	}

	/** The browsed block, or else the object the presentation shows. */
	public Object getShownObject() {
		return browsed != null ? browsed : presentable;
	}

	private static Object presentationOf(Object shown) {
		return shown instanceof ActiveObject ? ((ActiveObject) shown).getPersistentShape(0)
				: ((ExperimentSimulation<?>) shown).getPersistentShape(0);
	}

	private void click(double x, double y, int clickCount) {
		if (browsed != null)
			browsed = null;
		else if (!clickButton(x, y) && presentable instanceof ActiveObject)
			((ActiveObject) presentable).onClickModelAt(this, x, y, clickCount, false);
		repaint();
	}

	/** Runs the action of an enabled button under (x, y); true when a button is there. */
	private boolean clickButton(double x, double y) {
		Object presentation = presentationOf(presentable);
		if (!(presentation instanceof ShapeGroup))
			return false;
		ShapeGroup group = (ShapeGroup) presentation;
		for (Object member : group.members)
			if (member instanceof ShapeButton && ((ShapeButton) member).contains(x - group.x, y - group.y)) {
				if (((ShapeButton) member).isEnabled())
					((ShapeButton) member).action();
				return true;
			}
		return false;
	}

	/** Opens a box at (x, y) with the named public field of the object and its current value. */
	public void addInspect(double x, double y, ActiveObject object, String name) {
		inspects.removeIf(i -> i.object == object && i.name.equals(name));
		inspects.add(new Inspect(x, y, object, name));
		repaint();
	}

	/** Shows the view of the object's embedded block of that name until the next click. */
	public void browseEmbeddedObject(double x, double y, ActiveObject object, String name) {
		for (Object embedded : object.getEmbeddedObjects())
			if (embedded instanceof ActiveObject && name.equals(object.getNameOf((ActiveObject) embedded)))
				browsed = (ActiveObject) embedded;
		repaint();
	}

	/** The text of each inspect box: the name, or a block's name, and the current value. */
	public List<String> getInspectTexts() {
		List<String> texts = new ArrayList<String>();
		for (Inspect inspect : inspects) {
			Object value;
			try {
				value = inspect.object.getClass().getField(inspect.name).get(inspect.object);
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("no public field " + inspect.name, e);
			}
			String name = value instanceof ActiveObject ? inspect.object.getNameOf((ActiveObject) value) : inspect.name;
			texts.add(name + ": " + value);
		}
		return texts;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.translate(offsetX, offsetY);
		Object shown = getShownObject();
		Object presentation = presentationOf(shown);
		if (presentation instanceof Shape)
			((Shape) presentation).draw(this, g, new AffineTransform(), false);
		if (shown instanceof ActiveObject)
			((ActiveObject) shown).drawModelElements(this, g, false);
		if (browsed == null) {
			List<String> texts = getInspectTexts();
			FontMetrics metrics = g.getFontMetrics();
			for (int i = 0; i < texts.size(); i++) {
				int x = (int) inspects.get(i).x + 6, y = (int) inspects.get(i).y + 6;
				int width = metrics.stringWidth(texts.get(i)) + 8, height = metrics.getHeight() + 4;
				g.setColor(new Color(255, 255, 225));
				g.fillRect(x, y, width, height);
				g.setColor(Color.darkGray);
				g.drawRect(x, y, width, height);
				g.drawString(texts.get(i), x + 4, y + 2 + metrics.getAscent());
			}
		}
		g.dispose();
	}
}
