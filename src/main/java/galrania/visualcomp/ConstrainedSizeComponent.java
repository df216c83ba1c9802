package galrania.visualcomp;

/**
 * Disable resizing operations over any galrania component that implement this interface.
 */
public interface ConstrainedSizeComponent {

}
