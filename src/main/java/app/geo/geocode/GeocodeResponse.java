/*
 * Maps a geocoding reply: a list of address matches under "data", each with coordinates, a name
 * and parent text, plus metadata holding a precision string; only the match list has a getter on
 * the outer type.
 */
package app.geo.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {

    /**
     * Null when the reply has no "data" key, so callers of getData must check before iterating.
     */
    @SerializedName("data")
    private List<GeocodeAddress> data;

    @SerializedName("metadata")
    private GeocodeMetadata metadata;

    public List<GeocodeAddress> getData() {
        return data;
    }

    public static class GeocodeAddress {

        /**
         * Primitive doubles stay 0.0 when the key is absent, so a missing coordinate reads as 0
         * rather than null.
         */
        @SerializedName("lat")
        private double lat;

        @SerializedName("lng")
        private double lng;

        @SerializedName("compound_address_parents")
        private String compoundAddressParents;

        @SerializedName("name")
        private String name;

        /**
         * Read from the JSON key "parent2".
         */
        @SerializedName("parent2")
        private String parentAddress;

        public String getCompoundAddressParents() {
            return compoundAddressParents;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getParentAddress() {
            return parentAddress;
        }
    }

    public static class GeocodeMetadata {

        @SerializedName("precision")
        private String precision;

    }
}
