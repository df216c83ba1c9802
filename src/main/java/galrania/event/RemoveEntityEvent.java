package galrania.event;

import galrania.data.GalraniaModelElement;

//---------------------------------------------------------------------------------------------------------------------
//Class RemoveEntityEvent
//Description   :   An object of this class represents one remove-entity event occured in the system and delivers necessary
//                  data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class RemoveEntityEvent extends GalraniaEvent {
    GalraniaModelElement entity = null;

    /**
     * The source must be non-null, since EventObject rejects null; the entity is stored without a
     * check.
     */
    public RemoveEntityEvent(Object source, GalraniaModelElement entity) {
        super(source);
        this.entity = entity;
    }

    public GalraniaModelElement getEntity() {
        return entity;
    }

    /**
     * Prints class names only; a null entity makes getClass throw a NullPointerException.
     */
    public String toString() {
        return "RemoveEntityEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"entity\" is " +
                entity.getClass().getName();
    }
}
