/*
 * Renders a modeller view or one of a tool's icon panels offscreen, encodes the image as GIF with
 * GifEncoder, and returns the GIF as Base64 text inside a small XML document. The first
 * constructor fills the fields CreateGIFForView reads (the view's ModellerPanel and the selection
 * ID). The second sets only tool and galrania, which CreateGIFForIcon reads, so each public method
 * needs an instance built by its matching constructor. Both paths put the component into a
 * throwaway JFrame so pack() lays it out at its preferred size, paint it into a BufferedImage,
 * then dispose the frame.
 */
package galrania.plugins.ThinClientAccess;

import Acme.JPM.Encoders.GifEncoder;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.apache.soap.encoding.soapenc.Base64;

import galrania.core.IconDisplayPanel;
import galrania.core.ModellerPanel;
import galrania.core.Galrania;
import galrania.core.GalraniaTabbedPane;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaToolProject;
import galrania.data.GalraniaView;
import galrania.visualcomp.GalraniaConnector;
import galrania.visualcomp.GalraniaShape;

public class GalraniaViewGIFGenerator {

  GalraniaModelProject project = null;
  GalraniaView view = null;
  IconDisplayPanel iconPanel = null;
  String selectedElementRootID = null;
  ModellerPanel mp = null;
  Galrania galrania = null;
  GalraniaToolProject tool = null;

  public GalraniaViewGIFGenerator(GalraniaView view, String selectedElementRootID) {
    this.view = view;
    // The casts require the view to belong to a GalraniaModelProject and be shown in a
    // ModellerPanel, or a ClassCastException is thrown here.
    this.project = (GalraniaModelProject)view.getGalraniaProject();
    this.mp = (ModellerPanel)(view.getDisplayPanel());
    this.selectedElementRootID = selectedElementRootID;
    this.galrania = view.getGalrania();
    System.out.println("generating image has been here 1");
  }

  public GalraniaViewGIFGenerator(GalraniaToolProject tool) {
    this.tool = tool;
    this.galrania = tool.getGalrania();
  }

  /**
   * selectedElementRootID picks what appears selected in the image. The string "null" means no
   * selection, "All" selects every shape, and any other value is a root ID looked up on the panel.
   * If the ID matches neither a shape nor a connector, nothing is selected. If encoding throws
   * IOException the result is null, since nothing is appended before encode() returns.
   */
  public String CreateGIFForView() {
    // The panel's selected flag is cleared before the branches below mark shapes or connectors.
    mp.setSelected(false);
    // A Java null ID throws NullPointerException here; no selection is requested with the string
    // "null", not with null.
    if (selectedElementRootID.equals("null")){
      mp.revalidate();
      mp.repaint();
      System.out.println("generate GIF executed here 10");
    }
    else if (selectedElementRootID.equals("All")){
      mp.setAllShapesSelected(true);
      mp.invalidate();
      mp.repaint();
      System.out.println("generate GIF executed here 11");
    }
    else{
      System.out.println("generate GIF executed here 12");
      Object selected = mp.getComponentByID(selectedElementRootID);
      // Shapes are marked through their base panel and connectors directly; any other object, or
      // none, leaves nothing marked.
      if (selected instanceof GalraniaShape){
        ((GalraniaShape)selected).getBasePanel().setSelected(true);
      }
      else if (selected instanceof GalraniaConnector){
        ((GalraniaConnector)selected).setSelected(true);
      }
    }

    convertToGIF(mp);
    BufferedImage image = convertToGIF(mp);

    System.out.println("generate GIF executed here 204");
    StringBuffer temp = new StringBuffer();
    System.out.println("generate GIF executed here 205");
    // GifEncoder writes the whole GIF into this memory buffer, whose bytes are read only after
    // encode() returns.
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    System.out.println("generate GIF executed here 206");
    try
    {
      GifEncoder ge = new GifEncoder(image,bos);
      System.out.println("generate GIF executed here 207");
      ge.encode();

  	  System.out.println("generate GIF executed here 3");
  	  byte[] img = bos.toByteArray();
      // append the container tag
      temp.append("<?xml version=\"1.0\" standalone=\"yes\" ?>" + "\n");
      temp.append("<viewbinaryimage type=\"picture\" mime=\"image/gif\" >"+"\n");
      temp.append("<imagedata>"+ "\n");
      // append the Base64-encoded GIF data
      temp.append("<![CDATA[");
      // Base64 output uses only letters, digits, +, / and =, so it cannot contain the ]]> that
      // would end the CDATA section early.
      Base64 b = new Base64();
      String imgString = new String(b.encode(img));
      temp.append(imgString);
      temp.append("]]>");
      temp.append("</imagedata>"+"\n");
      temp.append("</viewbinaryimage>");
    }
    catch(IOException ioe)
    {
  	  System.out.println("io exception happened");
    }
  	System.out.println("generate GIF executed here 4");
    return temp.length() == 0 ? null : temp.toString();
  }

