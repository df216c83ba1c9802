package galrania.visualcomp;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JPanel;

/**
 * The body of a shape: draws the outline of its kind and holds the shape's parts in an inner panel
 * and its seven handles as direct children. Parts given to add(..) go to the inner panel.
 */
public class GalraniaPanel extends JPanel {
	/**
	 * Indexes 0-3 are the connection points (north, east, south, west middle, role "general"), 4 is
	 * "EResize" (east edge, 3/4 down), 5 "SResize" (south edge, 3/4 across), 6 "SEResize" (corner).
	 * The index is part of the handle ids, so the order is fixed.
	 */
	GalraniaHandle[] handlers=new GalraniaHandle[7];
	JPanel panel=null;
	GalraniaShape galraniaShape=null;
	String type="Rectangle";
	BasicStroke stroke=new BasicStroke(1);
	Color lineColor=Color.black;
	Color fillColor=Color.white;
	boolean lineVisible=true;
	boolean shapeOpaque=true;
	boolean selected=false;

	public GalraniaPanel(){
		// There is no layout manager, because doLayout below places every child itself.
		super((LayoutManager)null);
		setOpaque(false);
		String[] roles={"general","general","general","general","EResize","SResize","SEResize"};
		// Handles come first: Swing paints index 0 last, so they stay above the inner panel.
		for(int i=0;i<handlers.length;i++){
			handlers[i]=new GalraniaHandle();
			handlers[i].setRole(roles[i]);
			handlers[i].setVisible(false);
			// This uses super.add because the add overloads in this class send parts to the inner
			// panel.
			super.add(handlers[i]);
		}
		panel=new JPanel(new VerticalFlowLayout());
		panel.setOpaque(false);
		super.add(panel);
	}

	/**
	 * Adds a part to the inner panel.
	 */
	public Component add(Component c){
		// Only this overload and add(c, index) are redirected. Other add forms still add to the
		// body itself.
		return panel.add(c);
	}

	/**
	 * Adds a part to the inner panel at the given index (-1 appends).
	 */
	public Component add(Component c,int index){
		return panel.add(c,index);
	}

	/**
	 * Lays the handles and inner panel out at once, so a bare setBounds (as ResizeShape does) moves
	 * them without waiting for a validation.
	 */
	public void setBounds(int x,int y,int width,int height){
		super.setBounds(x,y,width,height);
		doLayout();
	}

	/**
	 * Keeps the inner panel 3px inside the body and centres each handle 3px inside its edge, so a
	 * handle lies wholly in the panel.
	 */
	public void doLayout(){
		// panel is assigned last in the constructor, after all seven handles. While it is null, no
		// handle may be laid out yet.
		if(panel==null) return;
		int w=getWidth();
		int h=getHeight();
		// Math.max keeps the size at zero or above when the body is narrower or shorter than 6px.
		panel.setBounds(3,3,Math.max(0,w-6),Math.max(0,h-6));
		panel.doLayout();
		handlers[0].setPosition(new Point(w/2,3));
		handlers[1].setPosition(new Point(w-3,h/2));
		handlers[2].setPosition(new Point(w/2,h-3));
		handlers[3].setPosition(new Point(3,h/2));
		// This sits 3/4 down the east edge. For example, h=80 puts EResize at y=60.
		handlers[4].setPosition(new Point(w-3,h-h/4));
		handlers[5].setPosition(new Point(w-w/4,h-3));
		handlers[6].setPosition(new Point(w-3,h-3));
	}

	public GalraniaHandle[] getHandlers(){return handlers;}

	public JPanel getPanel(){return panel;}

	public GalraniaShape getGalraniaShape(){return galraniaShape;}

	public void setGalraniaShape(GalraniaShape galraniaShape){
		this.galraniaShape=galraniaShape;
	}

	/**
	 * Rectangle, RoundRectangle, Oval, Rhomb, Trapezium, Parallelogram, Pentagon or Hexagon; any
	 * other name is drawn as a Rectangle.
	 */
	public String getType(){return type;}

	public void setType(String type){
		this.type=type;
		repaint();
	}

	public BasicStroke getStroke(){return stroke;}

