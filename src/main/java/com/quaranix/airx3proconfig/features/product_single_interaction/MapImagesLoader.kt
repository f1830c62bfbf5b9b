package com.quaranix.airx3proconfig.features.product_single_interaction

import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MapImagesLoader(
    private val loadingCount: Ref.IntRef,
    private val mapImagesToLoad: ArrayList<Pair<AppCompatImageView, String>>,
    private val fragment: ProductFragment
) {
    suspend fun load() {
        var hitCount = 0
        //CAN'T LOAD IMAGES UNTIL UNSELECTED IMAGES ARE LOADED
        while (loadingCount.element != 0 && hitCount < 11) {
            delay(100L)
            hitCount += 1
        }

        //LOAD IMAGES FOR EACH MAP
        for (pair in mapImagesToLoad) {
            // Launches are not awaited; the flag below is posted once all are started.
            fragment.viewScope.launch(Dispatchers.Main) {
                PairImageLoader(pair).load()
            }
        }
        //SINCE WE ARE ON ASYNC THREAD, NOTIFY WHEN THIS WORK IS COMPLETE
        fragment.imagesAllLoaded.postValue(true)
    }
}
