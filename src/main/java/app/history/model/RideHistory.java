/*
 * Serializable holder with one static nested HistoryItem type that declares no members.
 */
package app.history.model;

import java.io.Serializable;

public class RideHistory implements Serializable {

    public static class HistoryItem {
    }

}
