/*
 * Checks the editor window's start-up tree and Help menu. It also checks the first help item,
 * which hands the help page to a program named rundll32 found on the PATH and reports a failure in
 * the window's message area.
 */
package galrania.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenu;
import javax.swing.JTextArea;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import galrania.TestHome;

public class GalraniaTest {

	@Test
	public void theWindowOpensWithItsTreeAndMenus() throws Exception {
		Galrania galrania = TestHome.newGalrania();
		TreeNode root = (TreeNode) galrania.getManager().getManagerTree().getModel().getRoot();
		// The manager tree's first two root children are expected to be tools and models, in that
		// order.
		assertEquals("tools", root.getChildAt(0).toString());
		assertEquals("models", root.getChildAt(1).toString());
		// Help is taken to be the last menu.
		JMenu help = galrania.getJMenuBar().getMenu(galrania.getJMenuBar().getMenuCount() - 1);
		assertEquals("Help", help.getText());
		assertEquals(4, help.getItemCount());
	}

	/**
	 * The surefire PATH starts with target/test-bin, where this test puts a rundll32 that notes
	 * the file it is asked to open; without it the help item shows its error.
	 */
	@Test
	public void aHelpItemOpensItsPageThroughRundll32OrShowsWhyNot() throws Exception {
		Galrania galrania = TestHome.newGalrania();
		File bin = new File("target/test-bin");
		bin.mkdirs();
		File opened = new File(bin, "opened.txt");
		opened.delete();
		File rundll32 = new File(bin, "rundll32");
		// A shell script that writes the arguments it receives into opened.txt.
		Files.write(rundll32.toPath(), ("#!/bin/sh\necho \"$@\" > " + opened.getAbsolutePath() + "\n").getBytes());
		rundll32.setExecutable(true);
		JTextArea messages = galrania.messages;

		galrania.getJMenuBar().getMenu(galrania.getJMenuBar().getMenuCount() - 1).getItem(0).doClick();
		// The item may start the program without waiting for it, so this polls up to 100 times at
		// 50 ms for the file, then waits 100 ms more for the write to finish.
		for (int i = 0; i < 100 && !opened.exists(); i++)
			Thread.sleep(50);
		Thread.sleep(100);
		assertEquals("url.dll,FileProtocolHandler " + galrania.getGalraniaHome() + File.separator + "documents" + File.separator + "help.html",
				new String(Files.readAllBytes(opened.toPath())).trim());
		// Success leaves the message area empty.
		assertEquals("", messages.getText());

		// With the script gone the program cannot be started, and the item is expected to report
		// that.
		rundll32.delete();
		galrania.getJMenuBar().getMenu(galrania.getJMenuBar().getMenuCount() - 1).getItem(0).doClick();
		assertTrue(messages.getText().startsWith("Exception from Class StartingHelp"));
	}
}
