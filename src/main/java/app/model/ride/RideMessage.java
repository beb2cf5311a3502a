/*
 * Holds a message about a ride with a method name, title, text and ride id, filled through
 * setters. It has no getters, so the values are read back through Gson, which writes them under
 * the same key names.
 */
package app.model.ride;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideMessage implements Serializable {

    @SerializedName( "methodName" )
    private String methodName;

    @SerializedName( "title" )
    private String title;

    @SerializedName( "text" )
    private String text;

    @SerializedName( "rideId" )
    private String rideId;

    public void setMethodName( String methodName ) {
        this.methodName = methodName;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setText( String text ) {
        this.text = text;
    }

    public void setRideId( String rideId ) {
        this.rideId = rideId;
    }

}
