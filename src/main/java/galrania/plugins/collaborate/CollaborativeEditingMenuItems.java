/*
 * Keeps the collaborative-editing entries in each model project's node menu list in step with that
 * project's session state. Every entry is a JMenuItem stored in the Vector that the project maps
 * to its project node. Entries are found again only by their exact text, so the labels used to add
 * and to remove must match. A project holds one of three sets: "Select User" alone when not
 * connected; "Preference" and "Disconnect" when synchronous; "Request Changes", "Preference" and
 * "Disconnect" when asynchronous. Each set-changing method first removes all four labels, so
 * calling it again does not duplicate entries, and each item's listener calls the
 * CollaborativeEditing plugin instance with the project it was built for.
 */
package galrania.plugins.collaborate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

import galrania.core.GalraniaManagerPanel;
import galrania.data.GalraniaModelProject;
import galrania.data.GalraniaProject;

public class CollaborativeEditingMenuItems
{
	private GalraniaManagerPanel managerPanel;
	
	public CollaborativeEditingMenuItems(GalraniaManagerPanel managerPanel)
	{
		this.managerPanel = managerPanel;
	}
	
	public void addCollaborativeEditingMenuItems( )
	{
		
		// Only the mapping's values are walked. Names already handled go into projectNames, so a
		// repeated name is skipped: two entries both named "A" get one "Select User" item, on the
		// first one met.
		Hashtable mappings  = managerPanel.getNodeAndProjectMapping();
		
		Vector projectNames = new Vector();
		Enumeration projects = mappings.elements();
		
		
		
		while(projects.hasMoreElements())
		{
			// proj is final so that the listener created below still refers to this iteration's
			// project when it is clicked later.
			final GalraniaProject  proj = (GalraniaProject)projects.nextElement();
			if(proj instanceof GalraniaModelProject && !projectNames.contains(proj.getName()))
			{
			
				System.out.println(proj);		
				
				addMenuItem("Select User", new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
			            	collab.selectUsers((GalraniaModelProject)proj);
						}
					},(GalraniaModelProject) proj);
					
			
				projectNames.add(proj.getName());
			}
		}
	}
	
	public void addSynchronousMenuItem(GalraniaModelProject project)
	{
		final GalraniaModelProject refProj = project;
		
		// Clearing all four labels first gives the same result whether the project was
		// unconnected, synchronous or asynchronous before.
		removeMenuItem("Select User", project);
		
		removeMenuItem("Preference", project);
		removeMenuItem("Disconnect",project);
		removeMenuItem("Request Changes",project);
		

		
		addMenuItem("Preference", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.modifySetting(refProj);
			}
		},refProj);
		
		addMenuItem("Disconnect", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.unRegisterModelProject(refProj);
			}
		},refProj);
	}
	
	public void addAsynchronousMenuItem(GalraniaModelProject project)
	{
		final GalraniaModelProject refProj = project;
		
		removeMenuItem("Select User", project);
		removeMenuItem("Preference", project);
		removeMenuItem("Disconnect",project);
		removeMenuItem("Request Changes",project);
		
		
		addMenuItem("Request Changes", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.requestChanges(refProj);
			}
		},refProj);
		
		addMenuItem("Preference", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.modifySetting(refProj);
			}
		},refProj);
		
		addMenuItem("Disconnect", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.unRegisterModelProject(refProj);
			}
		},refProj);
		
		
	}
	
	/**
	 * Returns the project to the unconnected state: whatever items it had are dropped and only
	 * "Select User" is offered again.
	 */
	public void unRegiesterModelProject( GalraniaModelProject proj)
	{
		final GalraniaModelProject refProj = proj;
		
		removeMenuItem("Select User", refProj);
		removeMenuItem("Preference", refProj);
		removeMenuItem("Disconnect", refProj);
		removeMenuItem("Request Changes",refProj);
		
		addMenuItem("Select User", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
            	collab.selectUsers(refProj);
			}
		},refProj);
	}
	
	
	/**
	 * Uses the same name check as addCollaborativeEditingMenuItems, so each project name is
	 * cleared only once.
	 */
	public void removeCollaborativeEditingMenuItems()
	{
		Hashtable mappings  = managerPanel.getNodeAndProjectMapping();
		
		Enumeration projects = mappings.elements();
		
		Vector projectNames = new Vector();
		
		
		while(projects.hasMoreElements())
		{
			GalraniaProject  proj = (GalraniaProject)projects.nextElement();
			if(proj instanceof GalraniaModelProject && !projectNames.contains(proj.getName()))
			{
				
				removeMenuItem("Select User",(GalraniaModelProject)proj);
				removeMenuItem("Preference", (GalraniaModelProject)proj);
				removeMenuItem("Disconnect", (GalraniaModelProject)proj);
				removeMenuItem("Request Changes",(GalraniaModelProject)proj);
	
				
				
	
				projectNames.add(proj.getName());
			}
		}
		
	}
	
	public void addMenuItem(String text , ActionListener listener, GalraniaModelProject project)
	{
		DefaultMutableTreeNode node = project.getProjectNode();

		// The project must already have a Vector registered for its node, or get returns null and
		// the add below fails. Items are appended, so the order of addMenuItem calls is their
		// order in the list.
		Vector menuItems = (Vector ) project.getNodeAndMenuItemsMapping().get(node);
		
		JMenuItem menuItem = new JMenuItem(text);
		menuItems.add(menuItem);
		menuItem.addActionListener(listener);
	}
	
	public void removeMenuItem(String menuText, GalraniaModelProject project)
	{
		DefaultMutableTreeNode node = project.getProjectNode();
		Vector menuItems =(Vector) project.getNodeAndMenuItemsMapping().get(node);
		
		int size = menuItems.size();
		
		// The loop removes every item with the given text, not only the first one.
		for (int i = 0; i < size; i++) {
			JMenuItem item = (JMenuItem) menuItems.get(i);
			
			if (item != null && item.getText().equals(menuText)) {
					// i-- makes the next pass look at the same index again, which now holds the
					// element that shifted down, and size is reread so the bound shrinks. For
					// example, removing "B" from [A, B, B] at index 1 leaves [A, B]; i returns to
					// 1 and the second B is removed too.
					menuItems.remove(i--);
					size = menuItems.size();
			}
			
		}
	}

	
}
