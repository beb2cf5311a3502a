/*
 * Ride category read from JSON: id, name, icon id, level, fare rates, cancellation charge and
 * string estimates of arrival time and total fare. Two methods map the icon id to a drawable: the
 * static iconResourceFor returns a value for every input, while getIconResource writes its result
 * to selectedIconRes and returns that field. Equality depends on id alone.
 */
package app.ride.category;

import androidx.annotation.Nullable;

import com.draverel.rider.R;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RideCategory implements Serializable{

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("iconId")
    private Integer iconId;

    @SerializedName("detail")
    private String detail;

    @SerializedName("level")
    private Integer level;

    @SerializedName("baseFare")
    private Double baseFare;

    @SerializedName("perKm")
    private Double perKm;

    @SerializedName("perMin")
    private Double perMin;

    @SerializedName("cancellationCharges")
    private Double cancellationCharges;

    @SerializedName("categoryName")
    private String categoryName;


    @SerializedName("estimateArrivalTimeSec")
    private String estimateArrivalTimeSec;

    @SerializedName("estimateFareTotal")
    private String estimateFareTotal;
    /**
     * Written by getIconResource and carries no JSON key; holds 0 until assigned.
     */
    public int selectedIconRes;

    /**
     * The last else belongs to the outer null check, so null gives ic_car_blue, 0 and 1 give bike,
     * 2 to 8 each have their own drawable, and any other number, such as 9, gives mehran.
     */
    public static int iconResourceFor(Integer iconId) {
        if (iconId != null)
        if (iconId== 1) {
            return R.drawable.bike;
        } else if (iconId == 2) {
            return R.drawable.rikshaw;
        } else if (iconId == 3) {
            return R.drawable.mehran;
        } else if (iconId == 4) {
            return R.drawable.swift;
        } else if (iconId == 5) {
            return R.drawable.luxury;
        } else if (iconId == 6) {
            return R.drawable.b_4;
        } else if (iconId == 7) {
            return R.drawable.carry;
        } else if (iconId == 8) {
            return R.drawable.ambulance;
        }
        else if (iconId == 0) {
            return R.drawable.bike;
        }
        else {

            return R.drawable.mehran;
        } else {

            return R.drawable.ic_car_blue;
        }
    }

    public String getEstimateArrivalTimeSec() {
        return estimateArrivalTimeSec;
    }

    public String getEstimateFareTotal() {
        return estimateFareTotal;
    }

    public int getIconResource(){
        // With a null iconId the field is left as it was, so the result is 0 if never assigned,
        // unlike iconResourceFor, which gives ic_car_blue for null.
        if (iconId != null){
            if (iconId == 1) {
                selectedIconRes = R.drawable.bike;
            } else if (iconId == 2) {
                selectedIconRes = R.drawable.rikshaw;
            } else if (iconId == 3) {
                selectedIconRes = R.drawable.mehran;
            } else if (iconId == 4) {
                selectedIconRes = R.drawable.swift;
            } else if (iconId == 5) {
                selectedIconRes = R.drawable.luxury;
            } else if (iconId == 6) {
                selectedIconRes = R.drawable.b_4;
            } else if (iconId == 7) {
                selectedIconRes = R.drawable.carry;
            } else if (iconId == 8) {
                selectedIconRes = R.drawable.ambulance;
            } else if (iconId == 0) {
                selectedIconRes = R.drawable.bike;
            } else {
                selectedIconRes = R.drawable.mehran;
            }
        }

        return selectedIconRes;
    }

    public Integer getIconId() {
        return iconId;
    }

    /**
     * Two categories are equal when their ids match, whatever their names, fares or icons.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof RideCategory))
            return false;

        // Calls equals on the other object's id, so that id must be non-null.
        return ((RideCategory) obj).id.equals(this.id);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setEstimateArrivalTimeSec(String estimateArrivalTimeSec) {
        this.estimateArrivalTimeSec = estimateArrivalTimeSec;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
