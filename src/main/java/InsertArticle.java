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
		DB db = mongo.getDB("test"); 												// fetch db
		DBCollection dbc = db.getCollection("Articles"); 		// create a new collection if needed

		BasicDBObject doc = new BasicDBObject(); 							// create a new BasicDBObject to add a document

		// The new article id is the collection count plus one, so three stored articles give aid
		// 4.
		long size = dbc.getCount();
		this.aid = size+1;
		doc.put("title", title);		 													// passed in variables
		doc.put("author", author);
		doc.put("textfile", txtfn);
		doc.put("date", date);
		doc.put("imagelink", imgfn);

		dbc.insert(doc);																					// insert document into collection
		
		DBCollection dbcPage = db.getCollection("Pages");
		BasicDBObject pageDoc = new BasicDBObject();
		// Page ids follow the same count-plus-one rule as article ids, counted in Pages.
		long pid = dbcPage.getCount() + 1;
		pageDoc.put("pid", pid );
		pageDoc.put("aid", this.aid);
		// Each article gets its own comment collection, named from its id, such as Comments_4.
		db.createCollection("Comments_"+this.aid, null);
		pageDoc.put("comments", "Comments_"+this.aid );
		
		dbcPage.insert(pageDoc);
		mongo.close();
	}
	public long getAid(){return this.aid;}

	}
