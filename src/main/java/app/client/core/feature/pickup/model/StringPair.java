/*
 * Mutable holder of two public strings, both null until assigned.
 */
package app.client.core.feature.pickup.model;

/**
 * two strings as pair
 */
public class StringPair {

    public String first;
    public String second;

    @SuppressWarnings("unused")
    public StringPair() {

    }
}