  /**
   * Looks up the child of the shape or connector creator node whose user object equals name,
   * renders that node's icon panel cropped to its target, and returns the GIF wrapped in an
   * iconbinaryimage document, or null if encoding failed. A basicType other than "shape" or
   * "connector" leaves root null, so root.children() throws NullPointerException, and every
   * child's user object must be a String or the cast fails.
   */
  public String CreateGIFForIcon(String name, String basicType) {
    DefaultMutableTreeNode root = null;
    DefaultMutableTreeNode target = null;
    StringBuffer temp = new StringBuffer();
    if (basicType.equals("shape")) root = tool.getShapeCreatorNode();
    else if (basicType.equals("connector")) root = tool.getConnectorCreatorNode();
    Enumeration e = root.children();
    while (e.hasMoreElements()){
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)(e.nextElement());
      String value = (String)(node.getUserObject());
      System.out.println("value of name is "+value);
      if (value.equals(name)) {
        target = node;
        System.out.println("has been here");
        break;
      }
    }
    IconDisplayPanel displayPanel = (IconDisplayPanel)(tool.getView(target).getDisplayPanel());

    GalraniaTabbedPane tabs = (GalraniaTabbedPane)(tool.getNodeAndViewsTabMapping().get(root));
    JPanel panel = null;
    // When the pane holds a single tab, a placeholder tab is added before the icon panel is
    // removed so the pane keeps a tab meanwhile; the placeholder is removed again after the panel
    // returns.
    if (tabs.getTabCount() == 1){
      panel = new JPanel();
      tabs.addTab("iconPanel",panel);
    }
    // Detached so the panel can be placed into the offscreen frame in convertGalraniaIconToGIF.
    tabs.remove(displayPanel);

    JPanel target_panel = displayPanel.getTarget();
    convertGalraniaIconToGIF(displayPanel, target_panel);
    ImageProducer producer = convertGalraniaIconToGIF(displayPanel, target_panel);
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try
    {
      GifEncoder ge = new GifEncoder(producer,bos);
      ge.encode();

  	  byte[] img = bos.toByteArray();
      // append the container tag
      temp.append("<?xml version=\"1.0\" standalone=\"yes\" ?>" + "\n");
      temp.append("<iconbinaryimage type=\"picture\" mime=\"image/gif\" >"+"\n");
      temp.append("<imagedata>"+ "\n");
      // append the Base64-encoded GIF data
      temp.append("<![CDATA[");
      Base64 b = new Base64();
      String imgString = new String(b.encode(img));
      temp.append(imgString);
      temp.append("]]>");
      temp.append("</imagedata>"+"\n");
      temp.append("</iconbinaryimage>");
    }
    catch(IOException ioe)
    {
  	  System.out.println("io exception happened");
    }
    // The panel comes back as a new last tab titled name, whether or not encoding succeeded, so
    // its position in the pane can change.
    tabs.addTab(name,displayPanel);
    if (panel != null)
      tabs.remove(panel);
    galrania.invalidate();
    System.out.println(temp.toString());
    return temp.length() == 0 ? null : temp.toString();
  }


  /*
     Renders the Galrania Icon offscreen and crops the image to the bounds
     of the given panel
   */

   protected ImageProducer convertGalraniaIconToGIF(JComponent c, JPanel p)
  {
    c.setDoubleBuffered( true );
    JFrame frame = new JFrame();

    JPanel holder = new JPanel( new FlowLayout() );
    frame.setContentPane( holder );
    holder.add( c );
    frame.pack();


    // pack() has sized c to its preferred size inside the FlowLayout holder, and that size sets
    // the image.
    Dimension size = c.getSize();
    BufferedImage img = (BufferedImage)c.createImage(
    size.width,size.height);
    Graphics g2 = img.getGraphics();
    c.paint( g2 );
    g2.dispose();
    frame.dispose();
    CropImageFilter cif = null;
    Rectangle rec = p.getBounds();
    // Connector targets are trimmed by 40 pixels on each side horizontally and 30 vertically:
    // bounds x=10, y=20, width 200, height 100 give the region x=50, y=50, width 120, height 40.
    // Other panels are cropped to their bounds exactly.
    if (p instanceof GalraniaConnector) cif = new CropImageFilter((int)(rec.getX() + 40),(int)(rec.getY() + 30),(int)(rec.getWidth() - 80),(int)(rec.getHeight() - 60));
    else cif = new CropImageFilter((int)(rec.getX()),(int)(rec.getY()),(int)(rec.getWidth()),(int)(rec.getHeight()));
    // The crop is applied lazily, when a consumer such as GifEncoder pulls pixels from this
    // source.
    FilteredImageSource fis = new FilteredImageSource(img.getSource(),cif);
    return fis;
  }

  /**
   * Paints c offscreen at the size its frame gives it and returns the raw image, then puts c back
   * in its parent. Any exception from paint is printed, and the partly painted image is still
   * returned.
   */
  protected BufferedImage convertToGIF(JComponent c)
  {
    // The parent must be saved now, because adding c to holder takes it out of its current
    // container.
    Container parent = c.getParent();
    c.setDoubleBuffered( true );
    JFrame frame = new JFrame();

    JPanel holder = new JPanel( new FlowLayout() );	// to force exact size
    frame.setContentPane( holder );
    holder.add( c );
    frame.pack();


    Dimension size = c.getSize();
    System.out.println("display the size of this ModellerPanel are :"+size.width+":"+size.height);
    BufferedImage sketchImg = (BufferedImage)c.createImage(
    size.width,size.height);
    Graphics g2 = sketchImg.getGraphics();
    try{
        c.paint( g2 );
    }
    catch(Exception e){
        e.printStackTrace();
    }
    finally{
        g2.dispose();
        frame.dispose();
        // put c back where it was shown, such as the view's scroll pane
        if (parent != null)
          parent.add(c);
    }
    return sketchImg;
  }

}
