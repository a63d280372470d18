package com.app.thecloset.home

/**
 * The home grids use the same equal-offset decoration as the product lists.
 */
typealias HomeItemDecoration = com.app.thecloset.productlist.ItemOffsetDecoration
