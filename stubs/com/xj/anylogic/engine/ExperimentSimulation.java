// Stand-in for the simulation engine: a simulation experiment that sets up an engine and the
// model's root object and runs it.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentation;

public abstract class ExperimentSimulation<ROOT extends ActiveObject> {
	public static final int IDLE = 0, RUNNING = 1, FINISHED = 2;

	private String name = "";
	private int state = IDLE;
	private Engine engine;
	private Presentation presentation;

	public abstract ROOT createRoot(Engine engine);

	public abstract void setupRootParameters(ROOT root, boolean modifiableOnly);

	public abstract void setupEngine(Engine engine);

	public abstract void initDefaultRandomNumberGenerator(Engine engine);

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Engine getEngine() {
		return engine;
	}

	public int getState() {
		return state;
	}

	/** Called by the presentation that shows this experiment. */
	public void setPresentation(Presentation presentation) {
		this.presentation = presentation;
	}

	/** Sets up a new engine and root, creates and starts the root, and starts pacing. */
	public void run() {
		if (state != IDLE)
			return;
		engine = new Engine();
		engine.presentation = presentation;
		setupEngine(engine);
		initDefaultRandomNumberGenerator(engine);
		ROOT root = createRoot(engine);
		engine.root = root;
		setupRootParameters(root, false);
		root.create();
		root.start();
		state = RUNNING;
		if (presentation != null)
			presentation.startPacing();
	}

	/** Destroys the root and stops pacing. */
	public void close() {
		if (state == RUNNING) {
			engine.getRoot().onDestroy();
			state = FINISHED;
		}
		if (presentation != null)
			presentation.stopPacing();
	}

	public void executeShapeControlAction(int shapeId, int index) {}

	public Object getPersistentShape(int shapeId) {
		return null;
	}

	public int getWindowWidth() {
		return 640;
	}

	public int getWindowHeight() {
		return 480;
	}
}
