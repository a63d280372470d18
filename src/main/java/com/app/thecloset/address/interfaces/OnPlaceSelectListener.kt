/*
 * Declares a single callback that receives the SearchPlacesModel an implementer is handed when a
 * place is chosen.
 */
package com.app.thecloset.address.interfaces

import com.app.thecloset.address.model.SearchPlacesModel

interface OnPlaceSelectListener {
    fun onPlaceSelected(searchPlaces: SearchPlacesModel)
}
