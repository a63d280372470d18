package com.app.thecloset.helper

import android.graphics.Bitmap

import java.io.Serializable

//this bean class is used for image add/
class AddImageModel(
        val image: Bitmap? = null,
        val title: String? = null,
        val imgBase64: String? = null,
        val filePath: String? = null,
        val imageID: String? = null,
        val imageUrl: String? = null,
        var isSelected: Boolean = false) : Serializable
