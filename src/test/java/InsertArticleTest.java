/*
 * Runs InsertArticle against an in-memory MongoDB server and checks what it writes to the Articles
 * and Pages collections of database test, then checks that ids are not reused after a deletion. A
 * fresh server is bound before each test and shut down after it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBObject;
import com.mongodb.MongoClient;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class InsertArticleTest {
	private MongoServer server;

	@Before
	public void startServer() {
		server = new MongoServer(new MemoryBackend());
		// Port 27017 on localhost is the MongoDB default, which the no-argument MongoClient below
		// also connects to.
		server.bind("localhost", 27017);
	}

	@After
	public void stopServer() {
		server.shutdownNow();
	}

	@Test
	public void storesArticlesAndPagesWithCountPlusOneIds() throws Exception {
		new InsertArticle("First", "Ann", "2026-12-01", "first.txt", "first.png");
		// The second article inserted into an empty store gets aid 2.
		assertEquals(2, new InsertArticle("Second", "Bob", "2026-12-12", "second.txt", "second.png").getAid());

		MongoClient mongo = new MongoClient();
		DB db = mongo.getDB("test");
		DBObject article = db.getCollection("Articles").findOne(new BasicDBObject("title", "Second"));
		assertEquals("Bob", article.get("author"));
		assertEquals("2026-12-12", article.get("date"));
		assertEquals("second.txt", article.get("textfile"));
		assertEquals("second.png", article.get("imagelink"));
		assertEquals(2L, article.get("aid"));
		DBObject page = db.getCollection("Pages").findOne(new BasicDBObject("pid", 2L));
		assertEquals(2L, page.get("aid"));
		assertEquals("Comments_2", page.get("comments"));

		// A deleted article's ids are not given again.
		db.getCollection("Articles").remove(new BasicDBObject("title", "First"));
		db.getCollection("Pages").remove(new BasicDBObject("pid", 1L));
		// One article remains here, so a count-plus-one rule would give 2; expecting 3 checks that
		// a removed id is not handed out again.
		assertEquals(3, new InsertArticle("Third", "Cy", "2026-12-13", "third.txt", "third.png").getAid());
		assertEquals(3L, db.getCollection("Pages").findOne(new BasicDBObject("aid", 3L)).get("pid"));
		mongo.close();
	}
}
