/*
 * Gson-mapped root of the products document: the product list, which is null if absent, the file
 * version, which stays -1 if absent, a help-content URL prefix and the splash logo URL.
 */
package com.quaranix.airx3proconfig.models

import androidx.databinding.ObservableArrayList
import com.google.gson.annotations.SerializedName
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel

class ProductsRootModel {
    @SerializedName("products") var productList: ObservableArrayList<ProductModel>? = null
    @SerializedName("jsonFileVersion") var jsonFileVersion: Int = -1
    @SerializedName("helpContentUrlPrefix") var helpContentUrlPrefix: String = ""
    @SerializedName("splashScreenLogoUrl") var splashScreenLogoUrl: String = ""
}
