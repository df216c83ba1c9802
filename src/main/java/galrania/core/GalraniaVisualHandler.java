package galrania.core;

/**
 * The base of a tool's handlers of visual events and visual actions.
 */
public abstract class GalraniaVisualHandler extends GalraniaHandler {
}
