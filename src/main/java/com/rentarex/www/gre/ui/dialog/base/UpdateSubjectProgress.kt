/*
 * Shows a dialog whose progress bar and percent label are set by posting through the bar's view,
 * so the updates run on the UI thread.
 */
package com.rentarex.www.gre.ui.dialog.base

import android.widget.ProgressBar
import android.widget.TextView
import com.rentarex.www.gre.R

class UpdateSubjectProgress : BaseDialog() {
    override fun getContentViewLayId(): Int = R.layout.item_update_subject_progress

    fun setProgress(progress: Int) {
        view?.findViewById<ProgressBar>(R.id.db_update_progress_bar)?.post {
            // Reads the view again, since it may be gone by the time the posted action runs.
            val v = view ?: return@post
            v.findViewById<ProgressBar>(R.id.db_update_progress_bar).progress = progress
            v.findViewById<TextView>(R.id.tv_progress).text = "$progress%"
        }
    }
}
