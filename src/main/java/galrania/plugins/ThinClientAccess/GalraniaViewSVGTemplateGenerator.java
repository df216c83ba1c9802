/*
 * Turns the Swing components of a Galrania modelling view, or of a single shape or connector icon,
 * into SVG text by issuing draw calls to an SVGWriter that writes into an in-memory byte buffer. A
 * constructor picks the source (a view, an icon panel or a tool project) and sets up the writer at
 * 800 by 800 or 400 by 400. A public Create method then lays the components out off screen, draws
 * them into groups, disposes the writer and returns the buffer as a String. Shapes are drawn
 * before connectors, and each connector records the ids of the handle rectangles it joins, built
 * as "Handler<index>_<rootID>" by the same rule the panel drawing uses. The writer's current
 * stroke colour, fill colour, width and font are shared state, so each drawing method sets them
 * before it draws.
 */
package galrania.plugins.ThinClientAccess;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

import galrania.core.IconDisplayPanel;
import galrania.core.ModellerPanel;
import galrania.core.GalraniaTabbedPane;
import galrania.data.GalraniaModelElement;
import galrania.data.GalraniaProject;
import galrania.data.GalraniaToolProject;
import galrania.data.GalraniaView;
import galrania.plugins.ThinClientAccess.svg.SVGWriter;
import galrania.visualcomp.GalraniaButton;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaHandle;
import galrania.visualcomp.GalraniaLabel;
import galrania.visualcomp.GalraniaMultiLinesInput;
import galrania.visualcomp.GalraniaOneLineInput;
import galrania.visualcomp.GalraniaPanel;
import galrania.visualcomp.GalraniaShape;
import galrania.visualcomp.SomeUsefulMethods;

/**
 * This class provides a couple of methods which can generate SVG template for a Galrania View and Galrania icon.
 */
public class GalraniaViewSVGTemplateGenerator {
    /**
     * Set only by the view constructor; CreateSVGTemplateForView writes the project's name onto
     * the backing rectangle together with the view's name and type.
     */
    GalraniaProject project = null;
    GalraniaView view = null;
    String viewType = null;
    /**
     * svgDoc writes into baos; each public Create method disposes svgDoc and then returns baos's
     * contents, so the buffer holds the whole document produced by one run.
     */
    SVGWriter svgDoc = null;
    ByteArrayOutputStream baos = null;
    /**
     * iconPanel is set only by the IconDisplayPanel constructor and tool only by the
     * GalraniaToolProject constructor; the no-argument icon method reads iconPanel, the
     * two-argument one reads tool, and the view method reads view and project, so the constructor
     * chosen decides which Create method can run.
     */
    IconDisplayPanel iconPanel = null;
    GalraniaToolProject tool = null;

    /**
     * Takes the project and view type from the view and prepares an 800 by 800 writer; this is the
     * only constructor that adds an onload handler to the root.
     */
    public GalraniaViewSVGTemplateGenerator(GalraniaView view){
        this.view = view;
        this.project = view.getGalraniaProject();
        this.viewType = view.getType();
        try{
            baos = new ByteArrayOutputStream();
            svgDoc = new SVGWriter(baos, new Rectangle(800,800));
            // Per SVG, onload on the root element runs once the document has loaded, so the viewer
            // calls Initialize with the load event.
            svgDoc.getRoot().setAttribute("onload", "Initialize(evt)");
        }
       catch(IOException e){
       }
        catch(java.lang.Exception e){

        }
    } // end GalraniaViewSVGTemplateGenerator constructor

    /**
     * Prepares a 400 by 400 writer for one icon; view, project and tool stay null, so only the
     * no-argument CreateSVGTemplateForIconPanel fits this instance.
     */
    public GalraniaViewSVGTemplateGenerator(IconDisplayPanel iconPanel){
        this.iconPanel = iconPanel;
        try{
            baos = new ByteArrayOutputStream();
            svgDoc = new SVGWriter(baos, new Rectangle(400,400));
        }
       catch(IOException e){
       }
        catch(java.lang.Exception e){

        }
    } // end GalraniaViewSVGTemplateGenerator constructor

    /**
     * Prepares a 400 by 400 writer for icons that CreateSVGTemplateForIconPanel(String, String)
     * looks up by name in the tool project's creator trees.
     */
    public GalraniaViewSVGTemplateGenerator(GalraniaToolProject tool){
       this.tool = tool;
        try{
            baos = new ByteArrayOutputStream();
            svgDoc = new SVGWriter(baos, new Rectangle(400,400));
        }
       catch(IOException e){
       }
        catch(java.lang.Exception e){

        }
    } // end GalraniaViewSVGTemplateGenerator constructor

    /**
     * Create a SVG template for the target of the icon panel (a connector or a panel),
     * drawn inside a "previewIcon" group.
     * In this method, it's assumed that the iconPanel is a valid IconDisplayPanel object.
     * @return a SVG format String which can be parsed into a DOM tree.
     */
    public String CreateSVGTemplateForIconPanel(){
        // The target decides the drawing: a connector goes into a group placed at (30, 40), a
        // panel into one at (40, 40) with clip id "iconclip"; any other target leaves the document
        // with no group.
        JPanel jp = iconPanel.getTarget();
        if(jp instanceof GalraniaConnector){
            Element e = svgDoc.drawGroup("previewIcon", 30, 40, svgDoc.getRoot());
            CreateSVGElementForGalraniaConnector((GalraniaConnector)jp,e);
        }
        else if(jp instanceof GalraniaPanel){
            Element e = svgDoc.drawGroup("previewIcon", 40, 40, svgDoc.getRoot());
            CreateSVGElementForGalraniaPanel((GalraniaPanel)jp,true,e,"iconclip");
        }
        // The buffer is read only after dispose, so anything the writer emits on dispose is part
        // of the returned String.
        svgDoc.dispose();
        return baos.toString();
    }

