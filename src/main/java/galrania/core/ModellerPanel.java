/*
 * Edits one model view by turning mouse gestures into commands: adding, moving, resizing and
 * removing shapes and connectors all go through doCommand, so each finished edit lands on the undo
 * stack. A palette button arms an entity or association type, and the next press or release uses
 * it up. Drag state is set in pressed, updated in dragged and cleared in released, so those three
 * must run in that order. The shapes and connectors vectors mirror this panel's children; the add
 * and remove methods keep them in step, and the project saves and reloads views through them.
 */
package galrania.core;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.tree.TreePath;

import galrania.command.AddNewConnector;
import galrania.command.AddNewShape;
import galrania.command.ClearAll;
import galrania.command.GalraniaCommand;
import galrania.command.MoveConnector;
import galrania.command.MoveShape;
import galrania.command.RemoveConnector;
import galrania.command.RemoveShape;
import galrania.command.ResizeShape;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaProject;
import galrania.data.GalraniaView;
import galrania.editor.GalraniaConnectorSpecifier;
import galrania.event.GalraniaEvent;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;

/**
 * The drawing area of a model view. A click with an entity type chosen in the palette adds a
 * shape; with an association type chosen, a drag from a handle to a handle adds a connector.
 * Otherwise a drag moves a shape, resizes it from a resize handle, or moves the end of the
 * selected connector to another handle. Delete removes the selection; the popup menu clears all,
 * undoes, redoes and edits a connector's properties.
 */
public class ModellerPanel extends JPanel {
	/**
	 * The view drawn here; its project is always cast to GalraniaModelProject, so it must be a
	 * model project.
	 */
	GalraniaView view = null;
	/**
	 * GalraniaPanel bodies in the order they were added; the lookups below walk this backwards, so
	 * the last added wins where shapes overlap.
	 */
	Vector shapes = new Vector();
	Vector connectors = new Vector();
	/**
	 * undoStack holds done commands with the newest on top; redoStack holds undone ones and is
	 * emptied by every new doCommand.
	 */
	Stack undoStack = new Stack();
	Stack redoStack = new Stack();
	JScrollPane viewComponent = null;
	/**
	 * Set by a palette button and used up by the next press, which adds exactly one shape.
	 */
	String entityTypeToAdd = null;
	/**
	 * Kept through the whole drag and cleared on release, whether or not a connector was made.
	 */
	String associationTypeToAdd = null;
	/**
	 * pressed clears both selections before picking one, so at most one of these two is set after
	 * a press.
	 */
	GalraniaPanel selectedShape = null;
	GalraniaConnector selectedConnector = null;
	// what a drag is doing: the pressed handle, and where it started
	GalraniaHandle pressedHandle = null;
	/**
	 * Which end of the selected connector a drag began on; released checks pressPoint against that
	 * end again before moving it.
	 */
	boolean movingStartOfConnector = false;
	/**
	 * Null whenever no gesture is live; dragged and mouseReleased ignore events while it is null,
	 * so a press that added a shape ends the gesture at once.
	 */
	Point pressPoint = null;
	/**
	 * The point the next drag step is measured from: moves set it to the mouse, resizes advance it
	 * only by the step actually applied.
	 */
	Point lastPoint = null;
	/**
	 * The selected shape's location at press; released records a MoveShape only if the location
	 * differs from this.
	 */
	Point startLocation = null;
	/**
	 * Shared by all element types and only ever increased, so names made in this panel never
	 * repeat a number.
	 */
	int elementNumber = 0;

