/*
 * Holds one product's state before and after a change, so a history entry can show both.
 */
package com.quaranix.airx3proconfig.models.entities.live.history_state_generated

import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel

class SingleProductLogHistoryModel {
    var oldProductState: ProductModel? = null
    var newProductState: ProductModel? = null

    /**
     * Both states stay null when built with no arguments.
     */
    constructor(){

    }

    constructor(oldState: ProductModel, newState: ProductModel) {
        oldProductState = oldState
        newProductState = newState
    }
}
