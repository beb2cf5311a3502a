package app.home.sheet

import android.view.View

internal class ExpandPanelTask(private val wrapper: HomeFragment.ExpandCallback) : Runnable {

    override fun run() {
        val binding = wrapper.host.binding
        // When a() reports true, only b(true, true) runs; the divider and refreshLater are
        // skipped.
        if (binding?.homeAnimation?.expandableLayout?.a() == true) {
            binding?.homeAnimation?.expandableLayout?.b(true, true)
            return
        }
        binding?.homeAnimation?.dividerView?.visibility = View.VISIBLE
        binding?.homeAnimation?.expandableLayout?.b(true, true)
        wrapper.host.viewModel?.refreshLater()
    }

}