    /**
     * Looks up the icon by name: mcat "shape" searches the children of the tool's shape creator
     * node and "connector" those of the connector creator node, and the first child whose user
     * object equals type is used. For example mcat "connector" with type "Line" picks the first
     * connector child labelled "Line". The child's view supplies the IconDisplayPanel whose target
     * is then drawn as in the no-argument variant.
     */
    public String CreateSVGTemplateForIconPanel(String type,String mcat){
        DefaultMutableTreeNode root = null;
        DefaultMutableTreeNode childNode = null;
        if(mcat.equals("shape")){
            root = tool.getShapeCreatorNode();
        }
        else if(mcat.equals("connector")){
            root = tool.getConnectorCreatorNode();
        }
        // Each child's user object is cast to String, so the creator trees must hold String user
        // objects.
        Enumeration children = root.children();
        DefaultMutableTreeNode child = null;
        while (children.hasMoreElements()) {
            child = (DefaultMutableTreeNode) children.nextElement();
            if (((String) child.getUserObject()).equals(type)) {

                childNode = child;
                break;
            }

        }
        // The view of the matched node must have an IconDisplayPanel as its display panel, or this
        // cast fails.
        IconDisplayPanel iconPanel = (IconDisplayPanel)tool.getView(childNode).getDisplayPanel();

        // When the tab pane holds a single tab, a placeholder tab is added first, so removing the
        // icon panel below never leaves the pane without tabs; the placeholder is removed again
        // after the icon panel is re-added.
        GalraniaTabbedPane pt = (GalraniaTabbedPane)tool.getNodeAndViewsTabMapping().get(root);
        JPanel fakePanel = null;
        if(pt.getTabCount()==1){
            fakePanel = new JPanel();
            pt.addTab("iconPanel",fakePanel);
        }

        // convertGalraniaCanvasToBufferedImage adds the panel to a temporary frame, which takes it
        // out of its current parent. It is removed from the tab here first and put back with
        // addTab near the end, under the name given by type.
        pt.remove(iconPanel);
        JPanel jp = iconPanel.getTarget();
        // The panel was removed from the tab pane just above, so inside the conversion its parent
        // is null and it is not put back anywhere; the addTab call near the end returns it to the
        // pane.
        convertGalraniaCanvasToBufferedImage(iconPanel);

        convertGalraniaCanvasToBufferedImage(iconPanel);
        if(jp instanceof GalraniaConnector){
            Element e = svgDoc.drawGroup("previewIcon", 30, 40, svgDoc.getRoot());
            CreateSVGElementForGalraniaConnector((GalraniaConnector)jp,e);
        }
        else if(jp instanceof GalraniaPanel){
            Element e = svgDoc.drawGroup("previewIcon", 40, 40, svgDoc.getRoot());
            CreateSVGElementForGalraniaPanel((GalraniaPanel)jp,true,e,"iconclip");
        }
        svgDoc.dispose();
        // addTab appends, so the icon panel comes back as the last tab with type as its title,
        // after any other tabs, including the placeholder until that is removed.
        pt.addTab(type,iconPanel);
       
        // Removing the placeholder leaves only the icon panel's tab, which restores the single-tab
        // count found on entry.
        if(fakePanel!=null){
            pt.remove(fakePanel);
        }
        return baos.toString();
    }


    /**
     * Create a SVG template for the view: a backing rectangle, all shapes and connectors of
     * the view's ModellerPanel, and a hidden tool tip group.
     * @return a SVG format String which can be parsed into a DOM tree.
     */
    public String CreateSVGTemplateForView(){
        // The script element is written at the start of the root, before any shape, connector or
        // tool tip is drawn.
        svgDoc.writeScript("/GalraniaSVGApp/jscripts/eventHandlers.js",svgDoc.getRoot());
        Element e = svgDoc.drawRect(0,0,800,800,false,svgDoc.getRoot()); //a transparent rectangle backing on everything.
        // The backing rectangle carries the identifiers of the view: its id is the view name, and
        // projectName and viewType hold the project name and the view's type.
        e.setAttribute("id",view.getName());
        e.setAttribute("projectName",project.getName());
        e.setAttribute("viewType",viewType);
        e.setAttribute("pointer-events","none");
        e.setAttribute("onclick","locateCanvasPosition(evt)");
        
        // The view's display panel must be a ModellerPanel; paintAllModellerPanelComponents reads
        // the same panel again for its shapes and connectors.
        ModellerPanel canvas = (ModellerPanel)view.getDisplayPanel();
        // The image is not used; only the layout done by the call is, so component bounds are set
        // before they are read below.
        convertGalraniaCanvasToBufferedImage(canvas);
        convertGalraniaCanvasToBufferedImage(canvas);

       //render relations and entities
       paintAllModellerPanelComponents();
       //create other functional elements
       Element toolTip = svgDoc.drawGroup("toolTip",10,10,svgDoc.getRoot());
       // The tool tip group sits at (10, 10), is hidden with display none and is drawn last, so
       // when shown it lies above every shape and connector; its text element can be found through
       // the id toolTipText.
       toolTip.setAttribute("display","none");
       // The font and red stroke are set on the writer before drawString, since the writer draws
       // with whatever state it currently holds.
       Font font = new Font("Arial",Font.PLAIN,11);
       svgDoc.setFont(font);
       svgDoc.setStrokeColor(Color.red);
       svgDoc.drawString("hello there!",2,2,toolTip).setAttribute("id","toolTipText");
       svgDoc.dispose();
        return baos.toString();
    }

