// Example: stores one article, given as title author date textfile imagelink, and prints its aid.
public class InsertArticleExample {
	public static void main(String[] args) throws Exception {
		// Needs all five arguments in this order; fewer throws ArrayIndexOutOfBoundsException.
		InsertArticle article = new InsertArticle(args[0], args[1], args[2], args[3], args[4]);
		System.out.println("aid: "+article.getAid());
	}
}
