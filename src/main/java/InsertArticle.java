import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.MongoClient;

import java.net.UnknownHostException;

public class InsertArticle {
	private long aid; // article id
	public InsertArticle(String title, String author, String date, String txtfn, String imgfn) throws UnknownHostException{
		// Connects with the client defaults and closes at the end, so each article opens its own
		// connection.
		MongoClient mongo = new MongoClient();		// make sure its running
		try {
			DB db = mongo.getDB("test"); 												// fetch db
			DBCollection dbc = db.getCollection("Articles"); 		// create a new collection if needed

			BasicDBObject doc = new BasicDBObject(); 							// create a new BasicDBObject to add a document

			// The new article id is one past the highest given, or past the collection count if that is
			// more, so three stored articles give aid 4, and a deleted article's id is not given again.
			long size = dbc.getCount();
			this.aid = nextId(db, "aid", size);
			doc.put("title", title);		 													// passed in variables
			doc.put("author", author);
			doc.put("textfile", txtfn);
			doc.put("date", date);
			doc.put("imagelink", imgfn);
			doc.put("aid", this.aid);

			dbc.insert(doc);																					// insert document into collection
		
			DBCollection dbcPage = db.getCollection("Pages");
			BasicDBObject pageDoc = new BasicDBObject();
			// Page ids follow the same rule as article ids, counted in Pages.
			long pid = nextId(db, "pid", dbcPage.getCount());
			pageDoc.put("pid", pid );
			pageDoc.put("aid", this.aid);
			// Each article gets its own comment collection, named from its id, such as Comments_4.
			db.createCollection("Comments_"+this.aid, null);
			pageDoc.put("comments", "Comments_"+this.aid );
		
			dbcPage.insert(pageDoc);
		} finally {
			mongo.close();
		}
	}
	// Raises the counter named in Counters to count if it is below, then adds one and returns it,
	// so no id is given twice, even to two inserts at once.
	private static long nextId(DB db, String name, long count){
		DBCollection counters = db.getCollection("Counters");
		BasicDBObject counter = new BasicDBObject("_id", name);
		counters.update(counter, new BasicDBObject("$max", new BasicDBObject("seq", count)), true, false);
		BasicDBObject inc = new BasicDBObject("$inc", new BasicDBObject("seq", 1L));
		return ((Number) counters.findAndModify(counter, null, null, false, inc, true, true).get("seq")).longValue();
	}
	public long getAid(){return this.aid;}

	}
