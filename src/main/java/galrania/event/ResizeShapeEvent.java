package galrania.event;

import galrania.data.GalraniaModelElement;
import galrania.visualcomp.GalraniaPanel;

//---------------------------------------------------------------------------------------------------------------------
//Class ResizeShapeEvent
//Description   :   An object of this class represents one resize-shape event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class ResizeShapeEvent extends GalraniaEvent {
    /**
     * The base panel of the shape, not the GalraniaShape that New/Remove/DeleteShapeEvent carry.
     */
    GalraniaPanel basePanel = null;
    /**
     * These are the drag's start and end points, not a width and height; e.g. fromX 100 and toX
     * 150 is a 50 pixel drag in x.
     */
    int fromX = 0;
    int fromY = 0;
    int toX = 0;
    int toY = 0;
    /**
     * Null unless setElement is called, because the constructor takes only the panel.
     */
    GalraniaModelElement element = null;

    /**
     * The coordinates are stored as passed: the drag's start and end points (undo passes them
     * swapped).
     */
    public ResizeShapeEvent(Object source, GalraniaPanel basePanel, int fromX, int fromY, int toX, int toY) {
        // Swapping from and to describes the opposite drag, which is how undo states the reverse.
        super(source);
        this.basePanel = basePanel;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    /**
     * Only the panel is kept, so listeners needing the GalraniaShape cannot get it from this
     * event.
     */
    public GalraniaPanel getBasePanel() {
        return basePanel;
    }

    public int getFromX() {
        return fromX;
    }

    public int getFromY() {
        return fromY;
    }

    public int getToX() {
        return toX;
    }

    public int getToY() {
        return toY;
    }

    /**
     * Omits element and the coordinates; a null panel throws a NullPointerException here.
     */
    public String toString() {
        return "ResizeShapeEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"basePanel\" is " +
                basePanel.getClass().getName();
    }

    /**
     * Can be called more than once; getElement returns the last element set, or null if none was
     * set.
     */
    public void setElement(GalraniaModelElement element) {
        this.element = element;
    }

    public GalraniaModelElement getElement() {
        return element;
    }
}
