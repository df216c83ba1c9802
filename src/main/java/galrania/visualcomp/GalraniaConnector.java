package galrania.visualcomp;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.lang.reflect.Method;

import javax.swing.JPanel;

/**
 * A line from a start to an end handle. Its owner gives it the bounds of the whole drawing area, so
 * its coordinates are the drawing area's; contains() only sees the line itself.
 */
public class GalraniaConnector extends JPanel implements Configurable {
	/**
	 * These arrays are only stored and returned, and nothing here checks that their lengths agree.
	 */
	String[] exportedPropertyNames=null;
	String[] exportedPropertyTypes=null;
	String[] exportedComponentPath=null;
	String[] exportedPropertyOldNames=null;
	String[] exportedPropertyFlags=null;
	String displayName="";
	/**
	 * Both handles must be set before getStartPoint or getEndPoint is called. contains and
	 * paintComponent do nothing while either one is null.
	 */
	GalraniaHandle startHandler=null;
	GalraniaHandle endHandler=null;
	/**
	 * Arrow-head kinds: none, fullopen, halfopen, fullclosedempty, fullclosedfill, halfclosedempty,
	 * halfclosedfill, diamondempty, diamondfill.
	 */
	String startShape="none";
	String endShape="none";
	String startLabel="";
	String middleLabel="";
	String endLabel="";
	Color lineColor=Color.black;
	Color textColor=Color.black;
	BasicStroke basicStroke=new BasicStroke(1);
	String rootID=null;
	Object relatedObject=null;
	String connectorName=null;
	boolean selected=false;

	public GalraniaConnector(){
		// The bounds cover the whole drawing area, so an opaque background would hide everything
		// beneath the line.
		setOpaque(false);
	}

	public GalraniaHandle getStartHandler(){return startHandler;}

	public void setStartHandler(GalraniaHandle startHandler){
		this.startHandler=startHandler;
		repaint();
	}

	public GalraniaHandle getEndHandler(){return endHandler;}

	public void setEndHandler(GalraniaHandle endHandler){
		this.endHandler=endHandler;
		repaint();
	}

	public Point2D getStartPoint(){return startHandler.getAbsoluteMiddlePoint();}

	public Point2D getEndPoint(){return endHandler.getAbsoluteMiddlePoint();}

	public String getStartShape(){return startShape;}

	public void setStartShape(String startShape){
		this.startShape=startShape;
		repaint();
	}

	public String getEndShape(){return endShape;}

	public void setEndShape(String endShape){
		this.endShape=endShape;
		repaint();
	}

	public String getStartLabel(){return startLabel;}

	public void setStartLabel(String startLabel){
		this.startLabel=startLabel;
		repaint();
	}

	public String getMiddleLabel(){return middleLabel;}

	public void setMiddleLabel(String middleLabel){
		this.middleLabel=middleLabel;
		repaint();
	}

	public String getEndLabel(){return endLabel;}

	public void setEndLabel(String endLabel){
		this.endLabel=endLabel;
		repaint();
	}

	public Color getLineColor(){return lineColor;}

	public void setLineColor(Color lineColor){
		this.lineColor=lineColor;
		repaint();
	}

	public Color getTextColor(){return textColor;}

	public void setTextColor(Color textColor){
		this.textColor=textColor;
		repaint();
	}

	public BasicStroke getBasicStroke(){return basicStroke;}

	public void setBasicStroke(BasicStroke basicStroke){
		this.basicStroke=basicStroke;
		repaint();
	}

	public String getRootID(){return rootID;}

	public void setRootID(String rootID){
		this.rootID=rootID;
	}

	public Object getRelatedObject(){return relatedObject;}

	public void setRelatedObject(Object relatedObject){
		this.relatedObject=relatedObject;
	}

	public String getConnectorName(){return connectorName;}

	public void setConnectorName(String connectorName){
		this.connectorName=connectorName;
	}

	public boolean isSelected(){return selected;}

	/**
	 * A selected connector shows a mark at each end.
	 */
	public void setSelected(boolean selected){
		this.selected=selected;
		repaint();
	}

