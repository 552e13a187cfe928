/*
 * Sets up the start screen of a simulation experiment whose root is Main, and then runs the model
 * from it. setup groups a button and two text shapes, starts a Presentation in a window or an
 * applet, and chooses which tool bar and status bar sections show. Pressing the button goes
 * through executeShapeControlAction, which runs the model and then points the presentation at the
 * engine's root. getPersistentShape maps the static id constants to these shapes. The presentation
 * and icon groups stay null until setup has run.
 */
package fenviria;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.ExperimentSimulation;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Presentation;
import com.xj.anylogic.engine.presentation.ShapeButton;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.engine.presentation.ShapeText;
import com.xj.anylogic.engine.presentation.StatusBar;
import com.xj.anylogic.engine.presentation.ToolBar;
import com.xj.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

import javax.swing.JApplet;

public class Simulation extends ExperimentSimulation<Main> {
	static final Font buttonFont = new Font("Tahoma", Font.PLAIN, 11);
	static final Font textFont = new Font("Times New Roman", Font.BOLD, 28);
	static final Font text1Font = new Font("Times New Roman", Font.ITALIC, 16);
	static final int buttonId = 1;
	static final int textId = 2;
	static final int text1Id = 3;
	static final int presentationId = 0;
	static final int iconId = -1;

	/**
	 * buttonId runs the experiment and then shows the engine's root, so the model view replaces
	 * this screen. The switch comes after run(), so it uses whatever root the engine holds once
	 * run has returned. Any other id goes to the superclass.
	 */
	public void executeShapeControlAction(int shapeId, int index) {
		switch(shapeId) {
		case buttonId:
			run();
			getEngine().getPresentation().setPresentable(getEngine().getRoot());
			break;
		default:
			super.executeShapeControlAction(shapeId, index);
		}
	}

	/**
	 * The button is enabled only while getState() is 0. draw calls this on every repaint, so the
	 * button follows the experiment state.
	 */
	private void buttonSetDynamicParams(ShapeButton _button) {
		_button.setEnabled(this.getState() == 0);
	}

	/**
	 * The button sits at (50, 380) and is 220 by 30. Its action routes through
	 * executeShapeControlAction rather than calling run directly, so all button handling stays in
	 * one switch.
	 */
	ShapeButton button =
		new ShapeButton(this, true, 50, 380, 220, 30, UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, buttonFont, "Pocetak simulacije") {
		public void draw(Panel panel, Graphics2D g, AffineTransform transform, boolean drawForSizeDetermination) {
			buttonSetDynamicParams(this);
			super.draw(panel, g, transform, drawForSizeDetermination);
		}
		public void action() {
			Simulation.this.executeShapeControlAction(buttonId, 0);
		}
	};

	ShapeText text =
		new ShapeText(true, 40, 30, 0, UtilitiesColor.black, "Симулација бензинске пумпе", textFont, 0);

	/**
	 * The lines are separated by \r\n, and the text ends with a blank line.
	 */
	ShapeText text1 =
		new ShapeText(true, 70, 80, 0, UtilitiesColor.black, 
				"Симулација бензинске пумпе. Свако место за точење има капацитет од 10.000 литара. \r\n"
				+ "У просеку камион добија 100 док аутомобили 40 литара.\r\n"
				+ "Додатни резервоар који се налази на крају бензинске пумпе допуњава главни резервоар уколико резерве падну испод 4000 литара. Цистерна горива камиона довезе 10.000 литара горива у резервоаре који претходно морају да се испразне.\r\n"
				+ "Она има неколико бројила за израчунавање различитих параметара од интереса:\r\n"
				+ "- Број возила пролази станица\r\n"
				+ "- Број камиона који пролазе кроз станицу\r\n\r\n",
		text1Font, 0);

	/**
	 * Both groups are assigned only in setup, so getPersistentShape returns null for iconId and
	 * presentationId before then.
	 */
	ShapeGroup presentation;
	ShapeGroup icon;

	/**
	 * Any id other than the static id constants returns null.
	 */
	public Object getPersistentShape(int shapeId) {
		switch(shapeId) {
		case iconId:
			return icon;
		case presentationId:
			return presentation;
		case buttonId:
			return button;
		case textId:
			return text;
		case text1Id:
			return text1;
		default:
			return null;
		}
	}

	public int getWindowWidth() {
		return 800;
	}

	public int getWindowHeight() {
		return 600;
	}

	/**
	 * init creates and sets up the simulation, and destroy closes it, so destroy depends on init
	 * having run first.
	 */
	public static class Applet extends JApplet {
		Simulation simulation;

		public void init() {
			simulation = new Simulation();
			simulation.setup(this);
		}

		public void destroy() {
			simulation.close();
		}
	}

	/**
	 * A fixed seed of 1 makes each run draw the same random sequence.
	 */
	public void initDefaultRandomNumberGenerator(Engine engine) {
		engine.getDefaultRandomGenerator().setSeed(1L);
	}

	public Main createRoot(Engine engine) {
		return new Main(engine, null, null);
	}

	/**
	 * No root parameters are set here, whatever the value of modifiableOnly.
	 */
	public void setupRootParameters(Main root, boolean modifiableOnly) {}

	/**
	 * Fixes the solver tolerances and the start time of 0.0, and runs in real time at scale 1.
	 */
	public void setupEngine(Engine engine) {
		engine.setATOL(1.0E-5);
		engine.setRTOL(1.0E-5);
		engine.setTTOL(1.0E-5);
		engine.setHTOL(0.001);
		engine.setSolverODE(0);
		engine.setSolverNAE(50);
		engine.setSolverDAE(100);
		engine.setVMethods(15008);
		engine.setStartTime(0.0);
		engine.setTimeUnit(86400000);
		engine.setRealTimeMode(true);
		engine.setRealTimeScale(1);
	}

	/**
	 * The groups are assigned before the Presentation is created and started, so any
	 * getPersistentShape lookup from then on finds them rather than null.
	 */
	public void setup(JApplet applet) {
		setName("Gasolinera : Simulation");

		presentation = new ShapeGroup(this, true, 0.0, 0.0, 0.0, new Object[]{ button, text, text1});
		icon = new ShapeGroup(this, true, 0.0, 0.0, 0.0, new Object[]{});

		// The mode argument is 1 when an applet is given and 0 when there is none.
		Presentation pres = new Presentation(this, applet != null ? 1 : 0, applet);
		pres.start();

		Panel panel = pres.getPanel();
		ToolBar toolBar = pres.getToolBar();
		StatusBar statusBar = pres.getStatusBar();

		panel.setFrameManagementBalance(2.0);

		statusBar.setSectionVisible(5, false);
		statusBar.setSectionVisible(6, false);
		statusBar.setSectionVisible(3, false);
		statusBar.setSectionVisible(7, false);
		statusBar.setSectionVisible(8, true);
		statusBar.setSectionVisible(9, true);
		statusBar.setSectionVisible(4, true);
		statusBar.setSectionVisible(0, true);
		statusBar.setSectionVisible(2, false);
		statusBar.setSectionVisible(1, true);

		toolBar.setSectionVisible(4, false);
		toolBar.setSectionVisible(2, true);
		toolBar.setSectionVisible(1, false);
		toolBar.setSectionVisible(6, true);
		toolBar.setSectionVisible(3, true);
		toolBar.setSectionVisible(5, false);
	}
}
