package galrania.data;

import javax.swing.JPanel;

import galrania.core.Galrania;

/**
 * One view of a project: a model view drawn in a ModellerPanel, or the preview of one shape or
 * connector of a tool in an IconDisplayPanel.
 */
public class GalraniaView {
	String name = null;
	String type = null;
	GalraniaProject project = null;
	JPanel displayPanel = null;

	/**
	 * The display panel is set separately. Until then getDisplayPanel returns null.
	 */
	public GalraniaView(GalraniaProject project, String type, String name) {
		this.project = project;
		this.type = type;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public GalraniaProject getGalraniaProject() {
		return project;
	}

	public Galrania getGalrania() {
		// Delegates to the project, so it needs the project's manager to be set.
		return project.getGalrania();
	}

	public JPanel getDisplayPanel() {
		return displayPanel;
	}

	public void setDisplayPanel(JPanel displayPanel) {
		this.displayPanel = displayPanel;
	}
}
