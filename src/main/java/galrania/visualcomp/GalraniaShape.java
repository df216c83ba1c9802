package galrania.visualcomp;

/**
 * A shape of a model view: the base panel that draws it, the model element it stands for, its
 * root ID and the name of the tool's shape it was built from (e.g. "EntityShape").
 */
public class GalraniaShape {
	String rootID=null;
	GalraniaPanel basePanel=null;
	Object relatedObject=null;
	String shapeName=null;

	/**
	 * Registers this shape with its base panel, so basePanel.getGalraniaShape() returns it.
	 */
	public GalraniaShape(String rootID,GalraniaPanel basePanel,Object relatedObject,String shapeName){
		this.rootID=rootID;
		this.basePanel=basePanel;
		this.relatedObject=relatedObject;
		this.shapeName=shapeName;
		// A base panel answers with the most recently constructed shape that used it. basePanel
		// must be non-null.
		basePanel.setGalraniaShape(this);
	}

	public GalraniaPanel getBasePanel(){return basePanel;}

	public Object getRelatedObject(){return relatedObject;}

	public void setRelatedObject(Object relatedObject){
		this.relatedObject=relatedObject;
	}

	public String getRootID(){return rootID;}

	public String getShapeName(){return shapeName;}
}
