/*
 * Builds a new RidesDataSource on each create and posts it to sources, so the fragment can
 * invalidate the current one. postValue is asynchronous, so sources may briefly hold the previous
 * source.
 */
package app.rides.history.holder

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.listeners.LoadingCallback
import app.ride.model.Ride
import org.json.JSONObject

class RidesDataSourceFactory(private val repository: RidesRepository, private val emptyCallback: LoadingCallback) : DataSource.Factory<JSONObject, Ride>() {

    val sources = MutableLiveData<RidesDataSource>()

    override fun create(): DataSource<JSONObject, Ride> {
        val ridesDataSource = RidesDataSource(repository, emptyCallback)
        sources.postValue(ridesDataSource)
        return ridesDataSource
    }
}
