/*
 * Shows a Swing dialog that gathers three choices: synchronous or asynchronous editing, local or
 * remote caching, and one user from a list that addToList fills. When the Collaborate button is
 * pressed, the dialog hides and disposes itself. It then hands the choices to the
 * CollaborativeEditing instance, using registerModelProject when the user list is enabled and
 * setPreferences when the dialog was built view-only. The project constructors centre the dialog
 * over the project's frame after pack() has fixed its size. Closing the window instead of pressing
 * the button passes nothing on.
 */
package galrania.plugins.collaborate;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

import galrania.data.GalraniaModelProject;

/**
 * Used to get user selected options for collaborative editing
 * 
 */
public class SelectUserDialog extends JDialog {
	
	/**
	 * Set by the project constructors; the JFrame constructor leaves it null, and the button
	 * handler then passes null to the plugin.
	 */
	GalraniaModelProject project=null;
	
    /**
     * Centring must follow initComponents, because getBounds only has the packed size after
     * pack(). For example, a frame at x = 100 with width 800 and a dialog of width 400 gives x =
     * 100 + (800 - 400) / 2 = 300.
     */
    public SelectUserDialog(GalraniaModelProject p,boolean modal) {
        super(p.getGalrania(), "Collaborative Editing Preferences",  modal);
   this.project = p;
        initComponents();
        Rectangle r = getBounds();
        Rectangle containerR = p.getGalrania().getBounds();  
        setLocation( (containerR.x + (containerR.width-r.width)/2), 
            		 (containerR.y + (containerR.height-r.height)/2));
    }
    
    public SelectUserDialog(GalraniaModelProject p,boolean modal,boolean onlyView) {
        super(p.getGalrania(), "Collaborative Editing Preferences",  modal);
      this.project = p;
        initComponents();

        // The list's enabled state is the flag the button handler reads to pick between
        // registering and only setting preferences.
        if(onlyView)
        {
       jList1.setEnabled(false);	
        }
        
        Rectangle r = getBounds();
        Rectangle containerR = p.getGalrania().getBounds();  
        setLocation( (containerR.x + (containerR.width-r.width)/2), 
            		 (containerR.y + (containerR.height-r.height)/2));
    }
    
     /**
      * Does no centring and leaves project null; main uses it to show the layout.
      */
     public SelectUserDialog(JFrame parent,boolean modal) {
        super(parent,modal);
        initComponents();
    }

