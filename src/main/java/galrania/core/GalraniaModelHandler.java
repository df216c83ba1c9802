package galrania.core;

/**
 * The base of a tool's handlers of model events and model actions.
 */
public abstract class GalraniaModelHandler extends GalraniaHandler {
}
