/*
 * Shows a modal login window over a parent frame, with fields for user name, password and web
 * service URL; the URL is pre-filled from the constructor argument. Pressing Login closes the
 * dialog and passes the three values to CollaborativeEditing.loginUserWithServer. Cancel, or
 * closing the window, only closes it. Components are built and laid out in initComponents, which
 * also centres the dialog on the parent's current bounds.
 */
package galrania.plugins.collaborate;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LoginDialog extends JDialog {
	/**
	 * Used for centring in initComponents; it must be non-null because its bounds are read there.
	 */
	Frame parent = null;
	
	boolean synchrounous ;
	
	String webServiceURL = null;

	private JButton jButton2;
	private JLabel jLabel1;
	private JLabel jLabel3;
	private JTextField jTextField3;
	private JLabel jLabel2;
	private JButton jButton1;
	private JPanel jPanel2;
	private JPanel jPanel1;
	/**
	 * Read through getPassword, which returns a char array rather than a String.
	 */
	private JPasswordField passwordField;
	private JTextField jTextField1;

	
	public LoginDialog(Frame parent , boolean synchronous, String webSeviceURL) {
		// The true argument makes the dialog modal, so setVisible(true) blocks its caller until
		// the dialog is hidden.
		super(parent, "Login Dialog", true);
		
		this.synchrounous = synchronous;
		System.out.println("The Value of synch - "+this.synchrounous);
		this.parent = parent;
		
		this.webServiceURL = webSeviceURL;

		// Must come before setText, since jTextField3 is created inside initComponents and is null
		// until then.
		initComponents();
		
		this.jTextField3.setText(webSeviceURL);
		
	}

	private void initComponents() {
		jPanel1 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jPanel2 = new JPanel();
		jLabel1 = new JLabel();
		jTextField1 = new JTextField();
		jLabel2 = new JLabel();
		passwordField = new JPasswordField();
		jTextField3 = new JTextField();
		jLabel3 = new JLabel();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setModal(true);
		setResizable(false);
		// Closing the window goes through closeDialog, which hides and disposes the dialog just as
		// Cancel does, so no login is attempted.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				closeDialog(evt);
			}
		});

		jButton1.setText("Login");
		jButton1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		jPanel1.add(jButton1);

		jButton2.setText("Cancle");
		jButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButton2ActionPerformed(evt);
			}
		});

		jPanel1.add(jButton2);

		getContentPane().add(jPanel1, BorderLayout.SOUTH);

		// The grid has two columns: labels in column 0 and their fields in column 1, with one row
		// each for user name (row 0), password (row 1) and URL (row 2).
		jPanel2.setLayout(new GridBagLayout());

		jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel1.setText("User Name:");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.ipady = 5;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.weightx = 0.5;
		gridBagConstraints1.weighty = 0.5;
		gridBagConstraints1.insets = new Insets(5, 10, 5, 10);
		jPanel2.add(jLabel1, gridBagConstraints1);

		jTextField1.setColumns(20);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.ipady = 5;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.insets = new Insets(5, 10, 5, 10);
		jPanel2.add(jTextField1, gridBagConstraints2);

		jLabel2.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel2.setText("Password:");
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.ipady = 5;
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.weightx = 0.5;
		gridBagConstraints3.weighty = 0.5;
		gridBagConstraints3.insets = new Insets(5, 10, 5, 10);
		jPanel2.add(jLabel2, gridBagConstraints3);

		passwordField.setColumns(20);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.fill = GridBagConstraints.BOTH;
		gridBagConstraints4.ipady = 5;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.insets = new Insets(5, 10, 5, 10);
		jPanel2.add(passwordField, gridBagConstraints4);

		
		jTextField3.setColumns(20);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 1;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.fill = GridBagConstraints.BOTH;
		gridBagConstraints6.ipady = 5;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.weightx = 0.5;
		gridBagConstraints6.weighty = 0.5;
		// The top inset is 4 rather than the 5 used in the other cells, giving this row one pixel
		// less space above it.
		gridBagConstraints6.insets = new Insets(4, 10, 5, 10);
		jPanel2.add(jTextField3, gridBagConstraints6);

		
		jLabel3.setHorizontalAlignment(SwingConstants.LEFT);
		jLabel3.setText("Web Service URL:");
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 2;
		gridBagConstraints7.fill = GridBagConstraints.BOTH;
		gridBagConstraints7.ipady = 5;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.weightx = 0.5;
		gridBagConstraints7.weighty = 0.5;
		gridBagConstraints7.insets = new Insets(5, 10, 5, 10);
		jPanel2.add(jLabel3, gridBagConstraints7);

		getContentPane().add(jPanel2, BorderLayout.CENTER);

		// pack sizes the dialog to its preferred layout first, so getBounds below reads the real
		// width and height used for centring.
		pack();

		Rectangle dialogSize = getBounds();
		// Example: a parent at x 100 with width 800 and a dialog 300 wide gives x = 100 + (800 -
		// 300) / 2 = 350. A dialog wider than its parent gets a negative offset and starts left of
		// the parent.
		Rectangle mainFrame = parent.getBounds();

		// Centre the dialog over its parent frame
		setLocation(mainFrame.x + (mainFrame.width - dialogSize.width) / 2,
				mainFrame.y + (mainFrame.height - dialogSize.height) / 2);
	}

	private void jButton2ActionPerformed(ActionEvent evt) {
		// Cancel closes the dialog without calling the plugin.
		setVisible(false);
		dispose();
	}

	private void jButton1ActionPerformed(ActionEvent evt) {
		
		// The field values can still be read after dispose, which releases the window's native
		// resources but keeps the Swing components and their text.
		setVisible(false);
		dispose();
		CollaborativeEditing collabrativePluginInstance = CollaborativeEditing
				.getCollabrativePluginInstance();
		
		System.out.println("the Value of Synchronous - "+synchrounous);
	
			
			// URL and user name are trimmed of surrounding spaces, but the password is converted
			// from its char array untrimmed, so any spaces in it are kept. The argument order is
			// URL, user name, password.
			collabrativePluginInstance.loginUserWithServer(jTextField3.getText().trim(),jTextField1.getText().trim(), new String(passwordField.getPassword()));
				
	}

	/** Closes the dialog */
	final void closeDialog(WindowEvent evt) {
		// Called from the windowClosing listener; it behaves like Cancel and starts no login.
		setVisible(false);
		dispose();
	}
}
