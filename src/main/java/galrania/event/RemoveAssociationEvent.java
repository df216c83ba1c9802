package galrania.event;

import galrania.data.GalraniaModelElement;

//---------------------------------------------------------------------------------------------------------------------
//Class RemoveAssociationEvent
//Description   :   An object of this class represents one remove-association event occured in the system and delivers
//                  necessary data to event listeners which are registered for receiving events of this kind.
//---------------------------------------------------------------------------------------------------------------------
public class RemoveAssociationEvent extends GalraniaEvent {
    GalraniaModelElement association = null;

    /**
     * EventObject rejects a null source with IllegalArgumentException; the association is stored
     * without a check.
     */
    public RemoveAssociationEvent(Object source, GalraniaModelElement association) {
        super(source);
        this.association = association;
    }

    public GalraniaModelElement getAssociation() {
        return association;
    }

    /**
     * Only class names are printed; a null association makes getClass throw a
     * NullPointerException.
     */
    public String toString() {
        return "RemoveAssociationEvent: the type of object \"source\" is " +
                source.getClass().getName() +
                " . and the type of \"association\" is " +
                association.getClass().getName();
    }
}
