package galrania.core;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Shows one shape (its GalraniaPanel) or one connector of a tool, as the target of its preview.
 */
public class IconDisplayPanel extends JPanel {
	JPanel target = null;

	public IconDisplayPanel(JPanel target) {
		// With no layout manager, the target keeps its own size and location.
		super(null);
		this.target = target;
		add(target);
		// The panel gets an 80 px margin around the target, but is at least 200 x 100; a 150 x 40
		// target gives 230 x 120.
		setPreferredSize(new Dimension(Math.max(200, target.getWidth() + 80), Math.max(100, target.getHeight() + 80)));
		setSize(getPreferredSize());
	}

	public JPanel getTarget() {
		return target;
	}
}
