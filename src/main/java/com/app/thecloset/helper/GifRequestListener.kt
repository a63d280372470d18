/*
 * Coil ImageRequest listener class that overrides none of the listener callbacks.
 */
package com.app.thecloset.helper

import coil.request.ImageRequest

internal class GifRequestListener : ImageRequest.Listener {
}
