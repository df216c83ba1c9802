package galrania.visualcomp;

import java.awt.geom.Point2D;

/**
 * Geometry helpers for drawing connector arrow heads.
 */
public class SomeUsefulMethods {

	/**
	 * The point at the given distance from "from" in the direction of "to". It is not clamped, so a
	 * distance longer than the segment gives a point beyond "to". Equal points give "from".
	 */
	public static Point2D getANearPointOnLine(Point2D from,Point2D to,double distance){
		double length=from.distance(to);
		if(length==0) return new Point2D.Double(from.getX(),from.getY());
		// For example, from (0,0) to (30,40) with distance 10 the length is 50, giving (6,8).
		return new Point2D.Double(from.getX()+(to.getX()-from.getX())*distance/length,
				from.getY()+(to.getY()-from.getY())*distance/length);
	}

	/**
	 * The point at the given distance from "from" on the ray turned by angle (radians, positive
	 * towards +y) from the direction from->to. With angles +-PI/4 it gives the sides of an arrow head.
	 */
	public static Point2D getANearPointOffLine(Point2D from,Point2D to,double distance,double angle){
		// For example, from (0,0) to (10,0) with distance 10 and angle PI/4, the result is about
		// (7.07, 7.07).
		double direction=Math.atan2(to.getY()-from.getY(),to.getX()-from.getX())+angle;
		return new Point2D.Double(from.getX()+distance*Math.cos(direction),from.getY()+distance*Math.sin(direction));
	}
}
