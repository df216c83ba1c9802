/*
 * Wraps a JLabel for a visual editor with the same layout-driven placement as GalraniaButton:
 * index, GridBag constraints, BorderLayout position or absolute bounds, depending on the parent's
 * layout manager. It adds an image property. setImageResource builds a file path under the project
 * location held in tool and loads it as the label's icon through createImageIcon. The name, type
 * and flag lists carry imageResource right after text. Placement methods need a parent, and
 * setImageResource needs setTool to have been called first.
 */
package galrania.visualcomp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import galrania.data.GalraniaToolProject;

public class GalraniaLabel extends JLabel implements Configurable {
	/**
	 * Exported arrays start null and are stored by reference; only their getters read them here.
	 */
	String[] exportedPropertyNames=null;
	String[] exportedPropertyTypes=null;
	String[] exportedComponentPath=null;
	String[] exportedPropertyOldNames=null;
	String[] exportedPropertyFlags=null;
	String position="Center";
	String displayName="";
	/**
	 * Holds only the name last passed to setImageResource, not the loaded image; getImageResource
	 * returns the string Null before any call.
	 */
	String imageResource="Null";
	/**
	 * Supplies the project location for image paths. setImageResource dereferences it, so it must
	 * be set first or that call throws NullPointerException.
	 */
	GalraniaToolProject tool=null;
	String fileSeparator=System.getProperty("file.separator");
	
	public String getDisplayName(){
		return displayName;
	}
	
	public void setTool(GalraniaToolProject tool){
		this.tool=tool;
	}
	
	public GalraniaToolProject getTool(){
		return tool;
	}
	
	public void setDisplayName(String displayName){
		this.displayName=displayName;
	}
	
	//Properties
	
	public void setIndex(int index){
		int max=0;
		// For a GalraniaPanel parent, the bound comes from its inner panel's child count, which
		// includes this label.
		if(this.getParent() instanceof GalraniaPanel) max=((GalraniaPanel)this.getParent()).getPanel().getComponentCount();
		else max=this.getParent().getComponentCount();
		// Indexes outside 0..max-1 become -1, the append position of Container.add. With 4
		// children, index -2 or 4 both send the label to the end, while index 3 moves it to last
		// place explicitly.
		if((index>max-1)||(index<0)) index=-1;
		this.getParent().add(this,index);
	}
	
	/**
	 * This needs a parent. It searches the inner panel for a GalraniaPanel parent and returns -1 if
	 * the label is absent.
	 */
	public int getIndex(){
	  Component[] list=null;
	  if(this.getParent() instanceof GalraniaPanel) list=((GalraniaPanel)this.getParent()).getPanel().getComponents();
	  else list=this.getParent().getComponents();
	  for(int i=0;i<list.length;i++){
	    if(list[i].equals(this)) return i;  
	  }
	  return -1;
	}

	public void setConstraints(GridBagConstraints constraints){
		LayoutManager lm=this.getParent().getLayout();
	  // No-op unless the parent's layout manager is a GridBagLayout.
	  if(!(lm instanceof GridBagLayout)) return;
	  ((GridBagLayout)lm).setConstraints(this,constraints);
	}
	
	public GridBagConstraints getConstraints(){
		LayoutManager lm=this.getParent().getLayout();
		// Returns null instead of constraints when GridBagLayout is not in use.
		if(!(lm instanceof GridBagLayout)) return null;
		return ((GridBagLayout)lm).getConstraints(this);
	}
	
	public void setImageResource(String name){
		// The name is stored before loading, so getImageResource reports it even if the icon fails
		// to load.
		imageResource=name;
		// The path is location, images, forlabels and then the name, joined by fileSeparator. With
		// location proj and name a.png on Unix this is proj/images/forlabels/a.png. A null from
		// createImageIcon clears any icon the label had.
		this.setIcon(createImageIcon(tool.getLocation()+fileSeparator+"images"+fileSeparator+"forlabels"+fileSeparator+name,"image for JLabel"));
		this.repaint();
	}
	
	protected static ImageIcon createImageIcon(String path,String description){
	    URL imgURL;
	  try{
	    imgURL = new URL("file://localhost/"+path);
	    if (imgURL != null) {
	        return new ImageIcon(imgURL, description);
	    } else {
	        return null;
	    }
	  }
	  catch(Exception e){
	    return null;
	  }
	}
	
	public String getImageResource(){
		return imageResource;
	}
	
	public void setPosition(String position){
		// Stops without updating position unless the parent uses BorderLayout. Otherwise re-adding
		// with the region string moves the label, and only then does the field record it.
		if(!(this.getParent().getLayout() instanceof BorderLayout)) return;
		this.getParent().add(this,position);
	  this.position=position;
	}
	
	public String getPosition(){
	  return position;  
	}

	//Configurable Interface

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
	
	public int getBaseX(){return this.getX();}

	/**
	 * Each bounds setter overwrites one coordinate or dimension, keeps the other three and
	 * repaints; the base getters read x and y straight from the component.
	 */
	public void setBaseX(int base){
		   this.setBounds(base,this.getY(),this.getWidth(),this.getHeight());  
		   this.repaint();
	}

