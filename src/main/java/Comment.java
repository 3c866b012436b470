/**
 * Holds a comment's id, text and date, read back only through getters.
 */
public class Comment {
	/**
	 * Protected, so subclasses and classes in the same package can assign it.
	 */
	protected int id;
	private String text;
	private String date;
	
	public int getID(){
		return this.id;
	}
	public String getText(){
		return this.text;
	}
	public String getDate(){
		return this.date;
	}

}
