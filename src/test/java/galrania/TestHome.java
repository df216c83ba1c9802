/*
 * Builds editor windows on throwaway home folders, and gives helpers that capture standard output,
 * count occurrences of a text and locate a model project's saved XML file. Tests use them to check
 * what the program printed or wrote.
 */
package galrania;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import galrania.core.Galrania;

/**
 * A Galrania window on a fresh home folder holding a copy of the shipped tools.
 */
public class TestHome {

	public static Galrania newGalrania() throws IOException {
		Path home = Files.createTempDirectory("galrania");
		// Files.walk yields each directory before its contents, so copying a directory first
		// creates it empty and its files then have a target; paths keep their tools/ prefix under
		// the new home.
		try (Stream<Path> files = Files.walk(Paths.get("tools"))) {
			for (Path p : (Iterable<Path>) files::iterator)
				Files.copy(p, home.resolve(p.toString()), StandardCopyOption.REPLACE_EXISTING);
		}
		return new Galrania(home.toString());
	}

	/**
	 * What the action prints on standard output.
	 */
	public static String printed(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing action cannot leave later output captured.
			System.setOut(out);
		}
		return bytes.toString();
	}

	public static int count(String text, String line) {
		// The limit -1 keeps trailing empty pieces, so pieces minus one equals matches: "xax"
		// split on "x" gives three pieces, count 2.
		return text.split(java.util.regex.Pattern.quote(line), -1).length - 1;
	}

	public static File modelFile(Galrania galrania, String tool, String model) {
		// e.g. EETool and Shop give <home>/models/using_EETool/Shop/Shop.xml.
		return new File(galrania.getGalraniaHome(), "models/using_" + tool + "/" + model + "/" + model + ".xml");
	}
}
