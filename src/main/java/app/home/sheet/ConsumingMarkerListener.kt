package app.home.sheet

object ConsumingMarkerListener : e.h.a.b.i.b.f {

    /**
     * Returns true for every item.
     */
    override fun a(item: e.h.a.b.i.h.f): Boolean {
        return true
    }

}
