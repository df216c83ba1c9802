package galrania.event;

import galrania.data.GalraniaModelElement;
import galrania.visualcomp.GalraniaShape;

//---------------------------------------------------------------------------------------------------------------------
//Class RemoveShapeEvent
//Description   :   An object of this class represents one remove-shape event occured in the system and delivers necessary
//                  data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class RemoveShapeEvent extends GalraniaEvent {
    /**
     * Null unless setElement is called, because the constructor takes only the shape.
     */
    GalraniaModelElement element = null;

    public RemoveShapeEvent(Object source, GalraniaShape shape) {
        super(source);
        this.shape = shape;
    }

    public GalraniaShape getShape() {
        return shape;
    }

    /**
     * Omits element; a null shape throws a NullPointerException here.
     */
    public String toString() {
        return "RemoveShapeEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"shape\" is " +
                shape.getClass().getName();
    }

    /**
     * Its initializer runs before the constructor body despite being declared later, so the
     * assigned shape is not reset to null.
     */
    GalraniaShape shape = null;

    public void setElement(GalraniaModelElement element) {
        this.element = element;
    }

    public GalraniaModelElement getElement() {
        return element;
    }
}
