package galrania.event;

import galrania.data.GalraniaModelElement;

//---------------------------------------------------------------------------------------------------------------------
//Class NewEntityEvent
//Description   :   An object of this class represents one new-entity event occured in the system and delivers necessary
//                  data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class NewEntityEvent extends GalraniaEvent {
    GalraniaModelElement entity = null;

    /**
     * The source must be non-null, since EventObject rejects null; the entity is stored without a
     * check.
     */
    public NewEntityEvent(Object source, GalraniaModelElement entity) {
        super(source);
        this.entity = entity;
    }

    public GalraniaModelElement getEntity() {
        return entity;
    }

    /**
     * Prints class names only, not the entity's contents; a null entity throws a
     * NullPointerException here.
     */
    public String toString() {
        return "NewEntityEvent: the type of object \"source\" is " +
                source.getClass().getName() + " . and the type of \"entity\" is " +
                entity.getClass().getName();
    }
}
