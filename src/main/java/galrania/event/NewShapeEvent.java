package galrania.event;

import galrania.visualcomp.GalraniaShape;

//---------------------------------------------------------------------------------------------------------------------
//Class NewShapeEvent
//Description   :   An object of this class represents one new-shape event occured in the system and delivers necessary
//                  data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class NewShapeEvent extends GalraniaEvent {
    /**
     * Package-private, so code in galrania.event can change the shape after construction without
     * using the getter.
     */
    GalraniaShape shape = null;

    public NewShapeEvent(Object source, GalraniaShape shape) {
        super(source);
        this.shape = shape;
    }

    public GalraniaShape getShape() {
        return shape;
    }

    /**
     * A null shape, which the constructor accepts, makes this throw a NullPointerException.
     */
    public String toString() {
        return "NewShapeEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"shape\" is " +
                shape.getClass().getName();
    }
}
