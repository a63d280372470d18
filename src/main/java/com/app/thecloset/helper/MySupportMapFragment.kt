/*
 * Map fragment that wraps the map's own view in a TouchableWrapper, so the wrapper sits between
 * the map and its parent. onCreateView keeps the inflated map view and returns the wrapper as the
 * root. getView is overridden to return the inner map view, not the wrapper.
 */
package com.app.thecloset.helper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment

class MySupportMapFragment : SupportMapFragment() {

    var mOriginalContentView: View? = null
    var mTouchView: TouchableWrapper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mOriginalContentView = super.onCreateView(inflater, parent, savedInstanceState)
        mTouchView = TouchableWrapper(activity)
        mTouchView!!.addView(mOriginalContentView)
        return mTouchView!!
    }

    override fun getView(): View? {
        return mOriginalContentView
    }
}
