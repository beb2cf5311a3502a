package app.splash

import e.h.a.d.a.h.p_2

/**
 *
 * Empty class for Unit OnCompleteListener
 */
object EmptyCompleteListener : e.h.a.d.a.h.a<e.h.a.d.a.a.a> {
    /**
     * Intentionally empty, so completion of this task is ignored.
     */
    override fun a(it: p_2<e.h.a.d.a.a.a>) {

    }
}
