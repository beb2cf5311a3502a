/*
 * Dialog fragment that lists either country or mobile-network choices in a RecyclerView and
 * reports the tapped item through pickListener. The selection string picks the list: exactly
 * "countery" builds one country entry, and exactly "network" builds five network entries. Any
 * other value leaves flags empty and sets no adapter. A tap calls the listener with the item at
 * that position and then dismisses the dialog, even when no listener is set. Parceling writes
 * nothing, so an instance created from a parcel starts with an empty selection.
 */
package app.ui.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draverel.rider.R
import app.search.ui.CountryFlagAdapter
import app.listener.RecyclerTouchListener
import app.listeners.CountrySelectionListener
import app.data.NamedCount
import androidx.fragment.app.DialogFragment

/**
 * selection defaults to "" and is compared with equals, so case and spelling must match exactly
 * for a list to appear.
 */
class FlagPickerDialog(@JvmField var selection: String = "") : DialogFragment(), Parcelable {
    var pickListener: CountrySelectionListener? = null
    var flags: List<NamedCount>? = ArrayList()
    var adapter: CountryFlagAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with container and no attach flag uses inflate's default of attaching when
        // container is non-null.
        val rootView = inflater.inflate(R.layout.dialog_network_flags, container)
        val recyclerView: RecyclerView = rootView.findViewById<View>(R.id.recyclerView) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.addOnItemTouchListener(RecyclerTouchListener(activity, recyclerView, object : RecyclerTouchListener.OnItemActionListener {
            override fun onItemClick(view: View, position: Int) {
                // Reads flags at tap time, so it sees whichever list onCreateView last assigned.
                val flag: NamedCount? = flags?.get(position)
                if (flag != null && pickListener != null) pickListener!!.onCountrySelected(flag)
                dismiss()
            }

            override fun onItemLongClick(view: View, position: Int) {}
        }))
        if (selection.equals("countery")){
            // The country list backs the adapter for the country selection.
            val countries = ArrayList<NamedCount>()
            countries.add(NamedCount("PK", R.drawable.pk))
            flags = countries
            // Falls back to the application context when the fragment has none, and !! throws if
            // there is no activity either.
            adapter = CountryFlagAdapter(context ?: activity?.applicationContext!!, countries)
            recyclerView.setAdapter(adapter)
            dialog?.setTitle("Select Country")

        }else if (selection.equals("network")){
            val networks = ArrayList<NamedCount>()
            // drawable resource ids of the network logos
            networks.add(NamedCount("Jazz", 2131231105))
            networks.add(NamedCount("Telenor", 2131231194))
            networks.add(NamedCount("Ufone", 2131231223))
            networks.add(NamedCount("Zong", 2131231228))
            networks.add(NamedCount("SCO", 2131231187))
            flags = networks
            // The cast holds because flags was just assigned the networks ArrayList.
            adapter = CountryFlagAdapter(context ?: activity?.applicationContext!!, flags as ArrayList<NamedCount>)

            recyclerView.setAdapter(adapter)
            dialog?.setTitle("Select Network")
        }

        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written, and createFromParcel ignores its parcel, so the selection and the
     * listener are not carried across parceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagPickerDialog> = object : Parcelable.Creator<FlagPickerDialog> {
            override fun createFromParcel(`in`: Parcel): FlagPickerDialog {
                return FlagPickerDialog()
            }

            override fun newArray(size: Int): Array<FlagPickerDialog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
