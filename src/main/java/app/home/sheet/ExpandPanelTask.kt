package app.home.sheet

import android.view.View

internal class ExpandPanelTask(private val wrapper: HomeFragment.ExpandCallback) : Runnable {

    override fun run() {
        val binding = wrapper.host.binding
        // When the panel is already expanded, only setExpanded(true, true) runs; the divider and
        // refreshLater are skipped.
        if (binding?.homeAnimation?.expandableLayout?.isExpanded == true) {
            binding?.homeAnimation?.expandableLayout?.setExpanded(true, true)
            return
        }
        binding?.homeAnimation?.dividerView?.visibility = View.VISIBLE
        binding?.homeAnimation?.expandableLayout?.setExpanded(true, true)
        wrapper.host.viewModel?.refreshLater()
    }

}