    //paint panels which represent the entities, and the connectors which represent the relationships
    protected void paintAllModellerPanelComponents(){
        // Draws every shape, then every connector, straight under the root; later SVG elements
        // paint over earlier ones, so connectors appear above shapes.
        GalraniaModelElement me = null;
        ModellerPanel canvas = (ModellerPanel)view.getDisplayPanel();
        //first display modeler's shape or panels, then display the connectors
        Vector shapes = canvas.getShapes();
        Vector connectors = canvas.getConnectors();
        if(shapes!=null&&shapes.size()>0){
            for(int i=0;i<shapes.size();i++){
                // Each entry of the shapes vector must be a GalraniaPanel; its shape's root id
                // becomes the id of a group placed at the panel's x and y on the canvas.
                GalraniaPanel mp = (GalraniaPanel)shapes.get(i);
                GalraniaShape shape = mp.getGalraniaShape();
                // The shape's related object must be a GalraniaModelElement; its name and type
                // become modelName and modelType on the group.
                me = (GalraniaModelElement)shape.getRelatedObject();
                String id = shape.getRootID();
                    Element entityElement = svgDoc.drawGroup(id,mp.getX(),mp.getY(),svgDoc.getRoot());
                    entityElement.setAttribute("modelCategory","Entity");
                    entityElement.setAttribute("modelName",me.getName());
                    entityElement.setAttribute("modelType",me.getType());
                    entityElement.setAttribute("icontype",mp.getType());
                    //process information about width and height:
                    entityElement.setAttribute("panelWidth",""+mp.getBounds().width);
                    entityElement.setAttribute("panelHeight",""+mp.getBounds().height);
                    entityElement.setAttribute("pointer-events","none");
                    entityElement.setAttribute("onclick","getShapeID(evt)");
                    entityElement.setAttribute("onmouseover","displayToolTip(evt)");
                    entityElement.setAttribute("onmouseout","hideTooTip(evt)");

                    // The clip id is the root id plus "_Clip" with spaces turned into 'r', so root
                    // id "Order Item" gives "OrderrItem_Clip".
                    CreateSVGElementForGalraniaPanel(mp,true,entityElement,removeSpace(id+"_Clip"));
            }
        }
        if(connectors!=null&&connectors.size()>0){
            for(int i=0;i<connectors.size();i++){
                // Connectors are read with elementAt and drawn only after all shapes.
                GalraniaConnector connector = (GalraniaConnector)connectors.elementAt(i);
                
                String startHandlerID = null;
                String endHandlerID = null;
                // The start handle's parent is taken as the panel it belongs to; its index k in
                // that panel's handler array gives the id "Handler<k>_<rootID>", the same id
                // CreateSVGElementForGalraniaPanel gives the matching handle rectangle. For
                // example the third handle (k = 2) of shape "A1" gives "Handler2_A1".
                GalraniaHandle sh = connector.getStartHandler();
                GalraniaPanel sp = (GalraniaPanel)sh.getParent();
                GalraniaShape sps = null;
                 // A connector whose start panel is missing is skipped with a console message;
                 // the connectors after it are still drawn.
                 if(sp==null)
                 {
                   System.out.println("start handle is null");
                   continue;
                 }
                if(sp!=null){
                    sps = sp.getGalraniaShape();
                    // The search compares handles by identity (==) and stops at the first match.
                    for(int k=0;k<sp.getHandlers().length;k++){
                        if(sp.getHandlers()[k]==sh){
                            startHandlerID = "Handler"+k+"_"+sps.getRootID();
                            break;
                        }
                    }
                }
                // The end handle is resolved the same way as the start handle.
                GalraniaHandle eh = connector.getEndHandler();
                GalraniaPanel ep = (GalraniaPanel)eh.getParent();
                GalraniaShape eps = null;
                 if(ep==null)
                 {
                  System.out.println("end handle is null");
                  continue;
                 }
                if(ep!=null){
                    eps = ep.getGalraniaShape();
                    for(int k=0;k<ep.getHandlers().length;k++){
                        if(ep.getHandlers()[k]==eh){
                            endHandlerID = "Handler"+k+"_"+eps.getRootID();
                            break;
                        }
                    }
                }
              
                
                // The connector's related object supplies the model name and type; its root id
                // becomes the group id and the top-left corner of its bounds the group position.
                GalraniaModelElement me1 = (GalraniaModelElement)connector.getRelatedObject();
                String type = me1.getType();
                String id = connector.getRootID();
                String name = me1.getName();
                int x = connector.getBounds().x;
                int y = connector.getBounds().y;
                Element connectorElement = svgDoc.drawGroup(id,x,y,svgDoc.getRoot());
                connectorElement.setAttribute("modelCategory","Association");
                connectorElement.setAttribute("modelName",name);
                connectorElement.setAttribute("modelType",type);
                // startHandlerID and endHandlerID name the two handle rectangles the connector
                // joins, so the SVG alone ties each association to its entities.
                connectorElement.setAttribute("startHandlerID",startHandlerID);
                connectorElement.setAttribute("endHandlerID",endHandlerID);
                connectorElement.setAttribute("pointer-events","none");
                connectorElement.setAttribute("onclick","getShapeID(evt)");
                connectorElement.setAttribute("onmouseover","displayToolTip(evt)");
                connectorElement.setAttribute("onmouseout","hideTooTip(evt)");
                this.CreateSVGElementForGalraniaConnector(connector,connectorElement);
            }
        }
    }

    //lays the component out in a temporary frame and paints it into an image.
    protected BufferedImage convertGalraniaCanvasToBufferedImage(JComponent canvas){
        // A null component gives null and touches nothing.
        if(canvas!=null){
            // Adding canvas to backgroundPanel moves it out of whatever container held it.
            // frame.pack lays it out and makes it displayable, which createImage needs, since
            // Component.createImage returns null for a component that is not displayable. The
            // frame is never shown. The component is put back in the container that held it.
            Container parent = canvas.getParent();
            canvas.setDoubleBuffered(false);
            JFrame frame = new JFrame();
            JPanel backgroundPanel = new JPanel(new FlowLayout());
            frame.setContentPane(backgroundPanel);
            backgroundPanel.add(canvas);
            frame.pack();
            // The size is read after pack, and the FlowLayout panel sizes its child to its
            // preferred size, so this is the component's laid-out preferred size.
            Dimension d = canvas.getSize();
            BufferedImage bi = (BufferedImage)canvas.createImage(d.width,d.height);
            Graphics g = bi.getGraphics();
            // paint draws the component and its children into the image's Graphics, which is
            // disposed straight after.
            canvas.paint(g);
            g.dispose();
            frame.dispose();
            // Container.add appends, so a component that came from a container returns as its last
            // child; a component that had no parent, like the icon panel removed from its tab pane
            // earlier, stays in the disposed frame's panel.
            if(parent!=null)
                parent.add(canvas);
            return bi;
        }
        return null;
    }

