package galrania.event;

import galrania.data.GalraniaModelElement;

//---------------------------------------------------------------------------------------------------------------------
//Class NewAssociationEvent
//Description   :   An object of this class represents one new-Association event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class NewAssociationEvent extends GalraniaEvent {
    GalraniaModelElement association = null;

    /**
     * EventObject throws IllegalArgumentException for a null source; the association is stored as
     * given, without a check.
     */
    public NewAssociationEvent(Object source, GalraniaModelElement association) {
        super(source);
        this.association = association;
    }

    public GalraniaModelElement getAssociation() {
        return association;
    }

    /**
     * Calls getClass on the association, so an event built with a null association throws a
     * NullPointerException here.
     */
    public String toString() {
        return "NewAssociationEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"association\" is " +
                association.getClass().getName();
    }
}
