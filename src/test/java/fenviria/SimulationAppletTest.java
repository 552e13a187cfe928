/*
 * Builds the applet in a frame on the event thread and checks what init sets up before any run.
 * The panel shows the experiment itself, the frame gets the experiment's title, the panel paints
 * onto an off-screen image, and the run button is enabled.
 */
package fenviria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.xj.anylogic.engine.presentation.Panel;

import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class SimulationAppletTest {
	@Test
	void initialisedAppletShowsTheExperimentWithItsButtonEnabled() {
		Station.onEdt(() -> {
			JFrame frame = new JFrame();
			Simulation.Applet applet = new Simulation.Applet();
			frame.add(applet);
			applet.init();
			frame.pack();
			Panel panel = Station.panelOf(applet);
			assertSame(applet.simulation, panel.getShownObject());
			assertEquals("Gasolinera : Simulation", frame.getTitle());
			// Painting onto an 800 x 600 image exercises the panel's drawing without a visible
			// window.
			panel.paint(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
			assertTrue(applet.simulation.button.isEnabled());
			applet.destroy();
			frame.dispose();
		});
	}
}
