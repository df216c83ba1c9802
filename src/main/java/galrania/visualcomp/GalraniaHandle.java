package galrania.visualcomp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

public class GalraniaHandle extends JPanel{
	
	  String role="general";
	  
	  public GalraniaHandle(){
	    // This is a 6x6 square, so 3 is its half-width.
	    this.setSize(new Dimension(6,6));
	    this.setBackground(Color.red);
	  }
	  
	  /**
	   * This centres the handle on p. For p=(10,10) the corner goes to (7,7).
	   */
	  public void setPosition(Point p){this.setLocation(p.x-3,p.y-3);}
	  public Point2D getMiddlePoint(){return new Point2D.Double(this.getX()+3,this.getY()+3);}
	  /**
	   * Inside a GalraniaPanel, the panel's offset is added to give the centre in the panel's
	   * parent coordinates.
	   */
	  public Point2D getAbsoluteMiddlePoint(){
		  if(this.getParent() instanceof GalraniaPanel){
		    GalraniaPanel panel=(GalraniaPanel)this.getParent();
		    return new Point2D.Double(panel.getX()+this.getX()+3,panel.getY()+this.getY()+3);
		  }
		  else return new Point2D.Double(this.getX()+3,this.getY()+3);
	  }
	  
	  /**
	   * p is taken in the panel's parent coordinates. The parent must be a GalraniaPanel, or the
	   * cast throws.
	   */
	  public boolean contains(Point p){
		  GalraniaPanel panel=(GalraniaPanel)this.getParent();
		  System.out.println("X"+(((int)p.getX())-panel.getX()-this.getX()));
		  System.out.println("Y"+(((int)p.getY())-panel.getY()-this.getY()));
   	      return super.contains((int)p.getX()-panel.getX()-this.getX(),(int)p.getY()-panel.getY()-this.getY());
	  }
	  
	  public void setRole(String role){
	    this.role=role;
	  }
	  
	  public String getRole(){return role;}
	  
	}