	public ModellerPanel(GalraniaView view) {
		// A null layout lets each child keep the bounds set on it: shapes at their own positions,
		// connectors over the whole panel.
		super(null);
		this.view = view;
		setBackground(Color.white);
		setPreferredSize(new Dimension(800, 800));
		setSize(800, 800);
		// Focus is needed for the key listener; each press requests it, so keys act on the view
		// last clicked.
		setFocusable(true);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
				// The right button opens the popup even where the platform reports no popup
				// trigger; pressed is then skipped, so the selection and drag state stay as they
				// were.
				if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)
					showPopup(e.getPoint());
				else
					pressed(e.getPoint());
			}

			public void mouseDragged(MouseEvent e) {
				dragged(e.getPoint());
			}

			public void mouseReleased(MouseEvent e) {
				// A press that opened the popup or added a shape leaves pressPoint null, so its
				// release does nothing.
				if (pressPoint != null)
					released(e.getPoint());
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_DELETE)
					removeSelection();
				else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_Z)
					undo();
				else if (e.isControlDown() && e.getKeyCode() == KeyEvent.VK_Y)
					redo();
			}
		});
	}

	public GalraniaView getView() {
		return view;
	}

	public GalraniaProject getProject() {
		return view.getGalraniaProject();
	}

	GalraniaModelProject getModelProject() {
		return (GalraniaModelProject) view.getGalraniaProject();
	}

	/**
	 * The scroll pane the view is shown in, with the palette of the view type's entity and
	 * association types above it.
	 */
	public JScrollPane getViewComponent() {
		// Built on first call and reused afterwards. The palette has a Select button, then one
		// button per entity type and one per association type allowed for this view's type.
		if (viewComponent == null) {
			viewComponent = new JScrollPane(this);
			JToolBar palette = new JToolBar();
			palette.add(paletteButton("Select", null, null));
			Vector entityTypes = (Vector) getModelProject().getTool().getViewTypeAndAllowedEntityTypesMapping().get(view.getType());
			for (int i = 0; i < entityTypes.size(); i++)
				palette.add(paletteButton((String) entityTypes.get(i), (String) entityTypes.get(i), null));
			Vector associationTypes = (Vector) getModelProject().getTool().getViewTypeAndAllowedAssociationTypesMapping().get(view.getType());
			for (int i = 0; i < associationTypes.size(); i++)
				palette.add(paletteButton((String) associationTypes.get(i), null, (String) associationTypes.get(i)));
			viewComponent.setColumnHeaderView(palette);
		}
		return viewComponent;
	}

	/**
	 * Each click overwrites both armed types, so at most one is armed at a time; Select passes two
	 * nulls and disarms both.
	 */
	private JButton paletteButton(String text, final String entityType, final String associationType) {
		JButton button = new JButton(text);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				entityTypeToAdd = entityType;
				associationTypeToAdd = associationType;
			}
		});
		return button;
	}

	/**
	 * Runs a command of this view and keeps it for undo.
	 */
	public void doCommand(GalraniaCommand command) {
		command.excute();
		undoStack.push(command);
		// Commands undone earlier can't be redone once a new command has run.
		redoStack.clear();
	}

	public void undo() {
		// Undo and redo do nothing on an empty stack; each moves one command to the other stack.
		if (undoStack.isEmpty())
			return;
		GalraniaCommand command = (GalraniaCommand) undoStack.pop();
		command.undo();
		redoStack.push(command);
	}

	public void redo() {
		if (redoStack.isEmpty())
			return;
		GalraniaCommand command = (GalraniaCommand) redoStack.pop();
		command.redo();
		undoStack.push(command);
	}

	/**
	 * A new element of the given type, named after its type with the first free number.
	 */
	GalraniaModelElement newElement(String category, String type) {
		// The counter is raised before each try and the first name the project doesn't know is
		// kept. For example, with the counter at 0 and Class1 taken, Class1 is skipped and Class2
		// is used; a Package added next gets Package3.
		String name = null;
		do {
			name = type + (++elementNumber);
		} while (getModelProject().getElement(category, type, name) != null);
		return new GalraniaModelElement(category, type, name);
	}

	GalraniaHandle handleAt(Point p) {
		// Shapes are checked from the last added down, and the first handle whose contains accepts
		// the point wins.
		for (int i = shapes.size() - 1; i >= 0; i--) {
			GalraniaHandle[] handles = ((GalraniaPanel) shapes.get(i)).getHandlers();
			for (int k = 0; k < handles.length; k++)
				if (handles[k].contains(p))
					return handles[k];
		}
		return null;
	}

	GalraniaPanel shapeAt(Point p) {
		for (int i = shapes.size() - 1; i >= 0; i--)
			if (((GalraniaPanel) shapes.get(i)).isInsidePoint(p))
				return (GalraniaPanel) shapes.get(i);
		return null;
	}

	GalraniaConnector connectorAt(Point p) {
		for (int i = connectors.size() - 1; i >= 0; i--)
			if (((GalraniaConnector) connectors.get(i)).contains(p))
				return (GalraniaConnector) connectors.get(i);
		return null;
	}

	/**
	 * Cases are tried in order: an armed entity type adds a shape and ends the gesture; an armed
	 * association type keeps the pressed handle as the connector's start; a press near an end of
	 * the selected connector starts moving that end; a resize handle of the selected shape starts
	 * a resize; anything else selects what lies under the point.
	 */
	void pressed(Point p) {
		pressPoint = p;
		lastPoint = p;
		pressedHandle = handleAt(p);
		if (entityTypeToAdd != null) {
			String shapeName = getModelProject().getTool().getShapeType(entityTypeToAdd, view.getType());
			doCommand(new AddNewShape(this, shapeName, newElement("entity", entityTypeToAdd), p.x, p.y));
			entityTypeToAdd = null;
			pressPoint = null;
			return;
		}
		if (associationTypeToAdd != null)
			return;
		// Within 6 pixels counts as on the end; the start is checked first, so it wins when both
		// ends are that close.
		if (selectedConnector != null && selectedConnector.getStartPoint().distance(p) < 6) {
			movingStartOfConnector = true;
			return;
		}
		if (selectedConnector != null && selectedConnector.getEndPoint().distance(p) < 6) {
			movingStartOfConnector = false;
			return;
		}
		// Only a resize handle of the shape already selected starts a resize; on any other shape
		// the press falls through and selects instead.
		if (pressedHandle != null && pressedHandle.getRole().endsWith("Resize") && pressedHandle.getParent() == selectedShape)
			return;
		// Cleared so that dragged moves the newly selected shape rather than treating the handle
		// as a resize.
		pressedHandle = null;
		setSelected(false);
		selectedShape = shapeAt(p);
		if (selectedShape != null) {
			selectedShape.setSelected(true);
			startLocation = selectedShape.getLocation();
			GalraniaModelElement element = (GalraniaModelElement) selectedShape.getGalraniaShape().getRelatedObject();
			// Selecting a shape also selects its element's node in the manager tree.
			getModelProject().getManager().getManagerTree().setSelectionPath(new TreePath(getModelProject().getElementNode(element).getPath()));
		} else {
			selectedConnector = connectorAt(p);
			if (selectedConnector != null)
				selectedConnector.setSelected(true);
		}
		repaint();
	}

	void dragged(Point p) {
		if (pressPoint == null)
			return;
		if (pressedHandle == null && selectedShape != null) {
			// Moves by the step since the last event: with lastPoint at (10,10) and the mouse at
			// (15,12), the shape moves by (5,2).
			selectedShape.setLocation(selectedShape.getX() + p.x - lastPoint.x, selectedShape.getY() + p.y - lastPoint.y);
			lastPoint = p;
		} else if (pressedHandle != null && pressedHandle.getRole().endsWith("Resize") && associationTypeToAdd == null && pressedHandle.getParent() == selectedShape) {
			// SResize keeps the width and EResize keeps the height; other roles ending in Resize
			// change both. An EResize drag from (100,50) to (120,70) adds 20 to the width and
			// leaves lastPoint at (120,50).
			int dx = pressedHandle.getRole().equals("SResize") ? 0 : p.x - lastPoint.x;
			int dy = pressedHandle.getRole().equals("EResize") ? 0 : p.y - lastPoint.y;
			selectedShape.setSize(selectedShape.getWidth() + dx, selectedShape.getHeight() + dy);
			// Lays out the shape's parts again at its new size.
			selectedShape.doLayout();
			lastPoint = new Point(lastPoint.x + dx, lastPoint.y + dy);
		}
		repaint();
	}

	void released(Point p) {
		GalraniaHandle target = handleAt(p);
		// A connector is added only when the press and the release each hit a handle and the two
		// handles belong to different shapes.
		if (associationTypeToAdd != null) {
			if (pressedHandle != null && target != null && target.getParent() != pressedHandle.getParent()) {
				String connectorName = getModelProject().getTool().getConnectorType(associationTypeToAdd, view.getType());
				doCommand(new AddNewConnector(this, connectorName, newElement("association", associationTypeToAdd), pressedHandle, target));
			}
			associationTypeToAdd = null;
		} else if (selectedConnector != null && selectedShape == null) {
			// Checked again because movingStartOfConnector keeps its old value when a press missed
			// both ends.
			boolean onEnd = (movingStartOfConnector ? selectedConnector.getStartPoint() : selectedConnector.getEndPoint()).distance(pressPoint) < 6;
			// The end that was dragged takes the target handle, and the other end keeps its own
			// handle.
			if (onEnd && target != null)
				doCommand(new MoveConnector(this, selectedConnector, movingStartOfConnector ? target : selectedConnector.getStartHandler(), movingStartOfConnector ? selectedConnector.getEndHandler() : target));
		} else if (pressedHandle != null && selectedShape != null) {
			int dx = pressedHandle.getRole().equals("SResize") ? 0 : p.x - lastPoint.x;
			int dy = pressedHandle.getRole().equals("EResize") ? 0 : p.y - lastPoint.y;
			doCommand(new ResizeShape(this, selectedShape, lastPoint.x, lastPoint.y, lastPoint.x + dx, lastPoint.y + dy, pressPoint.x, pressPoint.y));
			selectedShape.doLayout();
		} else if (selectedShape != null && !selectedShape.getLocation().equals(startLocation)) {
			doCommand(new MoveShape(this, selectedShape, startLocation.x, startLocation.y, selectedShape.getX(), selectedShape.getY()));
		}
		// Ends the gesture, so later drag events are ignored until the next press.
		pressPoint = null;
		pressedHandle = null;
		repaint();
	}

	void removeSelection() {
		// A selected shape is removed in preference to a connector; both selections are cleared
		// afterwards, even when nothing was selected.
		if (selectedShape != null)
			doCommand(new RemoveShape(this, selectedShape.getGalraniaShape()));
		else if (selectedConnector != null)
			doCommand(new RemoveConnector(this, selectedConnector));
		selectedShape = null;
		selectedConnector = null;
	}

	void showPopup(Point p) {
		JPopupMenu popup = new JPopupMenu();
		addToPopup(popup, "Undo", new Runnable() {
			public void run() {
				undo();
			}
		});
		addToPopup(popup, "Redo", new Runnable() {
			public void run() {
				redo();
			}
		});
		// Delete acts on the current selection, which a right press does not change, rather than
		// on whatever lies under the point.
		addToPopup(popup, "Delete", new Runnable() {
			public void run() {
				removeSelection();
			}
		});
		addToPopup(popup, "Clear All", new Runnable() {
			public void run() {
				// Clear All goes through doCommand, so it lands on the undo stack like any other
				// edit.
				doCommand(new ClearAll(ModellerPanel.this));
			}
		});
		// The properties item appears only when a connector lies under the point where the popup
		// opens.
		final GalraniaConnector connector = connectorAt(p);
		if (connector != null)
			addToPopup(popup, "Connector Properties...", new Runnable() {
				public void run() {
					editConnector(connector);
				}
			});
		popup.show(this, p.x, p.y);
	}

	private static void addToPopup(JPopupMenu popup, String text, final Runnable action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				action.run();
			}
		});
		popup.add(item);
	}

	/**
	 * Opens the property editor of a connector in a window; its OK applies the edited values.
	 */
	public void editConnector(GalraniaConnector connector) {
		JDialog dialog = new JDialog(getModelProject().getGalrania(), "Connector Properties");
		dialog.getContentPane().add(new GalraniaConnectorSpecifier(connector));
		dialog.pack();
		dialog.setVisible(true);
	}

	public void addShape(GalraniaShape shape) {
		// The shape's body is both listed in shapes and added as a child, so hit tests and
		// painting agree.
		shapes.add(shape.getBasePanel());
		add(shape.getBasePanel());
		shape.getBasePanel().doLayout();
		repaint();
	}

	public void removeShape(GalraniaShape shape) {
		// Forgets the selection if it pointed at the removed shape, so later drags don't act on
		// it.
		shapes.remove(shape.getBasePanel());
		remove(shape.getBasePanel());
		if (selectedShape == shape.getBasePanel())
			selectedShape = null;
		repaint();
	}

	/**
	 * Connectors lie over the whole drawing area, above the shapes.
	 */
	public void addConnector(GalraniaConnector connector) {
		connectors.add(connector);
		// Index 0 puts the connector first among the children, which Swing paints last, and its
		// bounds span the whole panel.
		add(connector, 0);
		connector.setBounds(0, 0, getWidth(), getHeight());
		repaint();
	}

	public void removeConnector(GalraniaConnector connector) {
		connectors.remove(connector);
		remove(connector);
		if (selectedConnector == connector)
			selectedConnector = null;
		repaint();
	}

	public void setBounds(int x, int y, int width, int height) {
		// Keeps every connector the size of the panel when the panel is resized.
		super.setBounds(x, y, width, height);
		for (int i = 0; i < connectors.size(); i++)
			((GalraniaConnector) connectors.get(i)).setBounds(0, 0, width, height);
	}

	public Vector getShapes() {
		return shapes;
	}

	public Vector getConnectors() {
		return connectors;
	}

	public GalraniaShape getShapeByID(String rootID) {
		// Linear search over the shapes by root ID; gives null when no shape matches.
		for (int i = 0; i < shapes.size(); i++) {
			GalraniaShape shape = ((GalraniaPanel) shapes.get(i)).getGalraniaShape();
			if (shape.getRootID().equals(rootID))
				return shape;
		}
		return null;
	}

	public GalraniaConnector getConnectorByID(String rootID) {
		for (int i = 0; i < connectors.size(); i++)
			if (((GalraniaConnector) connectors.get(i)).getRootID().equals(rootID))
				return (GalraniaConnector) connectors.get(i);
		return null;
	}

	public Object getComponentByID(String rootID) {
		// Shapes are searched before connectors, so a shape wins if both use the same ID.
		GalraniaShape shape = getShapeByID(rootID);
		if (shape != null)
			return shape;
		return getConnectorByID(rootID);
	}

	/**
	 * false unselects every shape and connector of the view.
	 */
	public void setSelected(boolean selected) {
		// Only false does anything; true leaves every selection as it is.
		if (!selected) {
			setAllShapesSelected(false);
			for (int i = 0; i < connectors.size(); i++)
				((GalraniaConnector) connectors.get(i)).setSelected(false);
			selectedShape = null;
			selectedConnector = null;
		}
	}

	public void setAllShapesSelected(boolean selected) {
		for (int i = 0; i < shapes.size(); i++)
			((GalraniaPanel) shapes.get(i)).setSelected(selected);
	}

	/**
	 * Hands an event of this view to the handlers of its tool.
	 */
	public void eventReceived(GalraniaEvent event) {
		// Events go on to the handlers registered with this project's tool.
		getModelProject().getTool().passEventToHandlers(event);
	}
}
