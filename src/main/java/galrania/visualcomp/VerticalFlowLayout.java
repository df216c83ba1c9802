package galrania.visualcomp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the visible children out top to bottom, each at its preferred height and the full width
 * inside the parent's insets, with a vertical gap between two children.
 */
public class VerticalFlowLayout implements LayoutManager {
	int vgap=2;

	public VerticalFlowLayout(){
	}

	/**
	 * Spelt with a capital G, unlike AWT's getVgap().
	 */
	public int getVGap(){return vgap;}

	public void addLayoutComponent(String name,Component comp){
	}

	public void removeLayoutComponent(Component comp){
	}

	/**
	 * The widest preferred width and the sum of the preferred heights and gaps, plus the insets.
	 */
	public Dimension preferredLayoutSize(Container parent){
		Insets insets=parent.getInsets();
		int width=0;
		int height=0;
		Component[] comps=parent.getComponents();
		for(int i=0;i<comps.length;i++){
			if(!comps[i].isVisible()) continue;
			Dimension d=comps[i].getPreferredSize();
			width=Math.max(width,d.width);
			// Gaps only go between children. For example, visible heights 20 and 30 give 52.
			if(height>0) height+=vgap;
			height+=d.height;
		}
		return new Dimension(width+insets.left+insets.right,height+insets.top+insets.bottom);
	}

	public Dimension minimumLayoutSize(Container parent){
		// Minimum size equals preferred size, so the layout never reports that it can shrink.
		return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent){
		Insets insets=parent.getInsets();
		// The width is negative when the insets exceed the parent's width, and it is passed on
		// unchanged.
		int width=parent.getWidth()-insets.left-insets.right;
		int y=insets.top;
		Component[] comps=parent.getComponents();
		for(int i=0;i<comps.length;i++){
			if(!comps[i].isVisible()) continue;
			int height=comps[i].getPreferredSize().height;
			comps[i].setBounds(insets.left,y,width,height);
			// y also grows by a gap after the last child, but that value is never used.
			y+=height+vgap;
		}
	}
}
