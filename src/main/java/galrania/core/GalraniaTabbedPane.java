package galrania.core;

import javax.swing.JTabbedPane;

/**
 * The tabs of a tool that show the previews of its shapes or of its connectors, one
 * IconDisplayPanel a tab.
 */
public class GalraniaTabbedPane extends JTabbedPane {
}
