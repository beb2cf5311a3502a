/*
 * Getter and setter pairs for a string id and a boolean show flag.
 */
package app.realm.proxy;

public interface FareDialogeAccessor {
	void setShow(boolean value) ;
	String getId() ;
	void setId(String value) ;
	boolean isShow() ;
}
