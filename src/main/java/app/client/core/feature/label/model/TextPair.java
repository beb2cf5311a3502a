package app.client.core.feature.label.model;

/**
 * two strings as pair
 */
public class TextPair {

    public String first;
    public String second;

    /**
     * The no-argument constructor is kept so the class can be built reflectively.
     */
    @SuppressWarnings("unused")
    public TextPair() {

    }
}
