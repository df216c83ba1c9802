package galrania.event;

import galrania.data.GalraniaModelElement;
import galrania.visualcomp.GalraniaShape;

//---------------------------------------------------------------------------------------------------------------------
//Class MoveShapeEvent
//Description   :   An object of this class represents one move-shape event occured in the system and delivers necessary
//                  data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class MoveShapeEvent extends GalraniaEvent {
    /**
     * The constructor accepts null; getShape then returns null and toString throws.
     */
    GalraniaShape shape = null;
    int oldX = 0;
    int oldY = 0;
    int newX = 0;
    int newY = 0;
    /**
     * Null unless setElement is called, because the constructor takes only the shape.
     */
    GalraniaModelElement element = null;

    /**
     * The coordinates are stored as passed: the shape's location before and after the move.
     */
    public MoveShapeEvent(Object source, GalraniaShape shape, int oldX, int oldY, int newX, int newY) {
        super(source);
        this.shape = shape;
        this.oldX = oldX;
        this.oldY = oldY;
        this.newX = newX;
        this.newY = newY;
    }

    public GalraniaShape getShape() {
        return shape;
    }

    /**
     * Old and new values are absolute coordinates; the move distance is new minus old, e.g. newX
     * 40 - oldX 10 = 30.
     */
    public int getOldX() {
        return oldX;
    }

    public int getOldY() {
        return oldY;
    }

    public int getNewX() {
        return newX;
    }

    public int getNewY() {
        return newY;
    }

    /**
     * Omits element and the coordinates; a null shape throws a NullPointerException here.
     */
    public String toString() {
        return "MoveShapeEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"shape\" is " +
                shape.getClass().getName();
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
