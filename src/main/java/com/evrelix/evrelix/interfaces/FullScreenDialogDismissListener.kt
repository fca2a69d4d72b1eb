/*
 * Callback passing a playback position and playing flag on dialog dismissal.
 */
package com.evrelix.evrelix.interfaces

interface FullScreenDialogDismissListener {
    fun onDialogDismissed(durationPos: Long, isPlaying: Boolean)
}
