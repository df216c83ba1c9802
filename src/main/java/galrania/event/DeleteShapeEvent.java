package galrania.event;

import galrania.visualcomp.GalraniaShape;

//---------------------------------------------------------------------------------------------------------------------
//Class DeleteShapeEvent
//Description   :   An object of this class represents one Delete-Shape event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class DeleteShapeEvent extends GalraniaEvent {
    public DeleteShapeEvent(Object source, GalraniaShape shape) {
        super(source);
        this.shape = shape;
    }

    public GalraniaShape getShape() {
        return shape;
    }

    /**
     * The constructor accepts a null shape, but this then throws a NullPointerException.
     */
    public String toString() {
        return "DeleteShapeEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"shape\" is " +
                shape.getClass().getName();
    }

    /**
     * Declared below the constructor, yet this null initializer runs before the constructor body,
     * so the shape assigned there is kept.
     */
    GalraniaShape shape = null;
}