    /**
     * Builds the content pane with BorderLayout: the title goes north, the Collaborate button
     * south and the options grid in the centre, with empty panels east and west as margins.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        synchEdit = new javax.swing.JRadioButton();
        asynchEdit = new javax.swing.JRadioButton();
        jPanel5 = new javax.swing.JPanel();
        jPanel8 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        cacheLocally = new javax.swing.JRadioButton();
        cacheRemotely = new javax.swing.JRadioButton();
        jPanel13 = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList();
        jPanel10 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jPanel12 = new javax.swing.JPanel();
        getContentPane().setLayout(new java.awt.BorderLayout(5, 5));
        // Closing the window only hides and disposes the dialog, so the plugin is not called.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                closeDialog(evt);
            }
        });

        jButton1.setText("Collaborate");
        jButton1.setPreferredSize(new java.awt.Dimension(100, 26));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel1.add(jButton1);

        getContentPane().add(jPanel1, java.awt.BorderLayout.SOUTH);

        // One row with two columns: on the left, the editing and caching groups stacked by
        // GridLayout(2, 0); on the right, the user list.
        jPanel2.setLayout(new java.awt.GridLayout(1, 2, 10, 5));

        jPanel3.setLayout(new java.awt.GridLayout(2, 0));

        jPanel4.setLayout(new java.awt.BorderLayout());

        jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        jLabel1.setText("Editing Mode");
        jPanel6.add(jLabel1);

        jPanel4.add(jPanel6, java.awt.BorderLayout.NORTH);

        jPanel7.setLayout(new javax.swing.BoxLayout(jPanel7, javax.swing.BoxLayout.Y_AXIS));

        jPanel7.setBorder(new javax.swing.border.TitledBorder(""));
        // Each ButtonGroup keeps exactly one of its two radio buttons selected, and these defaults
        // pick synchronous editing and local caching.
        synchEdit.setSelected(true);
        synchEdit.setText("Synchronous Editing");
        buttonGroup1.add(synchEdit);
        jPanel7.add(synchEdit);

        asynchEdit.setText("Asynchronous Editing");
        buttonGroup1.add(asynchEdit);
        jPanel7.add(asynchEdit);

        jPanel4.add(jPanel7, java.awt.BorderLayout.CENTER);

        jPanel3.add(jPanel4);

        jPanel5.setLayout(new java.awt.BorderLayout());

        jLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        jLabel2.setText("Caching Mode");
        jPanel8.add(jLabel2);

        jPanel5.add(jPanel8, java.awt.BorderLayout.NORTH);

        jPanel9.setLayout(new javax.swing.BoxLayout(jPanel9, javax.swing.BoxLayout.Y_AXIS));

        jPanel9.setBorder(new javax.swing.border.TitledBorder(""));
        cacheLocally.setSelected(true);
        cacheLocally.setText("Cache Locally");
        buttonGroup2.add(cacheLocally);
        jPanel9.add(cacheLocally);

        cacheRemotely.setText("Cache Remotely");
        buttonGroup2.add(cacheRemotely);
        jPanel9.add(cacheRemotely);

        jPanel5.add(jPanel9, java.awt.BorderLayout.CENTER);

        jPanel3.add(jPanel5);

        jPanel2.add(jPanel3);

        jPanel13.setLayout(new java.awt.BorderLayout());

        jLabel4.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
        jLabel4.setText("Online Users");
        jPanel14.add(jLabel4);

        jPanel13.add(jPanel14, java.awt.BorderLayout.NORTH);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(150, 131));
        jList1.setBorder(new javax.swing.border.MatteBorder(null));
        // Single selection means getSelectedValue in the handler yields at most one user.
        jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Only the width is fixed, so the list grows with its users and the scroll pane scrolls.
        jList1.setFixedCellWidth(150);
        jScrollPane1.setViewportView(jList1);

        jPanel13.add(jScrollPane1, java.awt.BorderLayout.EAST);

        jPanel2.add(jPanel13);

        getContentPane().add(jPanel2, java.awt.BorderLayout.CENTER);

        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18));
        jLabel3.setText("Collaborative Editing Preferences");
        jPanel10.add(jLabel3);

        getContentPane().add(jPanel10, java.awt.BorderLayout.NORTH);

        getContentPane().add(jPanel11, java.awt.BorderLayout.EAST);

        getContentPane().add(jPanel12, java.awt.BorderLayout.WEST);

        // pack() sizes the dialog from its children's preferred sizes, such as 150 x 131 for the
        // list's scroll pane.
        pack();
    }//GEN-END:initComponents

    /**
     * Because each button group always has one button selected, editing ends up true only for
     * Synchronous and caching true only for Cache Locally.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    	System.out.println(jList1.getSelectedValue());
    	
    	//get the values selected by the user
    	boolean caching=false;
    	boolean editing=false;
    	String userNameID="";
    	
    	if( synchEdit.isSelected())
    	{
    		editing =true;
    	}
    	
    	if( asynchEdit.isSelected())
    	{
    		editing =false;
    	}
    	
    	
    	
    	if(cacheLocally.isSelected())
    	{
    		caching =true;
    	}
    	if(cacheRemotely.isSelected())
    	{
    		caching =false;
    	}
    	
    	//get the actual user name
    	
    	
    	
    	userNameID = (String)jList1.getSelectedValue();
    	// getSelectedValue returns null when no user is selected, so userNameID can be null here
    	// and is passed on as it is.
    	System.out.println("user Selected" + userNameID);
    	
    	
    	// The dialog is hidden and disposed before the plugin is called, so the plugin's work runs
    	// after the window is gone.
    	this.setVisible(false);
    	this.dispose();
    	
    	//manage the behaviour e.g call collaborative plugin
    	CollaborativeEditing collab = CollaborativeEditing.getCollabrativePluginInstance();
    	
    	// This is enabled for the two-argument project constructor and disabled when onlyView was
    	// true.
    	if(jList1.isEnabled())
    	{
    		collab.registerModelProject(project, editing, caching,userNameID );
      System.out.println("Enabled");
    	}
    	else
    	{
    	
    		// In view-only mode the selected user is not passed; only the project and the two
    		// modes are.
    		collab.setPreferences(project, editing, caching);
    		
    		
    		  System.out.println("disabled");
    	}
    	
    }//GEN-LAST:event_jButton1ActionPerformed

    /** Closes the dialog */
    final void closeDialog(WindowEvent evt) {//GEN-FIRST:event_closeDialog
        // Hides and releases the window without calling the plugin, so the user's choices are
        // dropped.
        setVisible(false);
        dispose();
    }//GEN-LAST:event_closeDialog

    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Uses the JFrame constructor, so no centring is done and the project stays null; pressing
        // Collaborate here passes a null project to the plugin.
        new SelectUserDialog(new JFrame(),true).show();
    }

    //GEN-BEGIN:variables
    // Variables declaration - do not modify
    private javax.swing.JRadioButton asynchEdit;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JRadioButton cacheLocally;
    private javax.swing.JRadioButton cacheRemotely;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    /**
     * Starts empty; addToList supplies its entries.
     */
    private javax.swing.JList jList1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JRadioButton synchEdit;
    // End of variables declaration//GEN-END:variables

	public void addToList(Vector userList) {
        // setListData builds a new model from the vector, replacing any users listed earlier; call
        // it before the dialog is shown so a user can be picked.
        this.jList1.setListData(userList);
		
	}

}