	/**
	 * True only within 4px of the line. Without both handles nothing is hit.
	 */
	public boolean contains(int x,int y){
		if(startHandler==null||endHandler==null) return false;
		Point2D s=getStartPoint();
		Point2D e=getEndPoint();
		// x and y are in this component's coordinates. Adding its location moves them into
		// drawing-area coordinates, where the handle points are.
		return Line2D.ptSegDist(s.getX(),s.getY(),e.getX(),e.getY(),x+getX(),y+getY())<=4.0;
	}

	/**
	 * Draws like the SVG generator: a line shortened to meet an empty head, the heads, the labels
	 * (start 15 right of and 10 above its point, middle centred 10 above the midpoint, end ending 15
	 * left of its point) and, when selected, a mark at each end.
	 */
	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		if(startHandler==null||endHandler==null) return;
		Graphics2D g2=(Graphics2D)g.create();
		// The handle points are in drawing-area coordinates, so shifting by minus the location
		// draws them in place. The copy keeps this shift out of the caller's Graphics.
		g2.translate(-getX(),-getY());
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Point2D s=getStartPoint();
		Point2D e=getEndPoint();
		g2.setColor(lineColor);
		g2.setStroke(basicStroke);
		// Only empty heads pull the line back, so open and filled heads still meet it at the tip.
		g2.draw(new Line2D.Double(lineEnd(s,e,startShape),lineEnd(e,s,endShape)));
		paintHead(g2,s,e,startShape);
		paintHead(g2,e,s,endShape);
		g2.setColor(textColor);
		g2.setFont(getFont());
		FontMetrics fm=g2.getFontMetrics();
		if(startLabel!=null) g2.drawString(startLabel,(int)s.getX()+15,(int)s.getY()-10);
		// Uses integer division. For points (0,0) and (100,40) and a label 30px wide, the label
		// starts at x=35 and its baseline is at y=10.
		if(middleLabel!=null) g2.drawString(middleLabel,((int)s.getX()+(int)e.getX())/2-fm.stringWidth(middleLabel)/2,
				((int)s.getY()+(int)e.getY())/2-10);
		// The label is right-aligned. An end at x=200 with a label 40px wide starts the label at
		// x=145.
		if(endLabel!=null) g2.drawString(endLabel,(int)e.getX()-15-fm.stringWidth(endLabel),(int)e.getY()-10);
		if(selected){
			g2.setColor(Color.red);
			// Each mark is a 6x6 square centred on its point.
			g2.fillRect((int)s.getX()-3,(int)s.getY()-3,6,6);
			g2.fillRect((int)e.getX()-3,(int)e.getY()-3,6,6);
		}
		g2.dispose();
	}

	/**
	 * Where the line stops at point p: at the base of an empty triangle or the far corner of an
	 * empty diamond, so the line does not cross a hollow head.
	 */
	private Point2D lineEnd(Point2D p,Point2D other,String kind){
		// kind must not be null. The base a-b of a full closed head lies 10*cos(PI/4) = 5*sqrt(2),
		// about 7.07, from the tip.
		if(kind.equals("fullclosedempty")) return SomeUsefulMethods.getANearPointOnLine(p,other,5.0*Math.sqrt(2));
		// The far corner c of the diamond in paintHead lies 10*sqrt(2), about 14.14, from the tip.
		if(kind.equals("diamondempty")) return SomeUsefulMethods.getANearPointOnLine(p,other,10.0*Math.sqrt(2));
		return p;
	}

	/**
	 * Draws the head of the given kind at p, pointing away from other; "none" and unknown kinds
	 * draw nothing.
	 */
	private void paintHead(Graphics2D g2,Point2D p,Point2D other,String kind){
		// a and b lie 10px from p at 45 degrees on either side of the line. Each of them is about
		// 7.07 along the line and 7.07 across it.
		Point2D a=SomeUsefulMethods.getANearPointOffLine(p,other,10.0,Math.PI/4);
		Point2D b=SomeUsefulMethods.getANearPointOffLine(p,other,10.0,-Math.PI/4);
		Polygon head=new Polygon();
		if(kind.equals("fullopen")||kind.equals("halfopen")){
			g2.draw(new Line2D.Double(p,a));
			if(kind.equals("fullopen")) g2.draw(new Line2D.Double(p,b));
			return;
		}
		else if(kind.startsWith("diamond")){
			Point2D c=SomeUsefulMethods.getANearPointOnLine(p,other,10.0*Math.sqrt(2));
			head.addPoint((int)a.getX(),(int)a.getY());
			head.addPoint((int)c.getX(),(int)c.getY());
			head.addPoint((int)b.getX(),(int)b.getY());
		}
		else if(kind.startsWith("fullclosed")){
			head.addPoint((int)a.getX(),(int)a.getY());
			head.addPoint((int)b.getX(),(int)b.getY());
		}
		else if(kind.startsWith("halfclosed")){
			head.addPoint((int)a.getX(),(int)a.getY());
			// The second corner is the midpoint of a and b, which lies on the line, so only one
			// side of the triangle is drawn.
			head.addPoint(((int)a.getX()+(int)b.getX())/2,((int)a.getY()+(int)b.getY())/2);
		}
		else return;
		// Every polygon closes at p, so each closed head has its tip on the handle point.
		head.addPoint((int)p.getX(),(int)p.getY());
		// Filled heads are also outlined, so their edge matches that of the empty kinds.
		if(kind.endsWith("fill")) g2.fill(head);
		g2.draw(head);
	}

	//Configurable Interface

	public String[] propertyNameList(){
		// Entry i of the name, type and flag lists describes the same property, so the three lists
		// must stay in step. Each name needs a bean getter and setter. Font uses the ones JPanel
		// provides.
		return new String[]{
			"startShape",
			"endShape",
			"startLabel",
			"middleLabel",
			"endLabel",
			"lineColor",
			"textColor",
			"basicStroke",
			"font"};
	}

	public String[] propertyTypeList(){
		return new String[]{
			"ArrowShape",
			"ArrowShape",
			"String",
			"String",
			"String",
			"Color",
			"Color",
			"BasicStroke",
			"Font"};
	}

	public String[] propertyFlagList(){
		return new String[]{
			"visual",
			"visual",
			"visual",
			"visual",
			"visual",
			"visual",
			"visual",
			"visual",
			"visual"};
	}

	public String[] getExportedPropertyNames(){
	  return exportedPropertyNames;
	}

	public void setExportedPropertyNames(String names[]){
		exportedPropertyNames=names;
	}

	public String[] getExportedPropertyOldNames(){
		return exportedPropertyOldNames;
	}

	public void setExportedPropertyOldNames(String[] names){
		exportedPropertyOldNames=names;
	}

	public String[] getExportedPropertyFlags(){
	   return exportedPropertyFlags;
	}

	public void setExportedPropertyFlags(String[] flags){
	    exportedPropertyFlags=flags;
	}

	public String[] getExportedPropertyTypes(){
	  return exportedPropertyTypes;
	}

	public void setExportedPropertyTypes(String[] types){
		exportedPropertyTypes=types;
	}

	public String[] getExportedComponentPath(){
	  return exportedComponentPath;
	}

	public void setExportedComponentPath(String[] path){
		exportedComponentPath=path;
	}

	/**
	 * Calls the one-argument bean setter set<Name>; a missing setter or a wrong value type is
	 * printed and ignored.
	 */
	public void setProperty(String name,Object object){
		// name must be non-empty, since an empty name throws here, outside the try. For example,
		// "lineColor" becomes "setLineColor". The first matching method in getMethods() is the one
		// invoked.
		String setter="set"+Character.toUpperCase(name.charAt(0))+name.substring(1);
		Method[] methods=getClass().getMethods();
		try{
			for(int i=0;i<methods.length;i++){
				if(methods[i].getName().equals(setter)&&methods[i].getParameterTypes().length==1){
					methods[i].invoke(this,new Object[]{object});
					return;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Calls the bean getter get<Name>; null when there is none.
	 */
	public Object getProperty(String name){
		try{
			// Any failure gives null, including an unknown or empty name. A null result therefore
			// does not tell a missing property from a null value.
			return getClass().getMethod("get"+Character.toUpperCase(name.charAt(0))+name.substring(1)).invoke(this);
		}
		catch(Exception e){
			return null;
		}
	}

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String displayName){
		this.displayName=displayName;
	}
}
