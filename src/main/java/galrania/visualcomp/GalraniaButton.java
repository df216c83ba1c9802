/*
 * Wraps a JButton so a visual editor can move it and describe it inside the container that holds
 * it. The property lists it reports depend on the parent's layout manager. A null layout offers
 * index plus location and size. Flow, grid and vertical-flow layouts offer index, GridBagLayout
 * offers constraints and BorderLayout offers position, and each is followed by the shared
 * look-and-text properties. The placement methods act on the parent directly, so they need the
 * button to already have one. Exported-property arrays are only stored and handed back.
 */
package galrania.visualcomp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JButton;

/**
 * Galrania visual component that extends javax.swing.JButton, adding positioning,
 * resizing and property editing support.
 */
public class GalraniaButton extends JButton implements Configurable {
	/**
	 * Exported-property arrays start null and are kept by reference: each setter stores the array
	 * passed in, and its getter returns that same array.
	 */
	String[] exportedPropertyNames=null;
	String[] exportedPropertyTypes=null;
	String[] exportedComponentPath=null;
	String[] exportedPropertyOldNames=null;
	String[] exportedPropertyFlags=null;
	/**
	 * getPosition reports this value, and setPosition changes it only when the parent uses
	 * BorderLayout, so it can stay Center for a button never placed that way.
	 */
	String position="Center";
	String displayName="";
	
	public String getDisplayName(){
		return displayName;
	}
	
	public void setDisplayName(String displayName){
		this.displayName=displayName;
	}
	
	//Properties
	
	public void setIndex(int index){
		int max=0;
		// For a GalraniaPanel parent, the bound comes from its inner panel's child count, which
		// includes this button.
		if(this.getParent() instanceof GalraniaPanel) max=((GalraniaPanel)this.getParent()).getPanel().getComponentCount();
		else max=this.getParent().getComponentCount();
		// Out-of-range indexes fall back to -1, which Container.add takes as the end. With 3
		// children, index 5 exceeds max-1 = 2 and the button moves to last place, while index 2 is
		// kept.
		if((index>max-1)||(index<0)) index=-1;
		// Container.add takes the button out of its current spot before inserting it, so this
		// reorders it rather than adding a second copy.
		this.getParent().add(this,index);
	}
	
	/**
	 * This needs a parent. It looks in the inner panel when the parent is a GalraniaPanel, and
	 * returns -1 if the button is not found there.
	 */
	public int getIndex(){
	  Component[] list=null;
	  if(this.getParent() instanceof GalraniaPanel) list=((GalraniaPanel)this.getParent()).getPanel().getComponents();
	  else list=this.getParent().getComponents();
	  // Compares with equals, which Swing components inherit as identity.
	  for(int i=0;i<list.length;i++){
	    if(list[i].equals(this)) return i;  
	  }
	  return -1;
	}

	public void setConstraints(GridBagConstraints constraints){
		LayoutManager lm=this.getParent().getLayout();
	  // Silently ignored when the parent has any other layout manager, or none.
	  if(!(lm instanceof GridBagLayout)) return;
	  ((GridBagLayout)lm).setConstraints(this,constraints);
	}
	
	public GridBagConstraints getConstraints(){
		LayoutManager lm=this.getParent().getLayout();
		// Null means the parent does not use GridBagLayout.
		if(!(lm instanceof GridBagLayout)) return null;
		return ((GridBagLayout)lm).getConstraints(this);
	}
	
	public void setPosition(String position){
		// Returns before touching the field when the parent is not BorderLayout, so getPosition
		// keeps its old value. Otherwise the button is re-added under the new region name before
		// the field is updated.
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
	 * Each bounds setter replaces one of x, y, width or height, keeps the other three from the
	 * current bounds, then repaints.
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
	 * Chooses the editable property names from the parent's layout manager; the result is null for
	 * a layout that matches none of the four branches.
	 */
	public String[] propertyNameList(){
	  LayoutManager lm=this.getParent().getLayout();
	  // A null layout means absolute placement, so location and size are appended, giving 13 names
	  // against 11 in the other branches.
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
			"toolTipText"
		};
	  }
	  else if(lm instanceof GridBagLayout){
		  // Under GridBagLayout the first entry is constraints instead of index, matching
		  // setConstraints and getConstraints.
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
			"toolTipText"
		};        
	  }
	  return null;
	}
	
	public String[] propertyFlagList(){
		  // Flags line up with propertyNameList for the same layout: entry 9, text, is textfield,
		  // and every other entry is visual.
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
				  "visual"};        		  
		  }
		  return null;
	}

	
	public String[] propertyTypeList(){
	  // Type names line up with propertyNameList. Of the shared entries only the first changes
	  // with the layout, as int, GridBagConstraints or Position, and a null layout adds Location
	  // and Size.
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
			"String"};        
	  }
	  return null;
	}

}