	public void setStroke(BasicStroke stroke){
		this.stroke=stroke;
		repaint();
	}

	public Color getLineColor(){return lineColor;}

	public void setLineColor(Color lineColor){
		this.lineColor=lineColor;
		repaint();
	}

	public Color getFillColor(){return fillColor;}

	public void setFillColor(Color fillColor){
		this.fillColor=fillColor;
		repaint();
	}

	public boolean isLineVisible(){return lineVisible;}

	public void setLineVisible(boolean lineVisible){
		this.lineVisible=lineVisible;
		repaint();
	}

	public boolean isShapeOpaque(){return shapeOpaque;}

	public void setShapeOpaque(boolean shapeOpaque){
		this.shapeOpaque=shapeOpaque;
		repaint();
	}

	public boolean isSelected(){return selected;}

	/**
	 * Shows the handles while selected.
	 */
	public void setSelected(boolean selected){
		this.selected=selected;
		for(int i=0;i<handlers.length;i++) handlers[i].setVisible(selected);
		repaint();
	}

	/**
	 * p is in the parent's coordinates; true when it lies inside the outline of the shape kind.
	 */
	public boolean isInsidePoint(Point p){
		return getOutline().contains(p.x-getX(),p.y-getY());
	}

	protected void paintComponent(Graphics g){
		super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		Shape outline=getOutline();
		// The fill comes first so the outline is drawn on top of it.
		if(shapeOpaque){
			g2.setColor(fillColor);
			g2.fill(outline);
		}
		if(lineVisible){
			g2.setColor(lineColor);
			g2.setStroke(stroke);
			g2.draw(outline);
		}
		g2.dispose();
	}

	/**
	 * The outline in this panel's coordinates, with the same geometry as the SVG generator: inset
	 * by 3px, the inner panel's border insets and half the line width.
	 */
	private Shape getOutline(){
		Insets b=new Insets(0,0,0,0);
		if(panel.getBorder()!=null) b=panel.getBorder().getBorderInsets(this);
		int lw=(int)stroke.getLineWidth();
		int half=(int)(stroke.getLineWidth()/2);
		int x0=b.left+3+half;
		int y0=b.top+3+half;
		// An odd line width takes one more pixel off the right and bottom. For a 100px-wide body
		// with no border and stroke width 3: half=1, x0=4, x1=95, w=91.
		int x1=getWidth()-(b.right+3+half+lw%2);
		int y1=getHeight()-(b.bottom+3+half+lw%2);
		int w=x1-x0;
		int h=y1-y0;
		// The corners are rounded with 20x20 arcs.
		if(type.equals("RoundRectangle")) return new RoundRectangle2D.Double(x0,y0,w,h,20,20);
		if(type.equals("Oval")) return new Ellipse2D.Double(x0,y0,w,h);
		// The vertices are the midpoints of the four sides of the inset box.
		if(type.equals("Rhomb")) return new Polygon(new int[]{x0+w/2,x1,x0+w/2,x0},new int[]{y0,y0+h/2,y1,y0+h/2},4);
		// The top edge runs from 1/4 to 3/4 of the width, and the bottom edge is full width.
		if(type.equals("Trapezium")) return new Polygon(new int[]{x0+3*w/4,x0+w/4,x0,x1},new int[]{y0,y0,y1,y1},4);
		if(type.equals("Parallelogram")) return new Polygon(new int[]{x1,x0+w/4,x0,x0+3*w/4},new int[]{y0,y0,y1,y1},4);
		// The apex is centred. The side corners are 4/9 down, and the base corners are 1/5 of the
		// width in from each side.
		if(type.equals("Pentagon")) return new Polygon(new int[]{x0+w/2,x1,x0+4*w/5,x0+w/5,x0},
				new int[]{y0,y0+4*h/9,y1,y1,y0+4*h/9},5);
		if(type.equals("Hexagon")) return new Polygon(new int[]{x0+w/5,x0+4*w/5,x1,x0+4*w/5,x0+w/5,x0},
				new int[]{y0,y0,y0+h/2,y1,y1,y0+h/2},6);
		return new Rectangle2D.Double(x0,y0,w,h);
	}
}
