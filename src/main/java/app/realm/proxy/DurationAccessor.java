/*
 * Getter and setter pairs for a string text and an Integer value.
 */
package app.realm.proxy;

public interface DurationAccessor {
	void setValue(Integer value) ;
	void setText(String value) ;
	String getText() ;
	Integer getValue() ;
}