    /**
     * Draws a connector into the given group: a dashed body line, a head shape at each end chosen
     * by the start and end shape names, and up to three labels. The line colour is used for both
     * stroke and fill, so filled heads match the line.
     */
    protected void CreateSVGElementForGalraniaConnector(GalraniaConnector connector, Element element){
        java.awt.Color lColor = connector.getLineColor();
     
        svgDoc.setStrokeColor(lColor);
        svgDoc.setFillColor(lColor);
        Polygon polygon = new Polygon();
        Polygon apolygon = new Polygon();

        // The shape names compared below are diamondempty, diamondfill, fullclosedempty,
        // fullclosedfill, halfclosedempty, halfclosedfill, halfopen and fullopen; any other name
        // draws no head and leaves the line at the exact end point.
        String sType = connector.getStartShape();
        String eType = connector.getEndShape();
        
        Point2D sPoint = connector.getStartPoint();
        Point2D ePoint = connector.getEndPoint();
        
        //5*sqrt(2) and 10*sqrt(2) are used to make up the calculation of some straight lines
        Point2D csPoint5 = SomeUsefulMethods.getANearPointOnLine(sPoint, ePoint,
                5.0*Math.sqrt(2));
        Point2D cePoint5 = SomeUsefulMethods.getANearPointOnLine(ePoint, sPoint,
                5.0*Math.sqrt(2));
        // If the off-line points made below lie 10 units from the end at plus or minus pi/4 to the
        // line, they project onto it at 10 times cos(pi/4) = 5 times sqrt(2), about 7.07, the base
        // of a triangle head, and a diamond's far vertex at 10 times sqrt(2) is twice that.
        Point2D csPoint10 = SomeUsefulMethods.getANearPointOnLine(sPoint, ePoint,
                10.0*Math.sqrt(2));
        Point2D cePoint10 = SomeUsefulMethods.getANearPointOnLine(ePoint, sPoint,
                10.0*Math.sqrt(2));

        int sX = 0;
        int sY = 0;
        int eX = 0;
        int eY = 0;
        
        // Only the hollow closed heads shorten the line: fullclosedempty ends it 5 times sqrt(2)
        // from the end point and diamondempty 10 times sqrt(2), since those heads are drawn as
        // outlines and the line would show through them; every other type, the filled ones
        // included, runs to the exact point.
        if (sType.equals("fullclosedempty")) {
            sX = (int) csPoint5.getX();
            sY = (int) csPoint5.getY();
        }
        else if (sType.equals("diamondempty")){
            sX = (int) csPoint10.getX();
            sY = (int) csPoint10.getY();
        } else {
            sX = (int) sPoint.getX();
            sY = (int) sPoint.getY();
        }
        if (eType.equals("fullclosedempty")) {
            eX = (int) cePoint5.getX();
            eY = (int) cePoint5.getY();
        } else if (eType.equals("diamondempty")) {
            eX = (int) cePoint10.getX();
            eY = (int) cePoint10.getY();
        } else {
            eX = (int) ePoint.getX();
            eY = (int) ePoint.getY();
        }
        // The dashed line is drawn with the connector's full BasicStroke and marked body="true";
        // afterwards only the stroke's width is applied for the heads.
        svgDoc.setBasicStroke(connector.getBasicStroke());
        svgDoc.drawDashedLine(sX,sY,eX,eY,element).setAttribute("body","true");
        svgDoc.setStrokeWidth(connector.getBasicStroke().getLineWidth());
        //draw the start shape

        Point2D sPointOff10 = SomeUsefulMethods.getANearPointOffLine(sPoint, ePoint, 
                10.0, Math.PI/4);
        Point2D sPointOff10A = SomeUsefulMethods.getANearPointOffLine(sPoint, ePoint, 
                10.0, -Math.PI/4);
        // startType records the start shape name on the group whatever that name is.
        element.setAttribute("startType",sType);
        // A diamond joins the first off-line point, the far vertex on the line at 10 times
        // sqrt(2), the second off-line point and the end point; diamondfill fills it and
        // diamondempty draws the outline only.
        if (sType.equals("diamondempty")||sType.equals("diamondfill")) {
            polygon.addPoint((int) sPointOff10.getX(),(int)sPointOff10.getY());
            polygon.addPoint((int) csPoint10.getX(),(int)csPoint10.getY());
            polygon.addPoint((int) sPointOff10A.getX(), (int)sPointOff10A.getY());
            polygon.addPoint((int)sPoint.getX(),(int)sPoint.getY());
            if(sType.equals("diamondfill")){
                svgDoc.fillPolygon(polygon,element).setAttribute("isStart","yes");
            }
            else{
                svgDoc.drawPolygon(polygon,false,element).setAttribute("isStart","yes");
            }
        }
        
        // A closed triangle joins the two off-line points and the end point.
        if (sType.equals("fullclosedempty")||sType.equals("fullclosedfill")) {
            polygon.addPoint((int) sPointOff10.getX(),(int)sPointOff10.getY());
            polygon.addPoint((int) sPointOff10A.getX(),(int)sPointOff10A.getY());
            polygon.addPoint((int) sPoint.getX(),(int)sPoint.getY());
            if(sType.equals("fullclosedfill")){
                svgDoc.fillPolygon(polygon,element).setAttribute("isStart","yes");
            }
            else{
                svgDoc.drawPolygon(polygon,false,element).setAttribute("isStart","yes");
            }
        }
        // The half triangle uses one off-line point, the midpoint of the two off-line points and
        // the end point, so it covers one side of the line only; off-line points (10, 0) and (0,
        // 10) give the midpoint (5, 5).
        if (sType.equals("halfclosedempty")||sType.equals("halfclosedfill")) {
            polygon.addPoint((int) sPointOff10.getX(),(int)sPointOff10.getY());
            polygon.addPoint((((int)sPointOff10A.getX())+((int)sPointOff10.getX()))/2,(((int)sPointOff10A.getY())+((int)sPointOff10.getY()))/2);
            polygon.addPoint((int) sPoint.getX(),(int)sPoint.getY());
            if(sType.equals("halfclosedfill")){
                svgDoc.fillPolygon(polygon,element).setAttribute("isStart","yes");
            }
            else{
                svgDoc.drawPolygon(polygon,false,element).setAttribute("isStart","yes");
            }
        }
        // halfopen draws one stroke and fullopen two, both from sX and sY, which equal the start
        // point for these types; the two fullopen strokes are marked isStart1 and isStart2 instead
        // of isStart.
        if (sType.equals("halfopen")) {
            svgDoc.drawLine(sX,sY,(int)sPointOff10.getX(), (int)sPointOff10.getY(), element).setAttribute("isStart","yes");
        }
        if (sType.equals("fullopen")) {
            svgDoc.drawLine(sX,sY, (int)sPointOff10.getX(), (int)sPointOff10.getY(), element).setAttribute("isStart1","yes");
            svgDoc.drawLine(sX,sY,(int)sPointOff10A.getX(),(int)sPointOff10A.getY(),element).setAttribute("isStart2","yes");
        }
        //draw the end shape
        Point2D ePointOff10 = SomeUsefulMethods.getANearPointOffLine(ePoint, sPoint,
                10.0, Math.PI/4);
        // The end head mirrors the start head, using the end point, points measured back toward
        // the start, apolygon and the isEnd attributes.
        Point2D ePointOff10A = SomeUsefulMethods.getANearPointOffLine(ePoint, sPoint,
                10.0, -Math.PI/4);
        element.setAttribute("endType",eType);
        if(eType.equals("diamondempty")||eType.equals("diamondfill")){
            apolygon.addPoint((int) ePointOff10.getX(),(int)ePointOff10.getY());
            apolygon.addPoint((int) cePoint10.getX(),(int)cePoint10.getY());
            apolygon.addPoint((int) ePointOff10A.getX(),(int)ePointOff10A.getY());
            apolygon.addPoint((int) ePoint.getX(),(int)ePoint.getY());
            if(eType.equals("diamondfill")){
                svgDoc.fillPolygon(apolygon,element).setAttribute("isEnd","yes");
            }
            else{
                svgDoc.drawPolygon(apolygon,false,element).setAttribute("isEnd","yes");
            }
        }
        if (eType.equals("fullclosedempty")||eType.equals("fullclosedfill")) {
            apolygon.addPoint((int) ePointOff10.getX(),(int)ePointOff10.getY());
            apolygon.addPoint((int) ePointOff10A.getX(),(int)ePointOff10A.getY());
            apolygon.addPoint((int) ePoint.getX(),(int)ePoint.getY());
            if(eType.equals("fullclosedfill")){
                svgDoc.fillPolygon(apolygon,element).setAttribute("isEnd","yes");
            }
            else{
                svgDoc.drawPolygon(apolygon,false,element).setAttribute("isEnd","yes");
            }
        }
        if(eType.equals("halfclosedempty")||eType.equals("halfclosedfill")){
            apolygon.addPoint((int) ePointOff10.getX(),(int)ePointOff10.getY());
            apolygon.addPoint((((int)ePointOff10A.getX())+((int)ePointOff10.getX()))/2,(((int)ePointOff10A.getY())+((int)ePointOff10.getY()))/2);
            apolygon.addPoint((int) ePoint.getX(),(int)ePoint.getY());
            if(eType.equals("halfclosedfill")){
                svgDoc.fillPolygon(apolygon,element).setAttribute("isEnd","yes");
            }
            else{
                svgDoc.drawPolygon(apolygon,false,element).setAttribute("isEnd","yes");
            }
        }
        if(eType.equals("halfopen")){
            svgDoc.drawLine(eX,eY,(int)ePointOff10.getX(),(int)ePointOff10.getY(),element).setAttribute("isEnd","yes");
        }
        if(eType.equals("fullopen")){
            svgDoc.drawLine(eX,eY,(int)ePointOff10.getX(), (int)ePointOff10.getY(), element).setAttribute("isEnd1","yes");
            svgDoc.drawLine(eX,eY,(int)ePointOff10A.getX(), (int)ePointOff10A.getY(),element).setAttribute("isEnd2","yes");
        }
        //draw the connector's labels.

        svgDoc.setStrokeColor(connector.getTextColor());
        // Labels are drawn in the text colour and only when their width in the connector's font is
        // non-zero, so an empty label adds no element; SW stores that pixel width.
        String startLabel = connector.getStartLabel();
        String middleLabel = connector.getMiddleLabel();
        String endLabel = connector.getEndLabel();
        FontMetrics fm = connector.getFontMetrics(connector.getFont());
        int startW = fm.stringWidth(startLabel);
        if (startW != 0) {
            // The start label sits 15 pixels right of and 10 pixels above the start point.
            Element label = svgDoc.drawString(startLabel, (int)sPoint.getX()+15,
                    (int)sPoint.getY()-10, element);
            label.setAttribute("label","start");
            label.setAttribute("SW",""+startW);
        }
        int middleW = fm.stringWidth(middleLabel);
        if (middleW != 0) {
            // The middle label is centred on the midpoint of the line, 10 pixels above it; start
            // (0, 0), end (100, 40) and width 30 give x = 50 - 15 = 35 and y = 20 - 10 = 10.
            Element label = svgDoc.drawString(middleLabel, (int)(sPoint.getX()+(int)ePoint.getX())/2-middleW/2,
                    ((int)sPoint.getY()+(int)ePoint.getY())/2-10,element);
            label.setAttribute("label","middle");
            label.setAttribute("SW",""+middleW);
        }
        int endW = fm.stringWidth(endLabel);
        if (endW != 0) {
            // The end label ends 15 pixels left of the end point, so its x is the end x minus 15
            // minus its width; end x 200 and width 40 give 145.
            Element label =svgDoc.drawString(endLabel, (int)ePoint.getX()-15-endW,
                    (int)ePoint.getY()-10, element);
            label.setAttribute("label","end");
            label.setAttribute("SW",""+endW);
        }
    }

