package app.network.result;

/**
 * Empty class with no fields or methods.
 */
public class Placeholder {
}
