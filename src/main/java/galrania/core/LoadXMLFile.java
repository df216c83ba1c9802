package galrania.core;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Parses a tool or model project file into a DOM document; a file that cannot be parsed gives a
 * null document and a message on the console.
 */
public class LoadXMLFile {
	Document document = null;

	public LoadXMLFile(File file) {
		try {
			// Any failure, whether reading or parsing, leaves the document null.
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
		} catch (Exception e) {
			System.out.println("cannot read " + file + ": " + e);
		}
	}

	/**
	 * Callers must check for null, since a failed parse only prints to the console.
	 */
	public Document getDocument() {
		return document;
	}
}