	public int getBaseY(){return this.getY();}

	public void setBaseY(int base){
		   this.setBounds(this.getX(),base,this.getWidth(),this.getHeight());  
		   this.repaint();
	}

	public void setWidth(int width){
		   this.setBounds(this.getX(),this.getY(),width,this.getHeight());  
		   this.repaint();
	}

	public void setHeight(int height){
		   this.setBounds(this.getX(),this.getY(),this.getWidth(),height);  
		   this.repaint();
	}
	
	public void setProperty(String name,Object object){
	}
	public Object getProperty(String Name) {return null;}
	
	/**
	 * Property names depend on the parent's layout manager, with imageResource right after text in
	 * every branch; an unmatched layout yields null.
	 */
	public String[] propertyNameList(){
	  LayoutManager lm=this.getParent().getLayout();
	  // Absolute placement, with no layout, adds location and size for 14 names; the other
	  // branches have 12.
	  if(lm==null){

		  return new String[]{
			  "index",
			  "foreground",
			  "background",
			  "font",
			  "border",
			  "opaque",
			  "enabled",
			  "verticalAlignment",
			  "horizontalAlignment",
			  "text",
			  "imageResource",
			  "toolTipText",
			  "location",
			  "size"};
	  }
	  else if((lm instanceof FlowLayout)||(lm instanceof GridLayout)||(lm instanceof VerticalFlowLayout)){
		  return new String[]{
			"index",			  
			"foreground",
			"background",
			"font",
			"border",
			"opaque",
			"enabled",
			"verticalAlignment",
			"horizontalAlignment",
			"text",
			"imageResource",
			"toolTipText"
		};
	  }
	  else if(lm instanceof GridBagLayout){
		  // GridBagLayout swaps index for constraints, and BorderLayout below swaps it for
		  // position.
		  return new String[]{
		    "constraints",  
		    "foreground",
			"background",
			"font",
			"border",
			"opaque",
			"enabled",
			"verticalAlignment",
			"horizontalAlignment",
			"text",
			"imageResource",
			"toolTipText"
		};
	  }
	  else if(lm instanceof BorderLayout){
		  return new String[]{
		    "position",  
		    "foreground",
			"background",
			"font",
			"border",
			"opaque",
			"enabled",
			"verticalAlignment",
			"horizontalAlignment",
			"text",
			"imageResource",
			"toolTipText"
		};        
	  }
	  return null;
	}
	
	public String[] propertyFlagList(){
		  // Flags follow propertyNameList by position: entry 9, text, is textfield, and entry 10,
		  // imageResource, is visual like every remaining entry.
		  LayoutManager lm=this.getParent().getLayout();
		  if(lm==null){
		    return new String[]{
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "textfield",
				  "visual",
				  "visual",
				  "visual",
				  "visual"};
		  }
		  else if((lm instanceof FlowLayout)||(lm instanceof GridLayout)||(lm instanceof VerticalFlowLayout)){
			  return new String[]{
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "textfield",  
			  	  "visual",
			  	  "visual"};
		  }
		  else if(lm instanceof GridBagLayout){
		    return new String[]{
		    	  "visual", 
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "textfield",
				  "visual",
				  "visual"};
		  }
		  else if(lm instanceof BorderLayout){
		    return new String[]{
		    	  "visual",   
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "visual",
				  "textfield",
				  "visual",
				  "visual"};        		  
		  }
		  return null;
	}

	
	public String[] propertyTypeList(){
	  // Types follow propertyNameList by position. Entry 10 is ImageResource in every branch, and
	  // the first entry is int, GridBagConstraints or Position according to the layout.
	  LayoutManager lm=this.getParent().getLayout();
	  if(lm==null){
		  return new String[]{
		      "int",
			  "Color",
			  "Color",
			  "Font",
			  "Border",
			  "boolean",
			  "boolean",
			  "VerticalAlignment",
			  "HorizontalAlignment",
			  "String",
			  "ImageResource",
			  "String",
			  "Location", 
			  "Size"};
	  }
	  else if((lm instanceof FlowLayout)||(lm instanceof GridLayout)||(lm instanceof VerticalFlowLayout)){
		  return new String[]{
		      "int",
			  "Color",
			  "Color",
			  "Font",
			  "Border",
			  "boolean",
			  "boolean",
			  "VerticalAlignment",
			  "HorizontalAlignment",
			  "String",
			  "ImageResource",
			  "String"};
	  }
	  else if(lm instanceof GridBagLayout){
		  return new String[]{
		    "GridBagConstraints",    
		    "Color",
			"Color",
			"Font",
			"Border",
			"boolean",
			"boolean",
			"VerticalAlignment",
			"HorizontalAlignment",
			"String",
			"ImageResource",
			"String"};
	  }
	  else if(lm instanceof BorderLayout){
		  return new String[]{
			"Position",  
		    "Color",
			"Color",
			"Font",
			"Border",
			"boolean",
			"boolean",
			"VerticalAlignment",
			"HorizontalAlignment",
			"String",
			"ImageResource",
			"String"};        
	  }
	  return null;
	}

}
