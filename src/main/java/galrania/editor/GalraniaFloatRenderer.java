package galrania.editor;

/**
 * Only the class name differs: the specifier handles "float" in its final branch, which casts the
 * renderer to GalraniaStringRenderer.
 */
public class GalraniaFloatRenderer extends GalraniaStringRenderer{
}
