package com.game.video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base for data-bound tabs. Subclasses give the layout through getLayoutId and get binding, initView
 * once the view exists, and clicks filtered like BaseActivity's (set binding.v to the fragment).
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), View.OnClickListener {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        binding = DataBindingUtil.bind(root)!!
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onClick(v: View) {
        ClickHelper.onlyFirstSameView(v) {
            onClick2(it)
        }
    }

    protected open fun onClick2(v: View?) {}
}
