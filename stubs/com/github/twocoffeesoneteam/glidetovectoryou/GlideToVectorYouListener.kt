// Stand-in for GlideToVectorYou's listener (com.github.twocoffeesoneteam.glidetovectoryou), which
// no registry serves.
package com.github.twocoffeesoneteam.glidetovectoryou

interface GlideToVectorYouListener {
    fun onLoadFailed()
    fun onResourceReady()
}
