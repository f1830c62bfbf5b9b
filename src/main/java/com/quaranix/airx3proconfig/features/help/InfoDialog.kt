/*
 * Shows a dialog with an optional title and either a string resource id or a literal string as
 * content, bound through the layout's dialog variable. A newInstance factory sets the LiveData
 * fields, and onCreateView inflates the binding and exposes this fragment to it. closeClicked
 * dismisses the dialog.
 */
package com.quaranix.airx3proconfig.features.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.baseclasses.BaseDialogFragment
import com.quaranix.airx3proconfig.databinding.DialogFragmentInfoBinding

/**
 * Instances are meant to come from the newInstance factories; the public constructor lets the system re-create the fragment.
 */
class InfoDialog :
    BaseDialogFragment() {

    private lateinit var mBinding: DialogFragmentInfoBinding
    /**
     * These fields are plain LiveData rather than arguments, so a fragment re-created by the
     * system starts with all three empty.
     */
    var title = MutableLiveData<String?>()
    var content = MutableLiveData<Int?>()
    var contentString = MutableLiveData<String?>()

    companion object {
        fun newInstance(contentRId: Int): InfoDialog {
            // Setting value directly requires calling the factory on the main thread.
            return InfoDialog().apply { content.value = contentRId }
        }

        fun newInstance(title: String, contentRId: Int): InfoDialog {
            return InfoDialog().apply {
                this.title.value = title
                content.value = contentRId
            }
        }

        fun newInstance(content: String?): InfoDialog {
            return InfoDialog().apply { contentString.value = content }
        }
    }

    override fun getScreenId(): Long {
        // -1 is returned as the screen id here, where other screens return an id constant.
        return -1L
    }

    override fun getScreenName(): String {
        return "info"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_info, container, false)
        // The binding reads title, content and contentString from this instance, and closeClicked
        // is reached through it.
        mBinding.dialog = this
        // The scope is set before onViewCreated, so any base-class work started there can use the
        // view's lifecycle scope.
        setViewScope(viewLifecycleOwner.lifecycleScope)
        onViewCreated()
        return mBinding.root
    }

    fun closeClicked() {
        dismiss()
    }
}
