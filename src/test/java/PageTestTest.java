/*
 * Writes an HTML page to a temporary folder, runs PageTest on it in a separate JVM, then parses
 * the result to check that only the first body element was replaced.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PageTestTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void replacesTheFirstElementOfThePageOnDisk() throws Exception {
		File page = new File(dir.getRoot(), "test.html");
		Files.writeString(page.toPath(), "<html><body><div>Old text <b>old child</b></div><p>Second</p></body></html>");
		// test.html is relative, so PageTest runs with the temporary folder as its working directory.
		Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "PageTest")
			.directory(dir.getRoot()).inheritIO().start();
		// A non-zero exit means PageTest failed, so the page contents are not checked.
		assertEquals(0, run.waitFor());
		Element body = Jsoup.parse(page, "UTF-8").body();
		assertEquals("<div>Da new text wow</div>", body.child(0).outerHtml());
		// The second element must stay exactly as written.
		assertEquals("<p>Second</p>", body.child(1).outerHtml());
	}
}
