import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class PageTest {

	public static void main(String[] args) throws IOException {
		File input = new File("test.html");
		// Parse the page from the local file.
		Document doc = Jsoup.parse(input, "UTF-8");
		// For now we hardcode in this text field we want to replace with article file.
		Element p = doc.body().child(0);
		// Clearing the element first makes the new text replace its children instead of being
		// added after them.
		p.empty();
		p.appendText("Da new text wow");
		System.out.println("Before: "+p);
		// Debug is showing that doc is being changed.
		System.out.println(doc.toString());
		System.out.println("\n\n");
		//we want to save this locally, ie local save on the machine.
		PrintWriter writer = new PrintWriter("test.html","UTF-8");
		writer.println(doc.toString());
		writer.close();
		
		// Check file.
		File again = new File("test.html");
		// Parsing the file again shows what was actually written to disk, not the tree held in
		// memory.
		Document againDoc = Jsoup.parse(again, "UTF-8", "test.html");
		System.out.println(againDoc);
			
		}
	}
