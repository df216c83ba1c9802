/*
 * Checks the geometry of shapes: point hit tests of oval and rectangle GalraniaPanels, the
 * positions of their handles as bounds change, how close a point must be to a connector's line to
 * hit it, and the two near-point helpers of SomeUsefulMethods.
 */
package galrania.visualcomp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.geom.Point2D;

import org.junit.Test;

public class ShapeGeometryTest {

	@Test
	public void hitTestsFollowTheShapeKindAndItsHandles() {
		GalraniaPanel oval = new GalraniaPanel();
		oval.setType("Oval");
		oval.setBounds(100, 50, 120, 60);
		assertTrue(oval.isInsidePoint(new Point(160, 80)));
		// (102,52) lies inside the bounds 100..220 by 50..110 but outside the ellipse near its
		// corner.
		assertFalse(oval.isInsidePoint(new Point(102, 52)));
		assertFalse(oval.isInsidePoint(new Point(230, 80)));
		GalraniaPanel rectangle = new GalraniaPanel();
		rectangle.setType("Rectangle");
		rectangle.setBounds(100, 50, 120, 60);
		// The same corner area counts as inside for a rectangle, so the type decides the hit test.
		assertTrue(rectangle.isInsidePoint(new Point(104, 54)));

		GalraniaHandle[] handles = oval.getHandlers();
		assertEquals(7, handles.length);
		assertEquals("SEResize", handles[6].getRole());
		// Handle 0 sits at the top middle, 3 pixels inside: x = 100 + 120/2 = 160, y = 50 + 3 =
		// 53; handle 1 sits at the right middle: 220 - 3 = 217, 50 + 60/2 = 80.
		assertEquals(new Point2D.Double(160, 53), handles[0].getAbsoluteMiddlePoint());
		assertEquals(new Point2D.Double(217, 80), handles[1].getAbsoluteMiddlePoint());
		assertTrue(handles[1].contains(new Point(217, 80)));
		assertFalse(handles[1].contains(new Point(160, 80)));
		oval.setBounds(100, 50, 200, 100);
		// The same handle object moves with the new bounds: 300 - 3 = 297, 50 + 100/2 = 100.
		assertEquals(new Point2D.Double(297, 100), handles[1].getAbsoluteMiddlePoint());
	}

	@Test
	public void aConnectorIsHitOnlyNearItsLine() {
		GalraniaPanel a = new GalraniaPanel();
		GalraniaPanel b = new GalraniaPanel();
		a.setBounds(0, 0, 100, 60);
		b.setBounds(300, 0, 100, 60);
		GalraniaConnector connector = new GalraniaConnector();
		connector.setStartHandler(a.getHandlers()[1]);
		connector.setEndHandler(b.getHandlers()[3]);
		connector.setBounds(0, 0, 800, 800);
		assertEquals(new Point2D.Double(97, 30), connector.getStartPoint());
		// 2 pixels off the line from (97,30) counts as a hit; 20 pixels off does not.
		assertTrue(connector.contains(new Point(200, 32)));
		assertFalse(connector.contains(new Point(200, 50)));
		assertFalse(connector.contains(new Point(350, 30)));
		b.setLocation(300, 200);
		// Moving b moves the connector's end, so points on the new slanted line hit.
		assertTrue(connector.contains(new Point(200, 130)));
	}

	@Test
	public void nearPointsLieAtTheirDistanceOnOrBesideTheLine() {
		Point2D from = new Point2D.Double(0, 0);
		Point2D to = new Point2D.Double(30, 40);
		Point2D on = SomeUsefulMethods.getANearPointOnLine(from, to, 10);
		// The line is 50 long, so 10 along it is a fifth of (30,40): (6,8).
		assertEquals(6, on.getX(), 1e-9);
		assertEquals(8, on.getY(), 1e-9);
		Point2D off = SomeUsefulMethods.getANearPointOffLine(from, new Point2D.Double(10, 0), 10, Math.PI / 2);
		assertEquals(10, off.distance(from), 1e-9);
		// Turning π/2 off the line along the x axis puts the point on the y axis, 10 from the
		// origin; the sign of y is not checked.
		assertEquals(0, off.getX(), 1e-9);
	}
}
