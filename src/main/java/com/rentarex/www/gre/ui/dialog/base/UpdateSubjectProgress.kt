package com.rentarex.www.gre.ui.dialog.base

import android.widget.ProgressBar
import android.widget.TextView
import com.rentarex.www.gre.R

class UpdateSubjectProgress : BaseDialog() {
    override fun getContentViewLayId(): Int = R.layout.item_update_subject_progress

    fun setProgress(progress: Int) {
        view!!.findViewById<ProgressBar>(R.id.db_update_progress_bar).post {
            view!!.findViewById<ProgressBar>(R.id.db_update_progress_bar).progress = progress
            view!!.findViewById<TextView>(R.id.tv_progress).text = "$progress%"
        }
    }
}