    /**
     * Draws the shape of a panel into the given element, defines a clip path with the given id
     * for its inner panel, adds handle elements for a base panel, and renders the inner
     * components inside a group clipped by that clip path.
     */
    protected void CreateSVGElementForGalraniaPanel(GalraniaPanel mp, boolean isBasePanel,Element element,String clipID){
        // An invisible outline is drawn in white rather than skipped, so the body still gets a
        // stroke of the panel's width.
        if(mp.isLineVisible()){
            svgDoc.setStrokeColor(mp.getLineColor());
        }
        else{
            svgDoc.setStrokeColor(Color.white);
        }
        boolean isOpaque = mp.isShapeOpaque();
        svgDoc.setFillColor(mp.getFillColor());
        svgDoc.setStrokeWidth(mp.getStroke().getLineWidth());
        // The clip path is defined under the root with clipID and gets its rectangle further down;
        // SVG ids must be unique in a document, so each panel drawn needs its own clipID.
        Element clip = svgDoc.drawClippath(clipID,svgDoc.getRoot()); //define a clippath element

        Element body = null;
        // The shape body is inset from the panel's bounds by 3 pixels on each side, plus the inner
        // panel's border insets, plus half the stroke width.
        Insets insets = new Insets(3,3,3,3);
        Insets borderInsets = new Insets(0,0,0,0);
        JPanel bp = mp.getPanel();
        BasicStroke bs = mp.getStroke();
        String shapeType = mp.getType();
        if(bp.getBorder()==null){
            //leave the border to be zero insets
        }
        else{
           borderInsets = bp.getBorder().getBorderInsets(mp);
        }
        //half of the stroke width is added to the insets on every side.
        borderInsets.top+=(insets.top+(int)(bs.getLineWidth()/2));
        // Bottom and right also get the odd remainder of the integer stroke width. With stroke 3.0
        // and no border, top and left are 0 + 3 + 1 = 4 and bottom and right 0 + 3 + 1 + 1 = 5, so
        // a 100 by 60 panel gets a 91 by 51 body starting at (4, 4).
        borderInsets.bottom+=(insets.bottom+(int)(bs.getLineWidth()/2))+(int)bs.getLineWidth()%2;
        borderInsets.left+=(insets.left+(int)(bs.getLineWidth()/2));
        borderInsets.right+=(insets.right+(int)(bs.getLineWidth()/2))+(int)bs.getLineWidth()%2;
        
        // Rectangle, RoundRectangle and Oval use the inset box directly; RoundRectangle passes 20
        // and 20 after the box for its corners.
        if(shapeType.equals("Rectangle")){
            int startX = borderInsets.left;
            int startY = borderInsets.top;
            int width = mp.getBounds().width-borderInsets.left-borderInsets.right;
            int height = mp.getBounds().height-borderInsets.top-borderInsets.bottom;
            body = svgDoc.drawRect(startX,startY,width,height,isOpaque,element);
        }
        else if(shapeType.equals("RoundRectangle")){
            int startX = borderInsets.left;
            int startY = borderInsets.top;
            int width = mp.getBounds().width-borderInsets.left-borderInsets.right;
            int height = mp.getBounds().height-borderInsets.top-borderInsets.bottom;
            body = svgDoc.drawRoundRect(startX,startY,width,height,20,20,isOpaque,element);
        }
        else if(shapeType.equals("Oval")){
            int startX = borderInsets.left;
            int startY = borderInsets.top;
            int width = mp.getBounds().width-borderInsets.left-borderInsets.right;
            int height = mp.getBounds().height-borderInsets.top-borderInsets.bottom;
            body = svgDoc.drawOval(startX,startY,width,height,isOpaque,element);
        }
        else if(shapeType.equals("Rhomb")){ //rhombus(diamond-like polygon)
            // The rhomb joins the midpoints of the inset box's sides, top, right, bottom and left;
            // with the 91 by 51 box at (4, 4) that is x = 49, 95, 49, 4 and y = 4, 29, 55, 29.
            int[] xp = {borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/2,
                   (mp.getBounds().width-borderInsets.right),
                    borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/2,
                    borderInsets.left};
            int[] yp = {borderInsets.top,
                    borderInsets.top+(mp.getBounds().height-
                    borderInsets.top-borderInsets.bottom)/2,
                    (mp.getBounds().height-borderInsets.bottom),
                    borderInsets.top+(mp.getBounds().height-
                    borderInsets.top-borderInsets.bottom)/2
            };
            body = svgDoc.drawPolygon(xp,yp,4,isOpaque,element);
        }

        else if(shapeType.equals("Trapezium")){
            // The trapezium's top edge runs from 3/4 back to 1/4 of the inset width and its bottom
            // edge spans the full inset width.
            int[] xp = {borderInsets.left+3*(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/4,
                    borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/4,
                    borderInsets.left,
                    (mp.getBounds().width-borderInsets.right)};
            int[] yp = {borderInsets.top,
                    borderInsets.top,
                    (mp.getBounds().height-borderInsets.bottom),
                    (mp.getBounds().height-borderInsets.bottom)
            };
            body = svgDoc.drawPolygon(xp,yp,4,isOpaque,element);
        }

        else if(shapeType.equals("Parallelogram")){
            // The parallelogram's top runs from the right edge to 1/4 of the inset width and its
            // bottom from the left edge to 3/4, so both sides slant the same way.
            int[] xp = {
                    (mp.getBounds().width-borderInsets.right),
                    borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/4,
                    borderInsets.left,
                    borderInsets.left+3*(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/4};
            int[] yp = {borderInsets.top,
                    borderInsets.top,
                    (mp.getBounds().height-borderInsets.bottom),
                    (mp.getBounds().height-borderInsets.bottom)
            };
            body = svgDoc.drawPolygon(xp,yp,4,isOpaque,element);
        }

        else if(shapeType.equals("Pentagon")){
            // The pentagon has its apex at the top middle, its two side corners on the box edges
            // at 4/9 of the inset height, and its base between 1/5 and 4/5 of the inset width.
            int[] xp = {borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/2,
                   (mp.getBounds().width-borderInsets.right),
                    borderInsets.left+4*(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                    borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                    borderInsets.left};
            int[] yp = {borderInsets.top,
                        borderInsets.top+4*(mp.getBounds().height-
                    borderInsets.top-borderInsets.bottom)/9,
                    (mp.getBounds().height-borderInsets.bottom),
                    (mp.getBounds().height-borderInsets.bottom),
                    borderInsets.top+4*(mp.getBounds().height-
                    borderInsets.top-borderInsets.bottom)/9,
            };
            body = svgDoc.drawPolygon(xp,yp,5,isOpaque,element);
        }
        else if(shapeType.equals("Hexagon")){
            // The hexagon's top and bottom edges run between 1/5 and 4/5 of the inset width, with
            // the left and right corners at half the inset height.
            int[] xp = {borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                    borderInsets.left+4*(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                   (mp.getBounds().width-borderInsets.right),
                    borderInsets.left+4*(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                    borderInsets.left+(mp.getBounds().width-
                    borderInsets.left-borderInsets.right)/5,
                    borderInsets.left};
            int[] yp = {borderInsets.top,
                        borderInsets.top,
                        borderInsets.top+(mp.getBounds().height-
                        borderInsets.top-borderInsets.bottom)/2,
                        (mp.getBounds().height-borderInsets.bottom),
                        (mp.getBounds().height-borderInsets.bottom),
                        borderInsets.top+(mp.getBounds().height-
                        borderInsets.top-borderInsets.bottom)/2,
            };
            body = svgDoc.drawPolygon(xp,yp,6,isOpaque,element);
        }
        // Bodies other than Rectangle and RoundRectangle record the inner panel's bounds as
        // innerX, innerY, innerW and innerH.
        if(!shapeType.equals("Rectangle")&&!shapeType.equals("RoundRectangle")){
            body.setAttribute("innerX",""+bp.getX());
            body.setAttribute("innerY",""+bp.getY());
            body.setAttribute("innerW",""+bp.getWidth());
            body.setAttribute("innerH",""+bp.getHeight());            
        }
        // The clip rectangle is the inner panel's bounds in the panel's coordinates, and the group
        // made next applies it to every inner component.
        svgDoc.drawRect(bp.getX(),bp.getY(),bp.getWidth(),bp.getHeight(),null,clip);

        Element elementSC = svgDoc.drawGroup(element);

        elementSC.setAttribute("style","clip-path:url(#"+clipID+")");
        
        // Only a base panel gets handle rectangles. They go under the root, not the panel's group,
        // at the handle's position plus the panel's, so a handle at (95, 55) in a panel at (200,
        // 100) becomes a rectangle at (295, 155); their ids follow the same rule as the
        // connectors' handle ids.
        if(isBasePanel){
            body.setAttribute("basePanel","true");
            GalraniaHandle [] handlers = mp.getHandlers();
            for(int i=0;i<handlers.length;i++){
                String handlerID = null;
                String role = null;
                int[] size = {0,0,0,0};
                size[0] = handlers[i].getX() + mp.getX();
                size[1] = handlers[i].getY() + mp.getY();
                size[2] = handlers[i].getWidth();
                size[3] = handlers[i].getHeight();
                GalraniaShape pshape = mp.getGalraniaShape();
                handlerID = "Handler"+i+"_"+pshape.getRootID();
                role = handlers[i].getRole();
                // SEResize, SResize and EResize keep their role; every other role is written as
                // "general".
                if(role.equals("SEResize")||
                   role.equals("SResize")||
                   role.equals("EResize")){
                    CreateSVGElementForGalraniaHandle(size,handlerID,role,svgDoc.getRoot());
                }
                else{
                    CreateSVGElementForGalraniaHandle(size,handlerID,"general",svgDoc.getRoot());
                }
            }
        }
        else{//no handler elements
            body.setAttribute("basePanel","false");
        }

        // Inner components are positioned by adding the inner panel's offset within the panel to
        // each component's own position.
        Component[]  comps= mp.getPanel().getComponents();
        int comOffsetX = mp.getPanel().getX();
        int comOffsetY = mp.getPanel().getY();
        // Swing paints a container's children from last to first, so index 0 ends up on top;
        // walking backwards emits the topmost component last, where SVG also draws it on top.
        for(int i=comps.length-1;i>=0;i--){ //components are processed in reverse order.
            // Handles and buttons add nothing to the inner group.
            if(comps[i] instanceof GalraniaHandle){
                
            }
            else if(comps[i] instanceof GalraniaLabel){
                this.CreateSVGElementForGalraniaLabel((GalraniaLabel)comps[i],comOffsetX,comOffsetY,elementSC);
            }
            else if(comps[i] instanceof GalraniaPanel){
                // A nested panel gets its own group at its offset position, a clip id derived from
                // this one ("A1_Clip" and i = 2 give "A1_Clipcomp2_Clip"), and no handles.
                String compClipID = removeSpace(clipID+"comp"+i+"_Clip");
                Element e = svgDoc.drawGroup(null, comps[i].getX()+comOffsetX, comps[i].getY()+
                        comOffsetY,elementSC);
                CreateSVGElementForGalraniaPanel((GalraniaPanel)comps[i],false,e,compClipID);
            }
            else if(comps[i] instanceof GalraniaOneLineInput){
                this.CreateSVGElementForGalraniaOneLine((GalraniaOneLineInput)comps[i],comOffsetX,comOffsetY,elementSC);
            }
            else if(comps[i] instanceof GalraniaMultiLinesInput){
                this.CreateSVGElementForGalraniaMultiLines((GalraniaMultiLinesInput)comps[i],comOffsetX,comOffsetY,elementSC);
            }
            else if(comps[i] instanceof GalraniaButton){
                //buttons are not rendered
            }
        }
    }

    /**
     * Draws an invisible handle, with no fill and a white stroke of width 0, identified by
     * handlerID so connectors can name it, and carrying its role and a locateHandle click handler.
     */
    protected void CreateSVGElementForGalraniaHandle(int[] size, String handlerID, String role,Element topEle){
        //handles are created within the topEle's scope.
        svgDoc.setFillColor(Color.white);
        svgDoc.setStrokeColor(Color.white);
        Element element = svgDoc.drawRect(size[0],size[1],size[2],size[3],"fill:none; stroke:white; stroke-width:0",topEle);
        element.setAttribute("id",handlerID);
        element.setAttribute("handler","true");
        element.setAttribute("role",role);
        element.setAttribute("cursor","default");
        element.setAttribute("onclick","locateHandle(evt)");
        element.setAttribute("pointer-events","none");
    }

    protected void CreateSVGElementForGalraniaMultiLines(GalraniaMultiLinesInput pmli, int comOffsetX,
            int comOffsetY,Element element){
        // The frame uses a black stroke and the component's background; a null border or an
        // EmptyBorder gives stroke width 0, any other border width 1.
        svgDoc.setStrokeColor(Color.black);
        svgDoc.setFillColor(pmli.getBackground());
        int x = pmli.getX()+comOffsetX;
        int y = pmli.getY()+comOffsetY;
        int width = pmli.getWidth();
        int height = pmli.getHeight();
        if(pmli.getBorder()==null||pmli.getBorder() instanceof EmptyBorder){
            svgDoc.setStrokeWidth(0);
        }
        else{
            svgDoc.setStrokeWidth(1);
        }
        svgDoc.drawRect(x,y,width,height,pmli.isOpaque(),element);
        svgDoc.setStrokeColor(pmli.getForeground());
       // Each line of text is drawn in the foreground colour, one font height below the previous
       // line; nothing is drawn for a null or empty list.
       Vector contents = pmli.getLines();
        if(contents!=null&&contents.size()>0){
            svgDoc.setFont(pmli.getFont());
            FontMetrics fm = pmli.getFontMetrics(pmli.getFont());
            int fontHeight = fm.getHeight();

            //draw the string from the topleft point of the component, with the given insets(here fixed as 2,2...).

            int tempX = x + 2;
            // The first baseline is y + 11 + (fontHeight - 16); fontHeight 16 gives y + 11 and
            // fontHeight 19 gives y + 14, 3 pixels lower.
            int tempY = y + 2 + 9 + (fontHeight-16);
            for(int i=0;i<contents.size();i++){
                String content = (String)(contents.elementAt(i));
                svgDoc.drawString(content,tempX,tempY,element);
                tempY += fontHeight;
            }
        }
    }
    /**
     * Draws a label's box like the multi-line input, then its text on one baseline placed by the
     * same formula, with x chosen by the horizontal alignment.
     */
    protected void CreateSVGElementForGalraniaLabel(GalraniaLabel pl,int comOffsetX, int comOffsetY, Element element){
        svgDoc.setStrokeColor(Color.black);
        svgDoc.setFillColor(pl.getBackground());
        int x = pl.getX()+comOffsetX;
        int y = pl.getY()+comOffsetY;
        int width = pl.getWidth();
        int height = pl.getHeight();
        if(pl.getBorder()==null||pl.getBorder() instanceof EmptyBorder){
            svgDoc.setStrokeWidth(0);
        }
        else{
            svgDoc.setStrokeWidth(1);
        }
        svgDoc.drawRect(x,y,width,height,pl.isOpaque(),element);
        svgDoc.setStrokeColor(pl.getForeground());
        String text = pl.getText();
        svgDoc.setFont(pl.getFont());
        FontMetrics fm = pl.getFontMetrics(pl.getFont());
        int fontHeight = fm.getHeight();
        int fontWidth =  fm.stringWidth(text);
        int tempX = x + 2;
        int tempY = y + 2 + 9+(fontHeight-16);
        String alignmentX = null;
        int style = pl.getHorizontalAlignment();
        int margin = 3;
        // RIGHT and TRAILING end the text 3 pixels inside the right edge, so x 10, width 100 and
        // text width 40 give 67; CENTER gives 10 + 2 + 30 = 42; LEFT, LEADING and any other value
        // start 2 pixels in.
        if (style == SwingConstants.RIGHT || style == SwingConstants.TRAILING) {
            tempX = x+width-margin-fontWidth;
            alignmentX = "right";
        } else if (style == SwingConstants.LEFT || style == SwingConstants.LEADING) {
            tempX = x+2;
            alignmentX = "left";
        } else if (style == SwingConstants.CENTER) {
            //center the string within the width of the component
            tempX = x+2+(width-fontWidth)/2;
            alignmentX = "center";
        } else {
            tempX = x+2;
            alignmentX = "left";
        }
        Element e = svgDoc.drawString(text,tempX,tempY,element);
        // alignX and SW record the chosen alignment and the measured text width on the text
        // element.
        e.setAttribute("alignX",alignmentX);
        e.setAttribute("SW",""+fontWidth);
    }

    /**
     * Uses the label's layout for a one-line input: the box first, then one text baseline with x
     * chosen by the horizontal alignment.
     */
    protected void CreateSVGElementForGalraniaOneLine(GalraniaOneLineInput pmli, int comOffsetX,
            int comOffsetY,Element element){
        svgDoc.setStrokeColor(Color.black);
        svgDoc.setFillColor(pmli.getBackground());
        int x = pmli.getX()+comOffsetX;
        int y = pmli.getY()+comOffsetY;
        int width = pmli.getWidth();
        int height = pmli.getHeight();
        if(pmli.getBorder()==null||pmli.getBorder() instanceof EmptyBorder){
            svgDoc.setStrokeWidth(0);
        }
        else{
            svgDoc.setStrokeWidth(1);
        }
        svgDoc.drawRect(x,y,width,height,pmli.isOpaque(),element);
        svgDoc.setStrokeColor(pmli.getForeground());
        String text = pmli.getText();
        svgDoc.setFont(pmli.getFont());
        FontMetrics fm = pmli.getFontMetrics(pmli.getFont());
        int fontHeight = fm.getHeight();
        int fontWidth =  fm.stringWidth(text);
        int tempX = x + 2;
        int tempY = y + 2 + 9+(fontHeight-16);
        String alignmentX = null;
        int style = pmli.getHorizontalAlignment();
        int margin = 3;
        if (style == SwingConstants.RIGHT || style == SwingConstants.TRAILING) {
            tempX = x+width-margin-fontWidth;
            alignmentX = "right";
        } else if (style == SwingConstants.LEFT || style == SwingConstants.LEADING) {
            tempX = x+2;
            alignmentX = "left";
        } else if (style == SwingConstants.CENTER) {
            //center the string within the width of the component
            tempX = x+2+(width-fontWidth)/2;
            alignmentX = "center";
        } else {
            tempX = x+2;
            alignmentX = "left";
        }
       
        Element e = svgDoc.drawString(text,tempX,tempY,element);
        e.setAttribute("alignX",alignmentX);
        e.setAttribute("SW",""+fontWidth);
    }

    //replaces every space with 'r' so the result can be used as an id.
    protected String removeSpace(String id){
        // Only the space character is replaced, not tabs or other whitespace, and the length stays
        // the same; "Order Item 2" becomes "OrderrItemr2".
        char[] cs = id.toCharArray();
        char[] markcs = new char[cs.length];
        for(int i=0;i<cs.length;i++){
            if(cs[i]==' '){
                markcs[i]='r';
            }
            else{
                markcs[i]=cs[i];
            }
        }
        return new String(markcs);
    }
}
