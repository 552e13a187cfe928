/*
 * Builds a Simulation whose createRoot returns a RecordingMain, sets it up on a JApplet that is
 * never shown, and presses its button so the run starts at once. Tests then advance model time
 * with runTo and end with close. Every step passes through onEdt, so Swing and model code share
 * one thread.
 */
package fenviria;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.libraries.enterprise.Entity;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/** The simulation started from its button, with a Main that records what its blocks pass. */
final class Station {
	/**
	 * Each override records first and then calls the Main hook, so the model behaves as usual
	 * while the lists keep the entities in the order the blocks passed them.
	 */
	static final class RecordingMain extends Main {
		final List<Entity> pump1 = new ArrayList<Entity>(), pump2 = new ArrayList<Entity>(), truckPump = new ArrayList<Entity>();
		final List<Entity> paid = new ArrayList<Entity>(), sunk = new ArrayList<Entity>();
		final Map<Entity, Boolean> chosen = new HashMap<Entity, Boolean>();
		final List<Double> tankerEntries = new ArrayList<Double>(), tankerExits = new ArrayList<Double>();
		int penalties;

		RecordingMain(Engine engine) {
			// The null owner and collection make this the top-level object.
			super(engine, null, null);
		}

		public void _espera_onExit_xjal(Entity entity) { pump1.add(entity); super._espera_onExit_xjal(entity); }
		public void _espera2_onExit_xjal(Entity entity) { pump2.add(entity); super._espera2_onExit_xjal(entity); }
		public void _delay_onExit_xjal(Entity entity) { truckPump.add(entity); super._delay_onExit_xjal(entity); }
		public void _conveyor7_onAtExit_xjal(Entity entity) { paid.add(entity); super._conveyor7_onAtExit_xjal(entity); }
		public void _sink_onEnter_xjal(Entity entity) { sunk.add(entity); super._sink_onEnter_xjal(entity); }

		/**
		 * Records after the super call so that the stored value is the rezultat the Main hook has
		 * just set for this entity.
		 */
		public void _selectOutput1_onEnter_xjal(Entity entity) {
			super._selectOutput1_onEnter_xjal(entity);
			chosen.put(entity, rezultat);
		}

		/**
		 * Records the entry time here because the delay time is asked for when a tanker enters
		 * delay1.
		 */
		public double _delay1_delayTime_xjal(Entity entity) {
			tankerEntries.add(time());
			return super._delay1_delayTime_xjal(entity);
		}

		public void _delay1_onExit_xjal(Entity entity) {
			tankerExits.add(time());
			super._delay1_onExit_xjal(entity);
		}

		/**
		 * Counts a penalty whenever any tank is at or below 2000, using the levels before the Main
		 * hook runs. RunTest compares this count with the Benefit deductions.
		 */
		public void _conveyor10_onExit_xjal(Entity entity) {
			if (Litara1 <= 2000 || Litara2 <= 2000 || Litara3 <= 2000)
				penalties++;
			super._conveyor10_onExit_xjal(entity);
		}
	}

	final Simulation simulation;
	final RecordingMain main;
	final Panel panel;

	private Station() {
		simulation = new Simulation() {
			public Main createRoot(Engine engine) {
				return new RecordingMain(engine);
			}
		};
		JApplet applet = new JApplet();
		simulation.setup(applet);
		panel = panelOf(applet);
		// The button starts the run, and only then does the engine have a root, so main must be
		// read after this call.
		simulation.button.action();
		main = (RecordingMain) simulation.getEngine().getRoot();
	}

	static Station start() {
		// One-element array so the station built on the event thread can be returned from this
		// thread.
		Station[] station = new Station[1];
		onEdt(() -> station[0] = new Station());
		return station[0];
	}

	static Panel panelOf(JApplet applet) {
		for (Component component : applet.getContentPane().getComponents())
			if (component instanceof Panel)
				return (Panel) component;
		// Only direct children of the content pane are searched.
		throw new AssertionError("the applet shows no panel");
	}

	void runTo(double time) {
		onEdt(() -> simulation.getEngine().runUntil(time));
	}

	void close() {
		onEdt(simulation::close);
	}

	/** Runs on the event thread, where the presentation's timer runs the model too. */
	static void onEdt(Runnable action) {
		try {
			SwingUtilities.invokeAndWait(action);
		} catch (InterruptedException | InvocationTargetException e) {
			// invokeAndWait wraps a failure inside the action, so the cause is rethrown to show
			// the original assertion. onEdt must not be called from an action already on the event
			// thread, because invokeAndWait throws an Error there.
			throw new AssertionError(e.getCause() != null ? e.getCause() : e);
		}
	}
}
